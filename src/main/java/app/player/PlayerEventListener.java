/*
 * Defines the callbacks a player reports events to. Most callbacks take an EventTime snapshot plus
 * data for that event. EventTime pairs the timeline, window, media period and position at the
 * event with the current ones, and compares by value. EventTimeSet extends u_2 and keeps a
 * SparseArray that maps each key listed by u_2 to an EventTime. reportEvents hands over the player
 * and such a set together.
 */
package app.player;

import android.util.SparseArray;
import android.view.Surface;

import i5.l_2;

import java.io.IOException;
import java.util.List;

import l3.d1_2;
import l3.f2_2;
import l3.o1_2;
import l3.r1_2;
import l3.t_2;
import l3.y0_2;

import m5.u_2;

import n3.e_2;

import o3.f_2;
import o3.i_2;

import p4.p_2;
import p4.s_2;
import p4.w0_2;
import p4.w_2;

/**
 * There are no default methods, so every implementer must supply a body for each callback, the
 * deprecated ones included.
 */
public interface PlayerEventListener {
   public void reportFirstFrame(EventTime eventTime, Surface surface);

   public void reportPlaybackIdle(EventTime eventTime);

   public void reportDroppedFrames(EventTime eventTime, int droppedFrames);

   public void reportFormatChanged(EventTime eventTime, o1_2 format);

   public void reportTimelineChanged(EventTime eventTime);

   public void reportPositionUpdate(EventTime eventTime, long position);

   public void reportVideoSizeChanged(EventTime eventTime, int width, int height, int rotation, float pixelRatio);

   @Deprecated
   public void reportVideoDecoderInit(EventTime eventTime, int type, f_2 counters);

   public void reportMetadata(EventTime eventTime, f4.a_2 metadata);

   /**
    * Unlike the other callbacks, this one takes the player and an EventTimeSet instead of one
    * EventTime.
    */
   public void reportEvents(r1_2 player, PlayerEventListener.EventTimeSet events);

   public void reportAudioDecoderReleased(EventTime eventTime, f_2 counters);

   public void reportAudioSessionId(EventTime eventTime, int audioSessionId);

   public void reportLoadStarted(EventTime eventTime, p_2 loadInfo, s_2 mediaData);

   public void reportAudioDecoderInitialized(EventTime eventTime, f_2 counters);

   public void reportLoadCompleted(EventTime eventTime, y0_2 format, i_2 evaluation);

   @Deprecated
   public void reportDrmKeysLoaded(EventTime eventTime);

   public void reportAudioDecoderInit(EventTime eventTime, String name, long durationMs);

   public void reportLoadProgress(EventTime eventTime, p_2 loadInfo, s_2 mediaData);

   public void reportLoadCanceled(EventTime eventTime, y0_2 format, i_2 evaluation);

   /**
    * Besides the load info and media data, it gets the IOException and a canceled flag.
    */
   public void reportLoadError(EventTime eventTime, p_2 loadInfo, s_2 mediaData, IOException error, boolean canceled);

