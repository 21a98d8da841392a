/*
 * Holds a parsed streaming manifest: its top-level timing, DRM data and an array of Representation
 * entries, each with its formats and per-segment timing. A caller narrows it to chosen stream keys
 * through a(), which builds a new manifest and reuses the untouched arrays and lists. A
 * Representation converts its segment start times into an array of scaled positions once, at
 * construction. It answers duration, index and start lookups from that array and builds segment
 * URIs by filling a URL template.
 */
package app.manifest;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import l3.y0_2;

import m5.m0_2;
import m5.s0_2;

import n4.g_2;
import n4.i_2;

import media.extract.p_2;

public class DashManifest implements g_2<DashManifest> {

    /**
     * Stores values that are already converted, so it is used by the public constructor and by
     * a(), which must not convert them again.
     */
    private DashManifest(int protocolVersion, int type, long durationUs, long timeShiftBufferDepthUs, int windowSize,
                         boolean dynamic, SchemeData drmInitData, Representation[] periods) {
        this.protocolVersion = protocolVersion;
        this.type = type;
        this.durationUs = durationUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.windowSize = windowSize;
        this.dynamic = dynamic;
        this.drmInitData = drmInitData;
        this.periods = periods;
    }

    public DashManifest(int protocolVersion, int type, long publishTime, long durationMs, long minBufferTimeMs,
            int maxSegmentDuration, boolean dynamic, SchemeData drmInitData, Representation[] periods) {
        // A zero duration or buffer time becomes the sentinel -9223372036854775807L
        // (Long.MIN_VALUE + 1) instead of going through s0_2.J0 with 1000000L and publishTime.
        this(protocolVersion, type,
                durationMs == 0 ? -9223372036854775807L : s0_2.J0(durationMs, 1000000L, publishTime),
                minBufferTimeMs == 0 ? -9223372036854775807L : s0_2.J0(minBufferTimeMs, 1000000L, publishTime),
                maxSegmentDuration, dynamic, drmInitData, periods);
    }

    public final int protocolVersion;
    public final int type;
    public final long durationUs;
    public final long timeShiftBufferDepthUs;
    public final int windowSize;
    public final boolean dynamic;
    public final SchemeData drmInitData;
    public final Representation[] periods;

    /**
     * Builds a manifest holding only the formats named by the keys, where key.o picks a period and
     * key.p picks a format in it; an empty key list gives a manifest with zero periods.
     */
    @Override
    public final DashManifest a(List<i_2> streamKeys) {
        // Sorting a copy leaves the caller's list in its own order.
        ArrayList<i_2> keys = new ArrayList<>(streamKeys);
        Collections.sort(keys);
        List<Representation> copiedPeriods = new ArrayList<>();
        List<y0_2> output = new ArrayList<>();
        Representation currentPeriod = null;

        // Example: sorted keys (0,2),(0,5),(1,0) give period 0 with formats[2] and formats[5],
        // then period 1 with formats[0].
        for (int i = 0; i < keys.size(); i++) {
            i_2 key = keys.get(i);
            Representation period = periods[key.o];
            // Periods are compared by identity, so a group closes only when the period changes; if
            // keys of one period are not adjacent after sorting, that period is emitted more than
            // once.
            if (period != currentPeriod && currentPeriod != null) {
                copiedPeriods.add(currentPeriod.withFormats(output.toArray(new y0_2[0])));
                output.clear();
            }
            currentPeriod = period;
            output.add(period.formats[key.p]);
        }

        // Flushes the last open group, which the loop never closes itself.
        if (currentPeriod != null) {
            copiedPeriods.add(currentPeriod.withFormats(output.toArray(new y0_2[0])));
        }

        // Every field except periods is carried over unchanged, including the same drmInitData
        // object.
        return new DashManifest(
                protocolVersion,
                type,
                durationUs,
                timeShiftBufferDepthUs,
                windowSize,
                dynamic,
                drmInitData,
                copiedPeriods.toArray(new Representation[0])
        );
    }

    /**
     * One period entry: descriptive track fields, its formats, and segment timing built from a
     * start-time list and a last-segment duration.
     */
    public static class Representation {

        private final String baseUrl;
        private final String urlTemplate;
        private final List<Long> startTimesUs;
        private final long[] segmentDurations;
        private final long lastSegmentDurationUs;

