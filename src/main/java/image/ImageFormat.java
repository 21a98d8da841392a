package image;

/**
 * The picture format of a QR code (QrCodeEncoder.format).
 */
public enum ImageFormat {
    PNG
}
