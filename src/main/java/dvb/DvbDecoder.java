package dvb;

import java.util.List;

import util.BitReader;

import subtitle.Subtitle;
import subtitle.SubtitleDecoderBase;

/**
 * A subtitle decoder for DVB subtitles.
 */
public final class DvbDecoder extends SubtitleDecoderBase {

    private final DvbSubtitleParser decoder;

    /**
     * @param initializationData the first entry supplies the two values passed to the parser.
     */
    public DvbDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");

        // Only the first entry is read, width then height in that order. An empty list throws
        // here.
        BitReader ddsBitReader = new BitReader(initializationData.get(0));
        int displayWidth = ddsBitReader.readUnsignedShort();
        int displayHeight = ddsBitReader.readUnsignedShort();

        decoder = new DvbSubtitleParser(displayWidth, displayHeight);
    }

    @Override
    protected Subtitle decode(byte[] data, int size, boolean reset) {
        // The reset runs before decode, so it already applies to this data.
        if (reset) {
            decoder.reset();
        }

        return new SubtitleOutput(decoder.decode(data, size));
    }

}