        public final int id;
        public final y0_2[] formats;
        public final long timeOffsetUs;
        public final String mimeType;
        public final String codecs;
        public final int width;
        public final int height;
        public final int frameRate;
        public final int channelCount;
        public final String language;
        public final int segmentCount;

        public Representation(String baseUrl, String urlTemplate, int id, String mimeType, long timeOffsetUs, String codecs,
                              int width, int height, int frameRate, int channelCount, String language,
                              y0_2[] formats, List<Long> startTimesUs, long lastSegmentDurationUs) {
            // Converts the start-time list with s0_2.K0 and the last duration with s0_2.J0, both
            // using 1000000L and timeOffsetUs, before storing them.
            this(baseUrl, urlTemplate, id, mimeType, timeOffsetUs, codecs, width, height, frameRate, channelCount, language,
                    formats, startTimesUs,
                    s0_2.K0(startTimesUs, 1000000L, timeOffsetUs),
                    s0_2.J0(lastSegmentDurationUs, 1000000L, timeOffsetUs));
        }

        private Representation(String baseUrl, String urlTemplate, int id, String mimeType, long timeOffsetUs, String codecs,
                               int width, int height, int frameRate, int channelCount, String language,
                               y0_2[] formats, List<Long> startTimesUs, long[] segmentDurations, long lastSegmentDurationUs) {
            this.baseUrl = baseUrl;
            this.urlTemplate = urlTemplate;
            this.id = id;
            this.mimeType = mimeType;
            this.timeOffsetUs = timeOffsetUs;
            this.codecs = codecs;
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.channelCount = channelCount;
            this.language = language;
            this.formats = formats;
            this.startTimesUs = startTimesUs;
            this.segmentDurations = segmentDurations;
            this.lastSegmentDurationUs = lastSegmentDurationUs;
            // The segment count always equals the number of start times, so the converted array
            // and the list are expected to have matching lengths.
            this.segmentCount = startTimesUs.size();
        }

        public Uri buildUri(int formatIndex, int segmentIndex) {
            // Fails through m5.a_2.g unless formats and start times exist and segmentIndex is
            // below the segment count; formatIndex has no such check.
            m5.a_2.g(formats != null);
            m5.a_2.g(startTimesUs != null);
            m5.a_2.g(segmentIndex < startTimesUs.size());

            String bitrate = Integer.toString(formats[formatIndex].u);
            // Uses the unconverted start time from the list, not the scaled array value.
            String startTime = startTimesUs.get(segmentIndex).toString();

            // Both capitalisations of the bitrate placeholder and both start-time spellings are
            // filled, so either template style resolves.
            String url = urlTemplate
                    .replace("{bitrate}", bitrate)
                    .replace("{Bitrate}", bitrate)
                    .replace("{start time}", startTime)
                    .replace("{start_time}", startTime);

            // The filled template is resolved against baseUrl by m0_2.d.
            return m0_2.d(baseUrl, url);
        }

        /**
         * The copy takes the new formats but passes the same startTimesUs list and
         * segmentDurations array references.
         */
        public Representation withFormats(y0_2[] newFormats) {
            return new Representation(
                    baseUrl, urlTemplate, id, mimeType, timeOffsetUs, codecs, width, height,
                    frameRate, channelCount, language, newFormats, startTimesUs, segmentDurations, lastSegmentDurationUs
            );
        }

        public long getSegmentDurationUs(int index) {
            // The last segment has no following start, so its stored duration is returned;
            // otherwise, for example, entries 2000000 and 4000000 give 2000000.
            if (index == segmentCount - 1) {
                return lastSegmentDurationUs;
            }
            return segmentDurations[index + 1] - segmentDurations[index];
        }

        public int getSegmentIndex(long timeUs) {
            // Delegates the search over the converted positions to s0_2.i with both flags set to
            // true.
            return s0_2.i(segmentDurations, timeUs, true, true);
        }

        public long getSegmentStartUs(int index) {
            // The converted array holds start positions, so a start is a direct lookup.
            return segmentDurations[index];
        }
    }

    /**
     * Pairs a UUID with a byte payload and a p_2 array, stored exactly as passed in.
     */
    public static class SchemeData {
        public final UUID uuid;
        public final byte[] data;
        public final p_2[] schemes;

        public SchemeData(UUID uuid, byte[] data, p_2[] schemes) {
            this.uuid = uuid;
            this.data = data;
            this.schemes = schemes;
        }
    }
}
