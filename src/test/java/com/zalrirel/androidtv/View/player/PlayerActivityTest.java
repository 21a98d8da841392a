/*
 * Robolectric tests for PlayerActivity that play an mp3 from the stub server's /media path through
 * ExoPlayer. setUp registers an mp3 decoder that writes silence, since Robolectric has no real
 * codecs, and clears the static subtitle list; tearDown destroys any activity a test built, clears
 * the list again and stops the server. play puts the intent extras together, builds the activity
 * and waits until the static PlayerActivity.exoPlayer reaches STATE_READY, after which the tests
 * check the media item, the poster and spinner, a text track when a subtitle is listed, and
 * recovery after pause and resume.
 */
package com.zalrirel.androidtv.View.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.Model.SubtitleModel;
import com.zalrirel.androidtv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private StubServer server;
    /**
     * Set only by play; tearDown uses it to take the activity down.
     */
    private ActivityController<PlayerActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        // Robolectric has no real decoders: an mp3 decoder that outputs silence lets the audio
        // renderer become ready.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("stub.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 44100, 1)).build()).build());
        // 4096-byte input and output buffers; each call writes as many zero bytes as fit and marks
        // all input read, so 300 input bytes become 300 silent bytes and decoding never stalls.
        ShadowMediaCodec.addDecoder("stub.mp3.decoder", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            out.put(new byte[Math.min(in.remaining(), out.remaining())]);
            in.position(in.limit());
        }));
        // The static subtitle list is cleared so one test's subtitle does not reach the next.
        Setting.subtitleModels.clear();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pauses, stops and destroys the activity; skipped when a test never built one.
            controller.pause().stop().destroy();
        }
        Setting.subtitleModels.clear();
        server.stop();
    }

    private String media(String path) {
        return "http://127.0.0.1:" + server.port() + "/media/" + path;
    }

    /**
     * Polls up to 20 s, advancing the main looper 10 ms and sleeping 10 ms of real time so the
     * player's own thread can load; on timeout it returns quietly and the caller's assert fails.
     */
    private void awaitReady() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (PlayerActivity.exoPlayer.getPlaybackState() != Player.STATE_READY && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /**
     * The extras describe movie 101 with no subtitle and offline false; setup then runs the
     * activity through create, start and resume before waiting for ready.
     */
    private PlayerActivity play(String url) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("id", 101)
                .putExtra("url", url)
                .putExtra("type", "mp4")
                .putExtra("kind", "movie")
                .putExtra("title", "Movie : 720p")
                .putExtra("image", "")
                .putExtra("subtitle", "")
                .putExtra("offline", false);
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        awaitReady();
        return controller.get();
    }

    @Test
    public void playsTheChosenMediaFromTheServer() throws Exception {
        String url = media("video/movie-101-720p.mp3");
        PlayerActivity activity = play(url);

        // The file is an mp3 under a video path, so it plays through the silent mp3 decoder.
        assertEquals(Player.STATE_READY, PlayerActivity.exoPlayer.getPlaybackState());
        assertEquals(url, PlayerActivity.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // The first ready state takes the poster and the spinner away.
        assertEquals(View.GONE, activity.findViewById(R.id.image_view_poster).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void loadsTheFirstListedSubtitleWithTheVideo() throws Exception {
        // The first subtitle in the static list is the one loaded with the video.
        Setting.subtitleModels.add(new SubtitleModel("1", "fa", "srt", media("sub/movie-101-fa.srt")));
        play(media("video/movie-101-720p.mp3"));

        assertEquals(Player.STATE_READY, PlayerActivity.exoPlayer.getPlaybackState());
        boolean hasText = false;
        for (Tracks.Group group : PlayerActivity.exoPlayer.getCurrentTracks().getGroups()) {
            // Any track group of type text shows the subtitle was added beside the audio.
            hasText |= group.getType() == C.TRACK_TYPE_TEXT;
        }
        assertTrue(hasText);
    }

    @Test
    public void playbackComesBackAfterPauseAndResume() throws Exception {
        String url = media("video/movie-101-720p.mp3");
        play(url);
        assertEquals(Player.STATE_READY, PlayerActivity.exoPlayer.getPlaybackState());

        // Leaving the screen briefly (e.g. a system overlay) pauses it; coming back must reload the media.
        controller.pause();
        // Pause leaves the player idle, not just paused, so the media has to be prepared again.
        assertEquals(Player.STATE_IDLE, PlayerActivity.exoPlayer.getPlaybackState());
        controller.resume();
        awaitReady();

        assertEquals(Player.STATE_READY, PlayerActivity.exoPlayer.getPlaybackState());
        // Resume reloads the same URL as before the pause.
        assertEquals(url, PlayerActivity.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
