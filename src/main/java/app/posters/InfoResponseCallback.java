/*
 * Handles an info response. It parses the JSON text, reads two arrays from it, and rebuilds two
 * shared lists of Info2Model entries, one held by InfoListHolder and one by BuilderText. Each
 * entry is built from two string fields of an array element, and every key is decoded from the
 * class's short table at the point of use. Once both lists are filled, it creates a DialogHelper,
 * attaches it to the browse fragment's context, and binds a ResetPageCallback. A JSONException
 * aborts the whole handler after logging, which can leave the lists cleared or partly filled and
 * shows no dialog.
 */
package app.posters;

import com.daimajia.androidanimations.library.specials.in.ConstantOneGate;
import com.zalrirel.androidtv.Model.Info2Model;

import dvb.PosterListOps;

import app.misc.NavigationHelper;

import app.builders.BuilderText;

import app.ui.sources.SourceInfoHelper;

import app.ui6.DialogHelper;

import app.decoding.ShortDecoder;

import app.codec.SegmentDecoder;

import app.logging.ExceptionLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.attach.FlagCheck;

import app.signals.SignalGate;

import app.ui7.PlayerHelper;

import app.decoders.JsonItems;

import models.ArrayReader;

import app.ui8.CollectionUtils;

import app.unpack.RangeDecoder;

import app.json.StringHelper;

import app.setup.DialogSetup;

import app.info.InfoListHolder;

import app.api.ResultCallback;

class InfoResponseCallback implements ResultCallback
{
    /**
     * Callers pass a start offset, length and seed into this array, so those offsets must stay in
     * step with its 22 entries. Entries 0..5 and 6..14 give the array keys, and entries 15..19 and
     * 20..21 give the element field keys.
     */
    private static final short[] encryptedShorts = { 920, 922, 913, 909, 922, 908, 899, 911, 917, 910, 916, 914, 905, 901, 915, 2938, 2919, 2938, 2914, 2923, 2884, 2889 };
    final BrowseFragment browse;
    
    /**
     * Returns the table itself rather than a copy. Returns null when SignalGate's value is
     * positive, and that null is then passed on to the decoders.
     */
    public static short[] getShorts() {
        short[] shorts = null;
        if (SignalGate.value() <= 0) {
            shorts = InfoResponseCallback.encryptedShorts;
        }
        return shorts;
    }
    
    InfoResponseCallback(final BrowseFragment browse) {
        this.browse = browse;
    }
    
    @Override
    public void onResult(final String s, final String s2) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final JSONArray array = ArrayReader.getArray(jsonObject, ShortDecoder.decode(getShorts(), 0, 6, 1023));
            final JSONArray array2 = ArrayReader.getArray(jsonObject, PlayerHelper.decode(getShorts(), 6, 9, 992));
            // Both lists are cleared before filling, so each response replaces the previous
            // contents instead of appending to them.
            PosterListOps.clear(InfoListHolder.get());
            PosterListOps.clear(BuilderText.getInfoList());
            int i = 0;
            // Each pass adds one element of the first array, and the array length is re-read every
            // pass. Once i reaches that length, the loop fills the second list, shows the dialog
            // and returns. Example: a first array of 3 elements takes passes i=0, 1 and 2, then
            // leaves on the fourth pass.
            while (true) {
                final int count = NavigationHelper.length(array);
                // keys are decoded from the short table on every pass
                final String secondKey = SegmentDecoder.decode(getShorts(), 15, 5, 2830);
                final String firstKey = RangeDecoder.decode(getShorts(), 20, 2, 2861);
                if (i < count) {
                    // firstKey supplies the model's first constructor argument and secondKey its
                    // second. The loop over the second array keeps the same order.
                    final Info2Model info2Model2 = new Info2Model(StringHelper.getString(JsonItems.getObject(array, i), firstKey), StringHelper.getString(JsonItems.getObject(array, i), secondKey));
                    CollectionUtils.add(InfoListHolder.get(), info2Model2);
                    ++i;
                    continue;
                }
                for (int j = 0; j < NavigationHelper.length(array2); ++j) {
                    final Info2Model info2Model = new Info2Model(StringHelper.getString(JsonItems.getObject(array2, j), firstKey), StringHelper.getString(JsonItems.getObject(array2, j), secondKey));
                    CollectionUtils.add(BuilderText.getInfoList(), info2Model);
                }
                final DialogHelper dialogHelper = new DialogHelper();
                FlagCheck.attach(dialogHelper, SourceInfoHelper.getContext(getBrowse(this)));
                // The ResetPageCallback keeps this callback so that, when the dialog reports done,
                // it can reach the same browse fragment.
                DialogSetup.bind(dialogHelper, new ResetPageCallback(this));
                return;
            }
        }
        catch (JSONException ex) {
            ExceptionLogger.log(ex);
        }
    }
    
    public static BrowseFragment getBrowse(final Object o) {
        BrowseFragment browse = null;
        if (ConstantOneGate.oneGate() >= 0) {
            browse = ((InfoResponseCallback)o).browse;
        }
        return browse;
    }
}
