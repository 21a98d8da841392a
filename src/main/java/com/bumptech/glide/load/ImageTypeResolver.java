/*
 * Determines an image's orientation or format by asking a list of header parsers in turn and
 * returning the first definite answer. Each public method takes a stream, a ByteBuffer or a
 * ListItem descriptor and wraps that source in a small reader callback. tryOrientationReaders or
 * tryTypeReaders then walks the parser list and stops at the first result other than -1 or
 * UNKNOWN. Stream inputs are marked once and reset after each parser, so every parser reads from
 * the same start. Descriptor inputs instead open a fresh buffered stream for each parser and
 * rewind the descriptor afterward.
 */
package com.bumptech.glide.load;

import image.PooledBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import data.ListItem;

import pool.ByteArrayPool;

public final class ImageTypeResolver {

	/**
	 * Callback that runs one parser against a source its caller captured, so one search loop
	 * serves streams and descriptors alike.
	 */
	private interface OrientationReader {
		int readOrientation(ImageHeaderParser parser) throws IOException;
	}

	private interface TypeReader {
		ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
	}

	/**
	 * Parser order sets priority: the first orientation other than -1 wins, and an empty list
	 * yields -1. An IOException from any parser propagates and ends the search.
	 */
	private static int tryOrientationReaders(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
		for (int i = 0, size = parsers.size(); i < size; i++) {
			ImageHeaderParser parser = parsers.get(i);
			int orientation = reader.readOrientation(parser);
			if (orientation != -1) return orientation;
		}

		return -1;
	}

	/**
	 * With parsers [P1, P2], where P1 answers UNKNOWN and P2 answers a known type, P2's type is
	 * returned. If every parser answers UNKNOWN, or the list is empty, UNKNOWN is returned.
	 */
	private static ImageHeaderParser.ImageType tryTypeReaders(List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
		final int size = parsers.size();
		for (int i = 0; i < size; i++) {
			final ImageHeaderParser parser = parsers.get(i);
			final ImageHeaderParser.ImageType type = reader.readType(parser);

			if (type != ImageHeaderParser.ImageType.UNKNOWN) {
				return type;
			}
		}

		return ImageHeaderParser.ImageType.UNKNOWN;
	}

	public static int readOrientation(List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool) throws IOException {
		if (is == null) {
			return -1;
		}
		// mark and reset below need a stream that supports them, so a plain stream is wrapped in a
		// pooled buffered one drawing buffers from byteArrayPool.
		if (!is.markSupported()) {
			is = new PooledBufferedInputStream(is, byteArrayPool);
		}

		// Mark the stream so that each parser can reset it to the start.
		is.mark(5 * 1024 * 1024);
		// The anonymous class needs an effectively final reference, and is may have been
		// reassigned to the wrapper.
		final InputStream finalIs = is;

		return tryOrientationReaders(parsers, new OrientationReader() {
			@Override
			public int readOrientation(ImageHeaderParser parser) throws IOException {
				try {
					return parser.getOrientation(finalIs, byteArrayPool);
				} finally {
					// Resetting in finally returns the next parser to the mark even if this one
					// throws or reads past the header. Reading beyond the 5 MiB mark limit can
					// make reset fail.
					finalIs.reset();
				}
			}
		});
	}

	public static int readOrientationFromDescriptor(List<ImageHeaderParser> parsers, final ListItem descriptor, final ByteArrayPool byteArrayPool) throws IOException {
		return tryOrientationReaders(parsers, new OrientationReader() {
			@Override
			public int readOrientation(ImageHeaderParser parser) throws IOException {
				InputStream is = null;
				// Each parser gets its own stream over the rewound descriptor, so one parser's
				// reads cannot shift the position the next one sees.
				try {
					is = new PooledBufferedInputStream(new FileInputStream(descriptor.rewind().getFileDescriptor()), byteArrayPool);
					return parser.getOrientation(is, byteArrayPool);
				} finally {
					if (is != null) {
						// A failure while closing is ignored, so it cannot replace the parser's
						// result or exception.
						try {
							is.close();
						} catch (IOException e) {
							// eat
						}
					}
					// Rewinding again leaves the descriptor at its start for the next parser or
					// for the caller.
					descriptor.rewind();
				}
			}
		});
	}

	public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool) throws IOException {
		if (is == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}
		// Wrapping here and marking below play the same role as in readOrientation, letting every
		// parser reread the header from the start.
		if (!is.markSupported()) {
			is = new PooledBufferedInputStream(is, byteArrayPool);
		}

		// Mark the stream so that each parser can reset it to the start.
		is.mark(5 * 1024 * 1024);
		final InputStream finalIs = is;

		return tryTypeReaders(parsers, new TypeReader() {
			@Override
			public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
				try {
					return parser.getType(finalIs);
				} finally {
					finalIs.reset();
				}
			}
		});
	}

	/**
	 * No mark or reset happens on this path. Every parser receives the same ByteBuffer object.
	 */
	public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
		if (buffer == null) {
			return ImageHeaderParser.ImageType.UNKNOWN;
		}

		return tryTypeReaders(parsers, new TypeReader() {
			@Override
			public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
				return parser.getType(buffer);
			}
		});
	}

	/**
	 * Opens, closes and rewinds one stream per parser, as readOrientationFromDescriptor does, but
	 * asks for the format. The pool only feeds the buffered wrapper, not getType.
	 */
	public static ImageHeaderParser.ImageType getImageTypeFromDescriptor(List<ImageHeaderParser> parsers, final ListItem descriptor, final ByteArrayPool byteArrayPool) throws IOException {
		return tryTypeReaders(parsers, new TypeReader() {
			@Override
			public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
				InputStream is = null;
				try {
					is = new PooledBufferedInputStream(new FileInputStream(descriptor.rewind().getFileDescriptor()), byteArrayPool);
					return parser.getType(is);
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							// eat
						}
					}
					descriptor.rewind();
				}
			}
		});
	}
}
