/*
 * Casts an untyped argument to SeasonModel and returns that season's title.
 */
package app.seasons2;

import com.zalrirel.androidtv.Model.SeasonModel;

public class SeasonTitles {
    /** season.getTitle(). */
    public static String getTitles(Object season) {
        return ((SeasonModel) season).getTitle();
    }
}