   @Deprecated
   public void reportPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state);

   public void reportVideoDecoderReleased(EventTime eventTime, f_2 counters);

   public void reportPlayerError(EventTime eventTime, Exception error);

   public void reportDownstreamFormat(EventTime eventTime, s_2 mediaData);

   public void reportLoadingChanged(EventTime eventTime, boolean loading);

   public void reportRepeatMode(EventTime eventTime, int repeatMode);

   public void reportPlayWhenReady(EventTime eventTime, boolean playWhenReady, int reason);

   public void reportPlaybackParameters(EventTime eventTime, t_2 parameters);

   public void reportTimelineRefresh(EventTime eventTime);

   public void reportShuffleMode(EventTime eventTime, boolean shuffleMode);

   public void reportIsPlaying(EventTime eventTime, boolean playing);

   public void reportDrmSessionAcquired(EventTime eventTime);

   public void reportDecoderBuffered(EventTime eventTime, int count, long elapsedMs);

   public void reportMediaItemTransition(EventTime eventTime);

   public void reportCues(EventTime eventTime, List<f4.a_2> cues);

   public void reportPlaybackState(EventTime eventTime, int state);

   public void reportTrackInfo(EventTime eventTime, w0_2 trackGroups, l_2 trackData);

   @Deprecated
   public void reportDecoderInitialization(EventTime eventTime, int type, String name, long durationMs);

   public void reportDrmSessionReleased(EventTime eventTime);

   public void reportVideoInputFormat(EventTime eventTime, d1_2 mediaItem, int reason);

   public void reportSurfaceSize(EventTime eventTime, int width, int height);

   public void reportAudioSinkUnderrun(EventTime eventTime, int underrunCount);

   public void reportAudioPositionDelayed(EventTime eventTime, int delay);

   public void reportDecoderInitDuration(EventTime eventTime, String name, long durationMs);

   public void reportDecoderReleased(EventTime eventTime, String name);

   public void reportBandwidthEstimate(EventTime eventTime, int elapsedMs, long bytes, long bitrate);

   public void reportMediaLoad(EventTime eventTime, p_2 loadInfo, s_2 mediaData);

   public void reportAudioAttributes(EventTime eventTime, e_2 attributes);

   public void reportSkipSilence(EventTime eventTime, boolean enabled);

   public void reportDecoderName(EventTime eventTime, String name);

   public void reportBufferedBytes(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedMs);

   public void reportAudioUnderrun(EventTime eventTime, f_2 counters);

   public void reportUpstreamFormat(EventTime eventTime, s_2 mediaData);

   public void reportSeekProcessed(EventTime eventTime);

   public void reportAudioSinkError(EventTime eventTime, Exception error);

   @Deprecated
   public void reportMediaPeriodCreated(EventTime eventTime, int type, y0_2 format);

   public void reportPlaybackSuppressed(EventTime eventTime, long offsetMs, int frameCount);

   @Deprecated
   public void reportDecoderInputFormatChanged(EventTime eventTime, int type, f_2 counters);

   /**
    * Final, so it cannot be subclassed. The keys come from u_2 through e() and d(i), and the
    * EventTimes are kept alongside them.
    */
   public static final class EventTimeSet extends u_2 {
      /**
       * Starts with capacity 0 and is filled only by updateEventTimes. It is private, and nothing
       * in this file reads it.
       */
      private final SparseArray<PlayerEventListener.EventTime> eventTimes = new SparseArray<>(0);

      @Override
      public boolean b(int value) {
         // Only delegates to the u_2 version. The override adds no behaviour.
         return super.b(value);
      }

      @Override
      public int d(int index) {
         // Only delegates to u_2. updateEventTimes relies on it for the key at each index.
         return super.d(index);
      }

      /**
       * It clears first, so keys that left u_2 do not linger. Then, for each index i below e(), it
       * reads key d(i) and stores the matching entry from updatedEventTimes. SparseArray.append is
       * fastest when keys arrive in ascending order; out of order, it falls back to a normal
       * insertion.
       */
      public void updateEventTimes(SparseArray<PlayerEventListener.EventTime> updatedEventTimes) {
         this.eventTimes.clear();

         for(int i = 0; i < this.e(); ++i) {
            int key = this.d(i);
            // SparseArray.get gives null for a missing key. Each value passes through m5.a_2.e
            // before it is stored.
            this.eventTimes.append(key, m5.a_2.e(updatedEventTimes.get(key)));
         }

      }
   }

   /**
    * Final, with all fields final, so a snapshot cannot change once built. realtimeMs, timeline,
    * windowIndex, mediaPeriodId and eventPlaybackPositionMs describe the event, and the current*
    * fields describe the player at report time.
    */
   public static final class EventTime {
      public final long currentPlaybackPositionMs;
      public final f2_2 currentTimeline;
      public final w_2.a_2 currentMediaPeriodId;
      public final int currentWindowIndex;
      public final long eventPlaybackPositionMs;
      public final w_2.a_2 mediaPeriodId;
      public final f2_2 timeline;
      public final long totalBufferedDurationMs;
      public final long realtimeMs;
      public final int windowIndex;

      /**
       * The arguments are positional: six longs and ints sit among the objects, so swapped values
       * of the same type compile silently. eventRealtimeMs is stored as realtimeMs.
       */
      public EventTime(long eventRealtimeMs, f2_2 eventTimeline, int eventWindowIndex, w_2.a_2 eventMediaPeriodId, long eventPlaybackPositionMs, f2_2 currentTimeline, int currentWindowIndex, w_2.a_2 currentMediaPeriodId, long totalBufferedDurationMs, long currentPlaybackPositionMs) {
         this.realtimeMs = eventRealtimeMs;
         this.timeline = eventTimeline;
         this.windowIndex = eventWindowIndex;
         this.mediaPeriodId = eventMediaPeriodId;
         this.eventPlaybackPositionMs = eventPlaybackPositionMs;
         this.currentTimeline = currentTimeline;
         this.currentWindowIndex = currentWindowIndex;
         this.currentMediaPeriodId = currentMediaPeriodId;
         this.totalBufferedDurationMs = totalBufferedDurationMs;
         this.currentPlaybackPositionMs = currentPlaybackPositionMs;
      }

      @Override
      public boolean equals(Object other) {
         // The same reference returns true at once.
         if (this != other) {
            // Null or any other class gives false. Since the class is final, an exact class check
            // equals an instanceof check.
            if (other != null && PlayerEventListener.EventTime.class == other.getClass()) {
               PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime)other;
               // All ten fields must match: primitives by == and objects through s7.f_2.a.
               return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && this.currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs && s7.f_2.a(this.timeline, eventTime.timeline) && s7.f_2.a(this.mediaPeriodId, eventTime.mediaPeriodId) && s7.f_2.a(this.currentTimeline, eventTime.currentTimeline) && s7.f_2.a(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Hashes the same ten fields that equals compares, in constructor order, so a field added
         // to equals must also be added here.
         return s7.f_2.b(this.realtimeMs, this.timeline, this.windowIndex, this.mediaPeriodId, this.eventPlaybackPositionMs, this.currentTimeline, this.currentWindowIndex, this.currentMediaPeriodId, this.totalBufferedDurationMs, this.currentPlaybackPositionMs);
      }
   }
}
