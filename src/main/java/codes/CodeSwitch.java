package codes;

public class CodeSwitch {
    /** Zero, so ViewBinder.getCode returns its text. */
    public static int codeValue() {
        return 0;
    }
}
