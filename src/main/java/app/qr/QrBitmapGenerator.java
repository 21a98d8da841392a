package app.qr;

import android.graphics.Bitmap;

import barcode.QrMatrixWriter;

import encoding.EncodingFailedException;

import errors.QrImageException;

import imageview.QrCodeEncoder;

import matrix.CodeMatrix;

public class QrBitmapGenerator extends QrCodeEncoder {

    protected final String content;
    private QrColors colors;

    protected QrBitmapGenerator(String content) {
        this.colors = new QrColors();
        this.content = content;
        // This sets the inherited writer field before any call to render uses encode.
        this.writer = new QrMatrixWriter();
    }

    public static QrBitmapGenerator create(String content) {
        return new QrBitmapGenerator(content);
    }

    public Bitmap render() {
        try {
            CodeMatrix code = encode(this.content);
            return QrBitmapRenderer.toBitmap(code, this.colors);
        } catch (EncodingFailedException writerException) {
            throw new QrImageException("Failed to create QR image from text due to underlying exception",
                    writerException);
        }
    }
}
