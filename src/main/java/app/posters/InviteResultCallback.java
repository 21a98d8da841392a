/*
 * Takes the reply to sendInvite and copies two values from it into the fragment's code and count
 * text views. onResult parses the body as a JSON object, takes a named array from it, and compares
 * each item's type field with two decoded strings. The value field of a matching item becomes the
 * view's text.
 */
package app.posters;

import android.widget.TextView;

import app.auth.AuthGate;
import app.bitmap.BitmapGate;
import app.configgate.ConfigGate;
import strdecode.second.StringDecoderD;
import app.forms.StringMatcher;
import app.json.StringDecoderB;
import app.listitems.ListItemGate;
import app.logging.ExceptionLogger;
import app.maps.MapGate;
import app.pairs.PairGate;
import ui.ScreenUtils;
import app.util4.StringHelper;
import app.widgets.ShareGate;
import models.XorDecoderE;

import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.google.firebase.messaging.InfoArrayHiddenText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// ─── API Callbacks ────────────────────────────────────────────────────────

class InviteResultCallback implements app.api.ResultCallback {
  final  InviteFragment fragment;
  InviteResultCallback(InviteFragment fragment) { this.fragment = fragment; }
  public static InviteFragment outerOf(Object callback) {
    return ScreenUtils.check() >= 0 ? ((InviteResultCallback)callback).fragment : null;
  }
  public static TextView countTextOf(Object fragment) {
    return StringHelper.check() < 0 ? ((InviteFragment)fragment).countText : null;
  }
  public static short[] shortStrings() {
    if (ConfigGate.check() >= 0) return null;
    return InviteResultCallback.short_;
  }
  public static TextView codeTextOf(Object fragment) {
    return PairGate.check() <= 0 ? ((InviteFragment)fragment).codeText : null;
  }
  // Fills the two text views from the matching entries of the reply's array.
  @Override public void onResult(String body, String tag) {
    String typeKey = MapGate.decode(shortStrings(), 0, 4, 2384);
    String valueKey = StringDecoderD.decode(shortStrings(), 21, 5, 1151);
    try {
      JSONObject root = new JSONObject(body);
      JSONArray infoArray = XorDecoderE.parseArray(root, InfoArrayHiddenText.hiddenString(shortStrings(), 4, 6, 1644));
      // A type equal to the first string sets codeText and skips the second test. A type equal to
      // the second sets countText, and any other type is ignored. Later matching items overwrite
      // earlier ones, so the last match wins.
      for (int i = 0; i < AuthGate.length(infoArray); i++) {
        JSONObject item = StringDecoderB.itemAt(infoArray, i);
        String key = ShareGate.valueAt(item, typeKey);
        if (StringMatcher.matches(key, BitmapGate.decode(shortStrings(), 10, 11, 950))) {
          ViewHelper.setText(codeTextOf(outerOf(InviteResultCallback.this)), ShareGate.valueAt(item, valueKey));
          continue;
        }
        if (StringMatcher.matches(key, ListItemGate.decode(shortStrings(), 26, 13, 2558)))
          ViewHelper.setText(countTextOf(outerOf(InviteResultCallback.this)), ShareGate.valueAt(item, valueKey));
      }
    } catch (JSONException e) {
      // A JSONException, for example from a body that is not valid JSON, ends the loop here. Views
      // already set keep their new text.
      ExceptionLogger.log(e);
    }
  }
  /**
   * Read as start and length, the ranges used here, (0,4), (4,6), (10,11), (21,5) and (26,13),
   * tile the 39 entries.
   */
  private static final short[] short_ = {
    2366, 2353, 2365, 2357, 1562, 1549, 1536, 1561, 1545, 1567, 996, 1011, 1008,
    996, 1015, 1018, 1001, 1013, 1017, 1010, 1011, 1033, 1054, 1043, 1034, 1050, 2476, 2491, 2488, 2476, 2495,
    2482, 2477, 2465, 2493, 2481, 2475, 2480, 2474
  };
}
