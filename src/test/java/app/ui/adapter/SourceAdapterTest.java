/*
 * Binds the second of two sources in SourceAdapter, presses its play button, and checks the intent
 * that starts PlayerActivity and that the dialog handed to the adapter is closed.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import com.zalrirel.androidtv.Model.SourceModel;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.player.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SourceAdapterTest {

    @Test
    public void playingASourceStartsThePlayerWithItsUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set so the adapter's item layout can be inflated from this activity.
        activity.setTheme(R.style.AppTheme);
        Dialog sheet = new Dialog(activity);
        // The sheet is showing first, so its closed state below can only come from the play click.
        sheet.show();
        SourceModel source = new SourceModel("7", "1080p", "m3u8", "http://127.0.0.1/media/hls/movie-101/index.m3u8");
        // Two sources, so binding position 1 proves the holder uses the item it was bound to and
        // not the first.
        SourceAdapter adapter = new SourceAdapter(activity, Arrays.asList(new SourceModel("6", "720p", "mp4", "http://127.0.0.1/a.mp4"), source), "", "Movie", sheet);

        SourceAdapter.SourceViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.play).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(source.getUrl(), started.getStringExtra("url"));
        assertEquals("m3u8", started.getStringExtra("type"));
        // The title joins the "Movie" argument and the source quality with " : ", giving "Movie :
        // 1080p".
        assertEquals("Movie : 1080p", started.getStringExtra("title"));
        assertEquals("dad", started.getStringExtra("subtitle"));
        // Pressing play also dismisses the sheet passed in.
        assertFalse(sheet.isShowing());
    }
}
