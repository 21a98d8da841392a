package app.base;

public class ConstantsHelper {
    /** Part shared by two resource ids built by XOR in Model.Setting (setInfoModels, getRegisterJson): adds 0. */
    public static int value() {
        return 0;
    }
}
