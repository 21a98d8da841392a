/*
 * Gives image decoding code one interface over two kinds of source, an InputStream and a
 * ParcelFileDescriptor, for reading the header type, the orientation and the full bitmap. Each
 * implementation wraps its source in a Glide rewinder and reads through it, not through the raw
 * source. As a result each read starts from the beginning of the data, even after another read has
 * already consumed part of it. The stream version also borrows IO buffers from the shared
 * ArrayPool. Its release only adjusts the rewinder's mark limits; the descriptor version's release
 * does no work.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Interface for reading data from an image.
 */
interface ImageReader {
  /**
   * Reads the orientation from the image header by handing the data to the configured header
   * parsers.
   */
  int getOrientation() throws IOException;

  /**
   * Decodes the whole source with the caller's options; implementations rewind first, so earlier
   * header reads do not move the starting point.
   */
  Bitmap decode(BitmapFactory.Options options) throws IOException;

  /**
   * Called when the caller has finished reading; what it does depends on the kind of source.
   */
  void release();

  ImageHeaderParser.ImageType getImageType() throws IOException;

  /**
   * InputStream based implementation, which additionally requires a {@link ArrayPool} for IO
   * buffers.
   */
  final class StreamImageReader implements ImageReader {
    /**
     * Lets the stream be reset to its start before each read; its buffer comes from the same
     * byteArrayPool.
     */
    private final InputStreamRewinder dataRewinder;
    private final ArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;

    StreamImageReader(
            InputStream is, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      // Fails fast on a null pool or parser list rather than on the first read.
      this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      this.dataRewinder = new InputStreamRewinder(is, byteArrayPool);
    }

    @Override
    public int getOrientation() throws IOException {
      // rewindAndGet hands back the stream positioned at its start, so this works whether or not
      // getImageType or decode ran first.
      return ImageHeaderParserUtils.getOrientation(parsers, dataRewinder.rewindAndGet(), byteArrayPool);
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      return BitmapFactory.decodeStream(dataRewinder.rewindAndGet(), null, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, dataRewinder.rewindAndGet(), byteArrayPool);
    }

    @Override
    public void release() {
      // Only adjusts the rewinder's mark limits; nothing in this method closes the stream.
      dataRewinder.fixMarkLimits();
    }
  }

  /**
   * ParcelFileDescriptor based implementation, which additionally requires a {@link ArrayPool} for IO buffers.
   */
  final class ParcelImageReader implements ImageReader {
    private final ArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;
    private final ParcelFileDescriptorRewinder dataRewinder;

    ParcelImageReader(
        ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      this.byteArrayPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      this.dataRewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public int getOrientation() throws IOException {
      // Passes the rewinder itself rather than a rewound stream, so the header utilities do the
      // rewinding as they read.
      return ImageHeaderParserUtils.getOrientation(parsers, dataRewinder, byteArrayPool);
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      // Rewinds, then decodes directly from the underlying FileDescriptor.
      return BitmapFactory
          .decodeFileDescriptor(dataRewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    /**
     * The descriptor source needs no clean-up here, so this is intentionally empty.
     */
    @Override
    public void release() {
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, dataRewinder, byteArrayPool);
    }
  }
}
