package http2;

import java.util.List;

import streams.Source;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;

/**
 * Callbacks for HTTP/2 stream events, keyed by stream id: request headers, response headers, data
 * frames and stream resets. The three boolean callbacks return a result to their caller, and
 * onRstStream returns nothing. DEFAULT, built through the nested Companion, is an implementation
 * that ignores every event.
 */
public interface Listener {

  boolean onRequestHeaders(int streamId, List<Header> requestHeaders);

  boolean onResponseHeaders(int streamId, List<Header> responseHeaders, boolean inFinished);

  /**
   * source carries byteCount bytes for streamId, and inFinished marks the last frame of that
   * stream.
   */
  boolean onData(int streamId, Source source, int byteCount, boolean inFinished);

  void onRstStream(int streamId, ErrorCode errorCode);

  Companion COMPANION = Companion.INSTANCE;

  /**
   * Shared NoOpListener instance, so callers that need no handling can pass one listener
   * everywhere.
   */
  public static final Listener DEFAULT = new Companion.NoOpListener();

  static final class Companion  {

    static final Companion INSTANCE = new Companion();

    private Companion() {}

    /** A {@link Listener} that skips incoming data and answers {@code true} to every callback. */
    private static final class NoOpListener implements Listener {
      @java.lang.Override public boolean onRequestHeaders(int streamId, List<Header> requestHeaders) {
        return true;
      }

      @java.lang.Override public boolean onResponseHeaders(int streamId, List<Header> responseHeaders, boolean inFinished) {
        return true;
      }

      @java.lang.Override public boolean onData(int streamId, Source source, int byteCount, boolean inFinished) {
        // Skips the bytes so that source moves past this frame, even though nothing reads them.
        source.skip(byteCount);
        return true;
      }

      @java.lang.Override public void onRstStream(int streamId, ErrorCode errorCode) {
      }
    }
  }
}
