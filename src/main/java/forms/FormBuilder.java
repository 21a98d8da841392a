package forms;

public class FormBuilder {

    public static lc.t_2 build(lc.t_2.a_2 form) {
        return form.b();
    }
}
