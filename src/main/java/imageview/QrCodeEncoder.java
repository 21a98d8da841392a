package imageview;

import java.util.HashMap;

import barcode.BarcodeFormat;
import barcode.EncodeHintType;
import barcode.WriterException;

import image.ImageFormat;

import matrix.BitMatrix;

import s9.c_2;

/**
 * Subclasses must set writer before encode is called. Hints start empty.
 */
public abstract class QrCodeEncoder {
    protected c_2 writer;
    protected final HashMap<EncodeHintType, Object> hints = new HashMap<>();
    /**
     * Output defaults to 125 by 125 PNG unless a subclass changes it.
     */
    protected int width = 125;
    protected int height = 125;
    protected ImageFormat format = ImageFormat.PNG;

    public BitMatrix encode(String data) throws WriterException {
        return writer.a(data, BarcodeFormat.QR_CODE, width, height, hints);
    }
}
