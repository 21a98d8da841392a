/*
 * Base for QR encoders. Subclasses supply the ZXing Writer, and encode passes the data to it with
 * the QR_CODE format, the current width and height, and the hints map.
 */
package imageview;

import java.util.HashMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import image.ImageFormat;


public abstract class QrCodeEncoder {
    /**
     * Never set here, so a subclass must assign it before encode, or encode throws
     * NullPointerException.
     */
    protected Writer writer;
    protected final HashMap<EncodeHintType, Object> hints = new HashMap<>();
    protected int width = 125;
    /**
     * Both sides default to 125 and are passed to the writer unchanged.
     */
    protected int height = 125;
    protected ImageFormat format = ImageFormat.PNG;

    public BitMatrix encode(String data) throws WriterException {
        return writer.encode(data, BarcodeFormat.QR_CODE, width, height, hints);
    }
}
