// Stand-in for the app's API server (the real one can't be had here), written for tests and the
// local start. This part makes and serves the media files: a silent MP3 "video", the same audio as
// an HLS stream of MPEG-TS segments, .srt subtitles and PNG images, all generated in code.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class Media {
    // MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono, no CRC: 144 * 32000 / 44100 = 104 bytes a frame,
    // 1152 samples a frame. All-zero side info and main data decode to silence.
    static final int FRAME_BYTES = 104, FRAME_SAMPLES = 1152, RATE = 44100;
    static final double SEGMENT_SECONDS = 4.0;

    final byte[] mp3;
    final List<byte[]> segments = new ArrayList<>();
    final String playlist;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    Media(int seconds) {
        int frames = (int) Math.ceil(seconds * (double) RATE / FRAME_SAMPLES);
        mp3 = new byte[frames * FRAME_BYTES];
        for (int i = 0; i < frames; i++) {
            int o = i * FRAME_BYTES;
            mp3[o] = (byte) 0xFF; mp3[o + 1] = (byte) 0xFB; mp3[o + 2] = (byte) 0x10; mp3[o + 3] = (byte) 0xC0;
        }
        // HLS: the same frames cut into MPEG-TS segments of about SEGMENT_SECONDS each.
        int perSegment = (int) Math.round(SEGMENT_SECONDS * RATE / FRAME_SAMPLES);
        int[] cc = new int[3]; // continuity counters of PAT, PMT and the audio PID, kept across segments
        StringBuilder m3u = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:"
                + (int) Math.ceil(SEGMENT_SECONDS) + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int first = 0, n = 0; first < frames; first += perSegment, n++) {
            int count = Math.min(perSegment, frames - first);
            segments.add(tsSegment(first, count, cc));
            m3u.append(String.format(java.util.Locale.US, "#EXTINF:%.3f,\nseg%d.ts\n", count * (double) FRAME_SAMPLES / RATE, n));
        }
        playlist = m3u.append("#EXT-X-ENDLIST\n").toString();
    }

    /** One segment: PAT, PMT, then one PES packet (with PTS) for every 8 MP3 frames. */
    private byte[] tsSegment(int firstFrame, int count, int[] cc) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] pat = {0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, 0x00, 0x01, (byte) 0xF0, 0x00};
        byte[] pmt = {0x02, (byte) 0xB0, 0x12, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00,
                0x03, (byte) 0xE1, 0x00, (byte) 0xF0, 0x00}; // stream_type 3 = MPEG-1 audio on PID 0x100
        psi(out, 0x0000, pat, cc, 0);
        psi(out, 0x1000, pmt, cc, 1);
        for (int f = firstFrame; f < firstFrame + count; f += 8) {
            int n = Math.min(8, firstFrame + count - f);
            long pts = 126000L + (long) f * FRAME_SAMPLES * 90000 / RATE;
            int len = n * FRAME_BYTES;
            byte[] pes = new byte[14 + len];
            pes[2] = 1; pes[3] = (byte) 0xC0;
            pes[4] = (byte) ((len + 8) >> 8); pes[5] = (byte) (len + 8);
            pes[6] = (byte) 0x80; pes[7] = (byte) 0x80; pes[8] = 5;
            pes[9] = (byte) (0x21 | ((pts >> 29) & 0x0E)); pes[10] = (byte) (pts >> 22);
            pes[11] = (byte) (((pts >> 14) & 0xFE) | 1); pes[12] = (byte) (pts >> 7); pes[13] = (byte) (((pts << 1) & 0xFE) | 1);
            System.arraycopy(mp3, f * FRAME_BYTES, pes, 14, len);
            packets(out, 0x100, pes, cc, 2);
        }
        return out.toByteArray();
    }

    private static void psi(ByteArrayOutputStream out, int pid, byte[] section, int[] cc, int c) {
        byte[] p = new byte[188];
        java.util.Arrays.fill(p, (byte) 0xFF);
        p[0] = 0x47; p[1] = (byte) (0x40 | (pid >> 8)); p[2] = (byte) pid; p[3] = (byte) (0x10 | cc[c]);
        cc[c] = (cc[c] + 1) & 15;
        p[4] = 0; // pointer field
        System.arraycopy(section, 0, p, 5, section.length);
        int crc = crc32(section);
        for (int i = 0; i < 4; i++) p[5 + section.length + i] = (byte) (crc >> (24 - 8 * i));
        out.write(p, 0, 188);
    }

    /** Splits a PES packet into 188-byte TS packets; the last one is padded by adaptation-field stuffing. */
    private static void packets(ByteArrayOutputStream out, int pid, byte[] pes, int[] cc, int c) {
        for (int pos = 0; pos < pes.length; ) {
            byte[] p = new byte[188];
            p[0] = 0x47; p[1] = (byte) ((pos == 0 ? 0x40 : 0) | (pid >> 8)); p[2] = (byte) pid;
            int remaining = pes.length - pos, head = 4;
            if (remaining < 184) {
                int af = 183 - remaining;
                p[3] = (byte) (0x30 | cc[c]);
                p[4] = (byte) af;
                if (af > 0) { p[5] = 0; for (int i = 6; i < 5 + af; i++) p[i] = (byte) 0xFF; }
                head = 5 + af;
            } else {
                p[3] = (byte) (0x10 | cc[c]);
            }
            cc[c] = (cc[c] + 1) & 15;
            System.arraycopy(pes, pos, p, head, 188 - head);
            pos += 188 - head;
            out.write(p, 0, 188);
        }
    }

    /** CRC-32/MPEG-2 (polynomial 0x04C11DB7, no reflection, no final xor). */
    static int crc32(byte[] b) {
        int crc = 0xFFFFFFFF;
        for (byte x : b) {
            crc ^= (x & 0xFF) << 24;
            for (int k = 0; k < 8; k++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        return crc;
    }

    static String srt(String title, String lang) {
        return "1\n00:00:00,500 --> 00:00:03,000\n" + title + " [" + lang + "]\n\n"
                + "2\n00:00:03,500 --> 00:00:06,000\nStub subtitle line two\n\n"
                + "3\n00:00:06,500 --> 00:00:09,000\nStub subtitle line three\n";
    }

    /** A gradient PNG whose colours come from the name; size by kind (poster, cover, slide, ...). */
    byte[] png(String name) {
        return images.computeIfAbsent(name, n -> {
            int w = 160, h = 240;
            if (n.startsWith("cover") || n.startsWith("slide") || n.startsWith("news") || n.startsWith("episode")) { w = 320; h = 180; }
            else if (n.startsWith("actor") || n.startsWith("user") || n.startsWith("genre")) { w = 128; h = 128; }
            int hash = n.hashCode();
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setPaint(new GradientPaint(0, 0, new Color(hash | 0x404040), w, h, new Color((hash >>> 8) & 0x7F7F7F)));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /** Sends data with Content-Length, answering "Range: bytes=a-b" (also "a-" and "-n") with 206. */
    static void send(HttpExchange ex, byte[] data, String type) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        int start = 0, end = data.length - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String spec = range.substring(6).split(",")[0].trim();
            int dash = spec.indexOf('-');
            try {
                String a = spec.substring(0, dash).trim(), b = spec.substring(dash + 1).trim();
                if (a.isEmpty()) {
                    start = (int) Math.max(0, data.length - Long.parseLong(b));
                } else {
                    start = (int) Math.min(Long.parseLong(a), Integer.MAX_VALUE);
                    if (!b.isEmpty()) end = (int) Math.min(Long.parseLong(b), data.length - 1L);
                }
                if (start >= data.length || start > end) {
                    h.set("Content-Range", "bytes */" + data.length);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                code = 206;
                h.set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            } catch (RuntimeException badRange) {
                start = 0; end = data.length - 1; // unreadable range: whole file
            }
        }
        int len = end - start + 1;
        if ("HEAD".equals(ex.getRequestMethod())) {
            h.set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, len);
        // stub.mediaDelay=MILLIS: a pause after each KiB (images excepted), so a download takes a while.
        long delay = type.startsWith("image/") ? 0 : Long.getLong("stub.mediaDelay", 0);
        try (OutputStream os = ex.getResponseBody()) {
            for (int at = start, step = delay > 0 ? 1024 : len; at <= end; at += step) {
                os.write(data, at, Math.min(step, end + 1 - at));
                os.flush();
                if (delay > 0 && at + step <= end) sleep(delay);
            }
        }
    }

    private static void sleep(long millis) throws IOException {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new java.io.InterruptedIOException();
        }
    }

    /** Serves /media/...: video/*.mp3, hls/<name>/index.m3u8 and segN.ts, sub/*.srt, img/*.png, avatar/<uid>.png. */
    void serve(HttpExchange ex, Store store) throws IOException, org.json.JSONException {
        String path = ex.getRequestURI().getPath().substring("/media/".length());
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("video/") && file.endsWith(".mp3")) {
            send(ex, mp3, "audio/mpeg");
        } else if (path.startsWith("hls/") && file.equals("index.m3u8")) {
            send(ex, playlist.getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
        } else if (path.startsWith("hls/") && file.matches("seg\\d+\\.ts") && Integer.parseInt(file.replaceAll("\\D", "")) < segments.size()) {
            send(ex, segments.get(Integer.parseInt(file.replaceAll("\\D", ""))), "video/mp2t");
        } else if (path.startsWith("sub/") && file.endsWith(".srt")) {
            // sub/<movie|episode>-<id>-<lang>.srt
            String[] p = file.substring(0, file.length() - 4).split("-");
            String title = p.length == 3 ? store.titleFor(p[0], p[1]) : null;
            if (title == null) { notFound(ex); return; }
            send(ex, srt(title, p[2]).getBytes(StandardCharsets.UTF_8), "application/x-subrip; charset=utf-8");
        } else if (path.startsWith("img/") && file.endsWith(".png")) {
            send(ex, png(file.substring(0, file.length() - 4)), "image/png");
        } else if (path.startsWith("avatar/") && store.avatar(file.replace(".png", "")) != null) {
            send(ex, store.avatar(file.replace(".png", "")), "image/png");
        } else {
            notFound(ex);
        }
    }

    static void notFound(HttpExchange ex) throws IOException { StubServer.write(ex, 404, "text/plain", "not found"); }
}
