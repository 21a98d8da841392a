package app.ui11;

public class ValueResolver {

    public static boolean matches(Object a, Object b) {
        return a.equals(b);
    }

    /** The value of the stored account entry with the name ("" when there is none). */
    public static String resolve(app.storage.ActivityHolder holder, String name) {
        for (com.zalrirel.androidtv.Model.InfoModel model : com.zalrirel.androidtv.Model.Setting.getInfoModels(holder.activity)) {
            if (model.getName().equals(name)) return model.getValue();
        }
        return "";
    }
}
