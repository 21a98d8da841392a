package com.google.android.exoplayer2.source.hls;

public class _u6e8u6e3u6e7u6e1 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۡ۠ۦۥ(short[] data, int offset, int length, int key) {
        return "";
    }
}
