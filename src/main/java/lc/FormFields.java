package lc;

/** A form body builder (t_2.a_2) under the name RatingSubmitListener uses. */
public class FormFields {
    public static class Builder extends t_2.a_2 {
    }
}
