package common;

/** A form body builder (t_2.a_2) under the name DownloadClickListener uses. */
public class FormData {
    public static class Builder extends lc.t_2.a_2 {
    }
}
