/*
 * Click handler that starts PlayerActivity for the detail fragment. It builds an explicit Intent,
 * fills it with extras whose names and some values are decoded from slices of the static table,
 * then launches it through FragmentHelper. Two extras hold values UriHelper parses from a resolved
 * source using their own names, one holds the config value, another joins that config value with a
 * decoded suffix, and a boolean extra is set to false.
 */
package app.posters;

import app.encoding.StringCodecA;

import android.content.Intent;
import android.view.View;

import app.media.AnimatorUtils;

import app.transition.SettingsDialogHelper;

import app.ui9.FragmentHelper;

import app.view.SliderHelper;

import app.context.ContextHelper;

import app.builders.BuilderText;

import com.zalrirel.androidtv.View.player.PlayerActivity;

import imageview.ViewHelper;

import app.decoding.StringCodecB;

import app.config.ConfigHelper;

import app.codecs.StringCodecC;

import app.logging.ExceptionLogger;

import org.json.JSONException;

import strings.StringDecoderC;

import app.intents.ExtraWriter;

import text.StringDecoderF;

import util.codec.HexStringCodec;

import app.arrays.ArrayHelper;

import app.probes.SignProbe;

import app.uris.UriHelper;

import app.extras.OrderProbe;

import app.core.AppHolder;

class PlayerLaunchListener implements View.OnClickListener {

    // Encoded string table; each slice is decoded where it is used.
    private static final short[] encodedChars = new short[]{1530, 1527, 1534, 1515, 3253, 3250, 3244, 2804, 2800, 2812, 2810, 2808, 1785, 1787, 1788, 1782, 576, 582, 605, 597, 600, 593, 582, 1364, 1353, 1364, 1356, 1349, 2681, 2687, 2664, 2686, 2659, 2686, 2662, 2671, 2535, 4077, 4086, 3851, 3971, 4086, 2535, 2374, 2383, 2383, 2373, 2368, 2375, 2380};
    final DetailFragment fragment;

    PlayerLaunchListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onClick(View view) {
        // The second and third arguments step through the table back to back, from 0 and 4 up to
        // 43 and 7, which ends exactly at its 50 entries.
        String primaryKey = StringDecoderC.decodeSlice(encodedChars, 0, 4, 1422);
        String secondaryKey = StringCodecC.decodeSlice(encodedChars, 4, 3, 3264);
        Intent intent = new Intent(SignProbe.context(this.fragment), PlayerActivity.class);
        // If any call here throws JSONException, the remaining extras are skipped and the
        // exception is only logged.
        try {
            // The secondary extra is added first; each URI extra uses the same decoded string both
            // as its name and as the parse argument.
            OrderProbe.putExtra(intent, secondaryKey, UriHelper.parse(ViewHelper.resolve(AppHolder.instance()), secondaryKey));
            OrderProbe.putExtra(intent, primaryKey, UriHelper.parse(ViewHelper.resolve(AppHolder.instance()), primaryKey));
            OrderProbe.putExtra(intent, HexStringCodec.decodeSlice(encodedChars, 7, 5, 2717), ContextHelper.toExtra(AppHolder.instance()));
            OrderProbe.putExtra(intent, AnimatorUtils.decodeSlice(encodedChars, 12, 4, 1682), SliderHelper.decodeSlice(encodedChars, 16, 7, 564));
            OrderProbe.putExtra(intent, ArrayHelper.decodeSlice(encodedChars, 23, 5, 1312), ConfigHelper.resolve(AppHolder.instance()));
            // The combined extra is the config value followed by a decoded suffix, joined in a
            // StringBuilder.
            String combinedKey = StringCodecB.decodeSlice(encodedChars, 28, 8, 2570);
            StringBuilder builder = new StringBuilder();
            StringDecoderF.append(builder, ConfigHelper.resolve(AppHolder.instance()));
            StringDecoderF.append(builder, SettingsDialogHelper.decodeSlice(encodedChars, 36, 7, 2503));
            OrderProbe.putExtra(intent, combinedKey, BuilderText.toText(builder));
            // This flag is always false for launches from this listener.
            ExtraWriter.putBoolean(intent, StringCodecA.decodeSlice(encodedChars, 43, 7, 2345), false);
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        // Runs even after a caught JSONException, so the player can start with only part of the
        // extras.
        FragmentHelper.launch(this.fragment, intent);
    }
}
