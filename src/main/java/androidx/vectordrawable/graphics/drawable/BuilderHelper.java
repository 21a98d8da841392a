package androidx.vectordrawable.graphics.drawable;

import lc.FormFields;

public class BuilderHelper {
    /** Outlined builder.a(name, value) (FormBody.Builder.add). */
    public static FormFields.Builder add(FormFields.Builder builder, String name, String value) {
        builder.a(name, value);
        return builder;
    }
}
