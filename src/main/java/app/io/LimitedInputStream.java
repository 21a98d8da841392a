/*
 * Wraps a stream and, once mark is called, caps the bytes that reads and skips may consume at the
 * readlimit passed to mark, until reset lifts the cap. Each read or skip first trims its request
 * through apply, then subtracts the amount actually consumed through use, so the budget counts
 * down from the mark.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
	/**
	 * Integer.MIN_VALUE means no cap; any other value is the number of bytes still allowed.
	 */
	private int limit = Integer.MIN_VALUE;

	public LimitedInputStream(InputStream inputStream) {
		super(inputStream);
	}

	/**
	 * Returns -1 when the budget is spent, otherwise the request clamped to it, e.g. a request of
	 * 100 with 30 left becomes 30.
	 */
	private long apply(long byteCount) {
		switch (limit) {
			case 0:
				return -1;

			case Integer.MIN_VALUE:
				break;

			default:
				if (byteCount > limit) {
					byteCount = limit;
				}

				break;
		}

		return byteCount;
	}

	private void use(long count) {
		// A -1 result marks end of stream and consumes no budget.
		if (limit != Integer.MIN_VALUE && count != -1) {
			limit -= count;
		}
	}

	@Override
	public int available() throws IOException {
		return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
	}

	@Override
	public synchronized void mark(int readlimit) {
		super.mark(readlimit);

		limit = readlimit;
	}

	@Override
	public int read() throws IOException {
		if (apply(1) == -1) {
			return -1;
		}

		final int result = super.read();

		use(1);

		return result;
	}

	@Override
	public int read(byte[] buffer, int offset, int count) throws IOException {
		final int limited = (int) apply(count);

		if (limited == -1) {
			return -1;
		}

		final int result = super.read(buffer, offset, limited);

		use(result);

		return result;
	}

	@Override
	public synchronized void reset() throws IOException {
		super.reset();

		limit = Integer.MIN_VALUE;
	}

	@Override
	public long skip(long count) throws IOException {
		count = apply(count);

		// With the budget spent, skip reports zero bytes skipped rather than -1.
		if (count == -1) {
			return 0;
		}

		final long result = super.skip(count);

		use(result);

		return result;
	}
}
