/*
 * Click handler that removes one entry, or all entries, from a JSON array stored as a string in
 * SharedPreferences, then updates a recycler view and dismisses the dialog. onClick decodes the
 * preference key from encodedData and opens a preferences file whose name comes from a string
 * resource. It then parses the stored array. A position of -1 clears everything, including
 * Setting.lastSeenModels, while any other position removes a single element. The array is written
 * back before the adapter is notified.
 */
package app.ui6;

import app.visibility.ViewVisibility;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.provider.ProviderFlags;
import androidx.core.provider.SelectionSetter;
import androidx.core.view.EditorHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DialogUtils;

import app.misc.NavigationHelper;

import app.codec2.ObfuscatedStringsTwo;

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SeededHexCodec;
import com.github.ybq.android.spinkit.DefaultValues;
import com.google.android.exoplayer2.ui.SelectionHolder;
import com.google.firebase.analytics.connector.internal.PrefsEditor;

import app.decoding.ArrayDecoder;

import app.features.FeatureFlags;

import app.metadata.StringDecoderD;

import app.focus.CardReveal;
import app.focus.NumberFlags;

import app.editor.EditorWriter;

import java.util.ArrayList;

import app.prefs.PrefsHelper;

import app.reader.PrefsReader;

import app.posters.StringDecryptorC;

import app.logging.ExceptionLogger;

import app.media2.MediaHelper;

import okhttp3.internal.publicsuffix.ObfuscatedHelperPublicSuffix;

import org.json.JSONArray;
import org.json.JSONException;

import app.support.StringDecoderB;

import app.arrays.ArrayFlags;

import app.text4.HolderLookup;

import adapter.XorDecoderB;

import app.recycler.RecyclerCompare;

import app.results.ResultFlags;

import app.holders.ItemViewHelper;

import app.views.ChildAccessor;

import app.viewstate.ViewStateSetter;

class ClearHistoryClickListener implements View.OnClickListener {
   /**
    * Holds the preference key in encoded form. onClick decodes all 8 values with
    * ArrayDecoder.decode and the constant 720.
    */
   private static final short[] encodedData = new short[]{(short)700, (short)689, (short)675, (short)676, (short)643, (short)693, (short)693, (short)702};
   final DialogHelper dialogHelper;
   final Activity activity;
   final int position;
   final Dialog dialog;

   ClearHistoryClickListener(DialogHelper dialogHelper, Activity activity, int position, Dialog dialog) {
      this.dialogHelper = dialogHelper;
      this.activity = activity;
      this.position = position;
      this.dialog = dialog;
   }

   /**
    * Returns encodedData only when ArrayFlags.value() is negative and null otherwise. onClick
    * passes whatever this returns straight to the decoder.
    */
   public static short[] getEncodedData() {
      int flag = ArrayFlags.value();
      short[] result;
      if (flag < 0) {
         result = encodedData;
      } else {
         result = null;
      }

      return result;
   }

