/*
 * Casts an untyped argument to SeasonModel and returns its episode models; any other argument type
 * throws ClassCastException.
 */
package app.seasons;

import com.zalrirel.androidtv.Model.EpisodeModel;
import com.zalrirel.androidtv.Model.SeasonModel;

import java.util.ArrayList;

public class SeasonEpisodes {
    /** season.getEpisodeModels(). */
    public static ArrayList<EpisodeModel> getEpisodes(Object season) {
        return ((SeasonModel) season).getEpisodeModels();
    }
}
