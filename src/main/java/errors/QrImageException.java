package errors;

/**
 * A QR code could not be drawn (QrBitmapGenerator.render).
 */
public class QrImageException extends RuntimeException {
    public QrImageException(String message, Throwable cause) {
        super(message, cause);
    }
}
