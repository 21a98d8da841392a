/*
 * Turns a text into a QR code bitmap. create stores the text with default black-on-white colors
 * and a ZXing QRCodeWriter. render encodes the text into a BitMatrix and passes it with those
 * colors to QrBitmapRenderer.
 */
package app.qr;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import errors.QrImageException;

import imageview.QrCodeEncoder;


public class QrBitmapGenerator extends QrCodeEncoder {

    protected final String content;
    private QrColors colors;

    protected QrBitmapGenerator(String content) {
        this.colors = new QrColors();
        this.content = content;
        // Sets the writer field inherited from QrCodeEncoder.
        this.writer = new QRCodeWriter();
    }

    public static QrBitmapGenerator create(String content) {
        return new QrBitmapGenerator(content);
    }

    public Bitmap render() {
        try {
            // Each call encodes again and returns a new bitmap.
            BitMatrix code = encode(this.content);
            return QrBitmapRenderer.toBitmap(code, this.colors);
        } catch (WriterException writerException) {
            // render declares no throws, so QrImageException must be unchecked; it carries the
            // WriterException as its cause.
            throw new QrImageException("Failed to create QR image from text due to underlying exception",
                    writerException);
        }
    }
}
