package http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/** Thrown when a stream was reset; carries the error code of the reset. */
public final class StreamResetException extends IOException {

  public final ErrorCode errorCode;

  public StreamResetException(ErrorCode errorCode) {
    // A null errorCode is concatenated as the text null.
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