   public static Dialog getDialog(Object listener) {
      Dialog result;
      if (ResultFlags.value() >= 0) {
         result = ((ClearHistoryClickListener)listener).dialog;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Returns the stored position when SeededHexCodec.seed() is zero or negative and 0 otherwise.
    * onClick calls it several times, so the seed is rechecked on every call.
    */
   public static int getPosition(Object listener) {
      int result;
      if (SeededHexCodec.seed() <= 0) {
         result = ((ClearHistoryClickListener)listener).position;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Converts value to an int through StringDecoderB.decodeInt when NumberFlags.value() is
    * non-negative and returns 0 otherwise. onClick XORs the result into resource ids.
    */
   public static int decodeKey(Object value) {
      int result;
      if (NumberFlags.value() >= 0) {
         result = StringDecoderB.decodeInt(value);
      } else {
         result = 0;
      }

      return result;
   }

   public static Activity getActivity(Object listener) {
      Activity result;
      if (ProviderFlags.value() >= 0) {
         result = ((ClearHistoryClickListener)listener).activity;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public void onClick(View view) {
      String key = ArrayDecoder.decode(getEncodedData(), 0, 8, 720);
      Activity activity = getActivity(this);
      // The preferences file name is a string resource whose id is the XOR of three fixed
      // constants and the decoded key.
      SharedPreferences preferences = PrefsHelper.getPrefs(activity,
            ObfuscatedHelperPublicSuffix.getString(activity,
                  0x7f12f971 ^ 0x37f ^ 0x266c ^ decodeKey(ObfuscatedStringsTwo.key())), 0);

      try {
         // A missing key falls back to DefaultValues.defaultValue(). If the stored or default text
         // is not valid JSON, the JSONException skips every later update, and only the dialog
         // dismissal still runs.
         JSONArray array = new JSONArray(PrefsReader.getString(preferences, key, DefaultValues.defaultValue()));
         // A position of -1 means the whole history is cleared. Both the stored array and the
         // in-memory list are replaced with empty ones so they stay in step.
         if (getPosition(this) == -1) {
            array = new JSONArray();
            Setting.lastSeenModels = new ArrayList<>();
         } else {
            // The stored array is in reverse order to the list positions.
            FeatureFlags.removeAt(array, NavigationHelper.length(array) - 1 - getPosition(this));
            // For example, with five stored entries, removing list position 1 deletes array index
            // 5 - 1 - 1 = 3. The same list position is then passed to SelectionSetter.
            SelectionSetter.setSelection(SelectionHolder.selection(), getPosition(this));
         }

         // The changed array is serialised back under the same key and applied before any adapter
         // call, so the stored history and the view agree.
         SharedPreferences.Editor editor = PrefsEditor.edit(preferences);
         EditorWriter.putString(editor, key, ExceptionLogger.stringify(array));
         EditorHelper.applyEditor(editor);
         int position = getPosition(this);
         RecyclerView.Adapter adapter;
         // One of three paths follows. A cleared history shows the MediaHelper view and refreshes
         // the adapter. Position 0 first checks for a row at adapter position 1. Any other
         // position is reported as removed.
         if (position != -1) {
            RecyclerView.Adapter changedAdapter;
            int start;
            int count;
            if (position != 0) {
               // After the removal notice, notifyChanged starts at the removed position. Its count
               // comes from StringDecoderD.indexOf on the current selection, so the rows that
               // follow are rebound.
               RecyclerCompare.notifyRemoved(XorDecoderB.getAdapter(StringCipher.getRecyclerView()), getPosition(this));
               changedAdapter = XorDecoderB.getAdapter(StringCipher.getRecyclerView());
               start = getPosition(this);
               count = StringDecoderD.indexOf(SelectionHolder.selection());
               PrefsHelper.notifyChanged(changedAdapter, start, count);
            } else {
               // A null holder for position 1 leads to the same steps as a full clear. Otherwise,
               // a child of that row's item view, found by a computed resource id, is revealed
               // before the removal is notified.
               RecyclerView.ViewHolder holder = HolderLookup.findViewHolder(StringCipher.getRecyclerView(), 1);
               if (holder == null) {
                  ViewVisibility.setVisibility(MediaHelper.getView(), View.VISIBLE);
                  CardReveal.reveal(MediaHelper.getView());
                  adapter = XorDecoderB.getAdapter(StringCipher.getRecyclerView());
                  ViewStateSetter.update(adapter);
               } else {
                  CardReveal.reveal(ChildAccessor.getChild(ItemViewHelper.getItemView(holder),
                        0x7f11a2e5 ^ 0x1c8c ^ 0x50e ^ decodeKey(StringDecryptorC.getValue())));
                  RecyclerCompare.notifyRemoved(XorDecoderB.getAdapter(StringCipher.getRecyclerView()), getPosition(this));
                  changedAdapter = XorDecoderB.getAdapter(StringCipher.getRecyclerView());
                  start = getPosition(this);
                  count = StringDecoderD.indexOf(SelectionHolder.selection());
                  PrefsHelper.notifyChanged(changedAdapter, start, count);
               }
            }
         } else {
            ViewVisibility.setVisibility(MediaHelper.getView(), View.VISIBLE);
            CardReveal.reveal(MediaHelper.getView());
            adapter = XorDecoderB.getAdapter(StringCipher.getRecyclerView());
            ViewStateSetter.update(adapter);
         }
      } catch (JSONException e) {
         ExceptionLogger.log(e);
      }

      // This call sits outside the try block, so the dialog is dismissed whether or not the JSON
      // was parsed.
      DialogUtils.dismiss(getDialog(this));
   }
}
