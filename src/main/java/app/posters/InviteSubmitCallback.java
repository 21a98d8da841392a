/*
 * Handles the reply to submitInvite. It empties the name input and shows the invite_des string as
 * a toast. It then reads a named array from the body. For each item whose number field parses to
 * at most 39321, it sets the text of the view BitmapGate finds for the current session to a
 * decoded string.
 */
package app.posters;

import android.widget.TextView;

import androidx.leanback.app.ShareDialogCalls;
import androidx.vectordrawable.graphics.drawable.ItemLayoutIdPart;

import app.auth.AuthGate;
import app.bitmap.BitmapGate;
import app.itemgate.ItemGate;
import app.json.StringDecoderB;
import app.logging.ExceptionLogger;
import app.numbergate.NumberGate;
import app.numbers.ListGate;
import app.pairs.PairState;
import app.session.SessionHolder;
import app.signing.SignProbe;
import app.text.BuilderText;
import app.toast.ToastGate;
import app.widgets.ShareGate;
import models.XorDecoderE;

import com.zalrirel.androidtv.Controller.downloader.DownloadGate;
import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.zalrirel.androidtv.R;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.material.textfield.TextInputEditText;

import imagefx.CardBinder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InviteSubmitCallback implements app.api.ResultCallback {
  final  InviteFragment fragment;
  InviteSubmitCallback(InviteFragment fragment) { this.fragment = fragment; }
  public static InviteFragment outerOf(Object callback) {
    return ItemGate.check() >= 0 ? ((InviteSubmitCallback)callback).fragment : null;
  }
  public static short[] shortStrings() {
    if (DownloadGate.check() < 0) return null;
    return InviteSubmitCallback.short_;
  }
  public static TextInputEditText nameInputOf(Object fragment) {
    return PairState.check() < 0 ? ((InviteFragment)fragment).nameInput : null;
  }
  // Clears the input, shows a toast and updates a text view for each entry at or below the limit.
  @Override public void onResult(String body, String tag) {
    // Clearing and the toast come before parsing, so they happen even when the body is not JSON
    // and the loop never runs.
    try {
      ViewHelper.setText(nameInputOf(outerOf(InviteSubmitCallback.this)), EmptyStringCalls.emptyString());
      ToastShowCalls.showToast(ToastGate.make(SignProbe.fragmentContext(outerOf(InviteSubmitCallback.this)), R.string.invite_des, 0));
      JSONObject root = new JSONObject(body);
      JSONArray list = XorDecoderE.parseArray(root, ShareDialogCalls.hiddenString(shortStrings(), 0, 6, 1832));
      for (int i = 0; i < AuthGate.length(list); i++) {
        // The number is read from each item under the key from table range (6,4) and parsed by
        // ListGate.parse.
        int number = ListGate.parse(ShareGate.valueAt(StringDecoderB.itemAt(list, i), CardBinder.decode(shortStrings(), 6, 4, 3074)));
        ListGate.parse(NumberGate.decode(shortStrings(), 10, 15, 2188));
        // The limit is inclusive, so 39321 passes and 39322 is skipped. Every passing item sets
        // the same view to the same text, so one passing item looks like many.
        if (number <= 39321) {
          TextView view = BitmapGate.find(SessionHolder.current());
          ShareGate.valueAt(StringDecoderB.itemAt(list, i), BuilderText.decode(shortStrings(), 25, 5, 1124));
          ViewHelper.setText(view, ItemLayoutIdPart.hiddenString(shortStrings(), 30, 7, 2813));
        }
      }
    } catch (JSONException e) {
      ExceptionLogger.log(e);
    }
  }
  /**
   * Read as start and length, the ranges used here, (0,6), (6,4), (10,15), (25,5) and (30,7), tile
   * the 37 entries.
   */
  private static final short[] short_ = {
    1886, 1865, 1860, 1885, 1869, 1883, 3180, 3171, 3183, 3175, 2271, 2265, 2254,
    2271, 2255, 2270, 2245, 2254, 2249, 2248, 2259, 2248, 2253, 2261, 2271, 1042, 1029, 1032, 1041, 1025, 2756,
    2756, 2756, 2757, 2762, 2762, 2762
  };
}
