/*
 * Casts the argument to StarsModel and stores the given role on it.
 */
package app.model;

import com.zalrirel.androidtv.Model.StarsModel;

public class ModelWriter {
    /** model.setRole(role). */
    public static void write(Object model, String role) {
        ((StarsModel) model).setRole(role);
    }
}
