/*
 * Wraps a stream in an instance taken from a shared pool. Read and skip failures become
 * end-of-data results, and the IOException is stored for the caller. Callers obtain an instance,
 * read through it, check getException, then call recycle, which clears both fields and returns the
 * wrapper to the pool. The wrapper must not be used after recycle, because its delegate is then
 * null.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class PooledInputStream extends InputStream {
	/**
	 * Shared across threads; every poll and offer synchronizes on the queue itself.
	 */
	private static final Queue<PooledInputStream> pool = com.bumptech.glide.util.Util.createQueue(0);

	/**
	 * Last IOException caught by a read or skip; a later failure overwrites it, and only recycle
	 * clears it.
	 */
	private IOException e;
	private InputStream inputStream;

	PooledInputStream() {
	}

	public static PooledInputStream obtain(InputStream inputStream) {
		PooledInputStream pooledInputStream;

		synchronized (pool) {
			pooledInputStream = pool.poll();
		}

		// An empty pool yields a new instance.
		if (pooledInputStream == null) {
			pooledInputStream = new PooledInputStream();
		}

		pooledInputStream.setStream(inputStream);

		return pooledInputStream;
	}

	@Override
	public int available() throws IOException {
		return inputStream.available();
	}

	public IOException getException() {
		return e;
	}

	@Override
	public void close() throws IOException {
		inputStream.close();
	}

	public void recycle() {
		e = null;
		inputStream = null;

		synchronized (pool) {
			pool.offer(this);
		}
	}

	void setStream(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	@Override
	public void mark(int readlimit) {
		inputStream.mark(readlimit);
	}

	@Override
	public boolean markSupported() {
		return inputStream.markSupported();
	}

	@Override
	public int read() {
		try {
			return inputStream.read();
		} catch (IOException e) {
			this.e = e;
		}

		// After a failure, -1 looks like end of stream, so the caller must check getException to
		// tell the two apart.
		return -1;
	}

	@Override
	public int read(byte[] buffer) {
		try {
			return inputStream.read(buffer);
		} catch (IOException e) {
			this.e = e;
		}

		return -1;
	}

	@Override
	public int read(byte[] buffer, int offset, int count) {
		try {
			return inputStream.read(buffer, offset, count);
		} catch (IOException e) {
			this.e = e;
		}

		return -1;
	}

	@Override
	public synchronized void reset() throws IOException {
		inputStream.reset();
	}

	@Override
	public long skip(long byteCount) {
		try {
			return inputStream.skip(byteCount);
		} catch (IOException e) {
			this.e = e;
		}

		// A failed skip reports zero bytes skipped.
		return 0;
	}
}
