package app.util6;

import java.io.IOException;

/**
 * An IOException that also carries the HTTP status code of the failed request.
 */
public final class HttpException extends IOException {

	private final int statusCode;

	/** @param statusCode The status code associated with the exception. */
	public HttpException(int statusCode) {
		this("Http request failed with status code: " + statusCode, statusCode);
	}

	/** @param message The detail message. */
	public HttpException(String message) {
		// A status code of -1 marks a failure with no known status.
		this(message, -1);
	}

	/**
	 * @param message The detail message.
	 */
	public HttpException(String message, int statusCode) {
		this(message, statusCode, null);
	}

	/**
	 * @param message The detail message.
	 * @param cause The cause.
	 */
	public HttpException(String message, int statusCode, Throwable cause) {
		super(message, cause);
		this.statusCode = statusCode;
	}

}
