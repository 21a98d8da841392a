/*
 * Reads H.264 video tag payloads in FLV form. The tag header must name codec 7 and supplies the
 * frame type kept for the next packet. The first sequence-header packet (type 0) configures the
 * track from the AVC decoder configuration. Later NAL packets (type 1) are rewritten from
 * length-prefixed to start-code form and emitted as one sample. Packets arriving before the first
 * keyframe has been written are dropped.
 */
package app.video;

import app.player.LoadEventInfo;
import app.player.ParserException;

import app.util.BitReader;
import app.util.NalUnitUtil;

import app.codec.AvcConfig;

import app.extractor.TrackOutput;

final class AvcVideoReader extends TagPayloadReader {
    /**
     * Four-byte scratch buffer; each length prefix is copied right-aligned into it so it can be
     * read as one unsigned int.
     */
    private final BitReader nalLengthBuffer;
    /**
     * Reader over the start code, rewound before each NAL so the same bytes are written every
     * time.
     */
    private final BitReader nalStartCode;
    /**
     * Set once a sample has been written; until then only keyframes pass.
     */
    private boolean wroteFrame;
    /**
     * Width of each NAL length prefix, taken from the decoder configuration.
     */
    private int nalLengthSize;
    private int frameType;
    /**
     * Makes only the first sequence header take effect.
     */
    private boolean configured;
    public AvcVideoReader(TrackOutput trackOutput) {
        super(trackOutput);
        this.nalStartCode = new BitReader(NalUnitUtil.NAL_START_CODE);
        this.nalLengthBuffer = new BitReader(4);
    }
    @Override
    protected boolean parseVideoTagHeader(BitReader data) throws TagPayloadReader.UnsupportedFormatException {
        // High nibble is the frame type, low nibble the codec id: 0x17 gives frame type 1 and
        // codec 7.
        int header = data.readUnsignedByte();
        int frameTypeCode = (header >> 4) & 0xf;
        int codecId = header & 0xf;
        if (codecId != 7) {
            throw new TagPayloadReader.UnsupportedFormatException("Video format not supported: " + codecId);
        } else {
            this.frameType = frameTypeCode;
            // Returns false only for frame type 5; every other type returns true.
            return frameTypeCode != 5;
        }
    }
    @Override
    protected boolean processVideoTag(BitReader data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();
        // The signed 24-bit composition offset is in milliseconds and is scaled to microseconds.
        // An offset of 40 at timeUs 1,000,000 gives 1,040,000.
        long presentationTimeUs = timeUs + (long) data.readInt24()*1000L;
        // A repeated sequence header skips this branch and reaches the final else.
        if (packetType == 0 && !this.configured) {
            // Copies the rest of the tag so the configuration parser has its own buffer.
            BitReader configBuffer = new BitReader(new byte[data.bytesLeft()]);
            data.readBytes(configBuffer.getData(), 0, data.bytesLeft());
            AvcConfig config = AvcConfig.parse(configBuffer);
            this.nalLengthSize = config.nalUnitLengthFieldLength;
            LoadEventInfo format = new LoadEventInfo.Builder()
                    .setSampleMimeType("video/avc")
                    .setCodecs(config.codecs)
                    .setWidth(config.width)
                    .setHeight(config.height)
                    .setPixelWidthHeightRatio(config.pixelWidthHeightRatio)
                    .setInitializationData(config.initializationData)
                    .build();
            this.output.format(format);
            this.configured = true;
            return false;
        } else if (packetType == 1 && this.configured) {
            // Frame type 1 marks a keyframe and becomes the sample flag.
            int keyframeFlag = this.frameType == 1 ? 1 : 0;
            if (!this.wroteFrame && keyframeFlag == 0) {
                return false;
            } else {
                // Each NAL unit's length prefix is rewritten as a 4-byte start code
                byte[] lengthBytes = this.nalLengthBuffer.getData();
                // Reads fill only bytes lengthOffset..3, so the leading bytes stay zero for every
                // NAL. With a 2-byte prefix 0x01 0x2C the buffer is 00 00 01 2C, which reads as
                // 300.
                lengthBytes[0] = 0;
                lengthBytes[1] = 0;
                lengthBytes[2] = 0;
                int lengthOffset = 4 - this.nalLengthSize;
                int bytesWritten = 0;
                while (data.bytesLeft() > 0) {
                    // A trailing fragment shorter than a prefix ends the loop and is not written.
                    if (data.bytesLeft() < this.nalLengthSize) {
                        break;
                    }
                    data.readBytes(this.nalLengthBuffer.getData(), lengthOffset, this.nalLengthSize);
                    this.nalLengthBuffer.setPosition(0);
                    int nalLength = this.nalLengthBuffer.readUnsignedIntToInt();
                    // A length read as negative, or larger than what remains, is clamped to the
                    // remaining bytes.
                    if (nalLength < 0 || nalLength > data.bytesLeft()) {
                        nalLength = data.bytesLeft();
                    }
                    this.nalStartCode.setPosition(0);
                    this.output.sampleData(this.nalStartCode, 4);
                    // bytesWritten counts start codes and payloads: NALs of 300 and 20 bytes give
                    // 4+300+4+20 = 328.
                    bytesWritten += 4;
                    this.output.sampleData(data, nalLength);
                    bytesWritten += nalLength;
                }
                // One sample per tag: size bytesWritten, offset 0, keyframe flag as computed.
                this.output.sampleMetadata(presentationTimeUs, keyframeFlag, bytesWritten, 0, null);
                this.wroteFrame = true;
                return true;
            }
        } else {
            return false;
        }
    }

}
