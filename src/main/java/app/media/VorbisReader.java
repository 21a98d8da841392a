/*
 * Parses Vorbis packets for the Ogg extractor as an OggCodec. readHeaders expects header packets
 * in order: the first builds a VorbisSetup and the output format, and a packet of type 3 supplies
 * a seek table and a GranuleSeeker. A packet starting with 0xFF ends header parsing and passes the
 * seeker on, if one exists. peekGranules reports a block size only for such 0xFF packets.
 * reset(true) drops the setup and seeker so that the next stream's headers are parsed anew.
 */
package app.media;

import java.util.Arrays;

import mediautil.Assertions;
import mediautil.BitReader;
import mediautil.MathUtil;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

import extractor.SeekInput;
import extractor.SeekMapInterface;
import extractor.VorbisHeaders;
import extractor.VorbisSeekMap;
import extractor.VorbisSetup;
import extractor.VorbisUtil;

final class VorbisReader extends OggCodec {

	private VorbisSetup setup;

	private GranuleSeeker seeker;

	/**
	 * The key is the high nibble of the third byte, so 0x65 gives key 6. Keys 6 and 7 first skip
	 * four bytes and byte-align. Position is rewound to 0 so later readers see the packet from its
	 * start.
	 */
	private int readBlockSize(BitReader buffer) {
		int blockSizeKey = (buffer.getData()[2] & 0xff) >> 4;
		if (blockSizeKey == 6 || blockSizeKey == 7) {
			buffer.skipBytes(4);
			buffer.byteAlign();
		}
		int blockSize = VorbisUtil.readBlockSize(buffer, blockSizeKey);
		buffer.setPosition(0);
		return blockSize;
	}

	private static boolean isStreamEnd(byte[] packet) {
		return packet[0] == -1;
	}

	public static boolean isHeaderPresent(BitReader buffer) {
		// Requires at least five bytes: a 0x7F marker followed by one fixed 32-bit value. Both
		// reads advance the buffer.
		return buffer.bytesLeft() >= 5
				&& buffer.readUnsignedByte() == 0x7F
				&& buffer.readUnsignedInt() == 1179402563L;
	}

	@Override
	protected long peekGranules(BitReader buffer) {
		// Only a packet whose first byte is 0xFF yields a granule count; any other packet gives
		// -1.
		if (!isStreamEnd(buffer.getData())) {
			return -1;
		}
		return readBlockSize(buffer);
	}

	@EnsuresNonNullIf(expression = "#3.format", result = false)
	@Override
	protected boolean readHeaders(BitReader buffer, long granule, Output output) {
		byte[] data = buffer.getData();
		if (setup == null) {
			// Only the first packet reaches this branch. Its payload from byte 9 to the limit is
			// parsed to set output.format.
			setup = new VorbisSetup(data, 17);
			byte[] headerData = Arrays.copyOfRange(data, 9, buffer.limit());
			output.format = setup.parseHeader(headerData, null);
			return true;
		} else if ((data[0] & 0x7F) == 3) {
			VorbisSetup.SeekTable seekTable = VorbisHeaders.readSeekTable(buffer);
			setup = setup.withSeekTable(seekTable);
			seeker = new GranuleSeeker(setup, seekTable);
			return true;
		} else if (isStreamEnd(data)) {
			// Without a seek table, output.seeker stays unset. Otherwise the seeker gets this
			// packet's granule, which createSeekMap requires.
			if (seeker != null) {
				seeker.setGranule(granule);
				output.seeker = seeker;
			}
			// Returning false ends header reading, so the format must already be set, as the
			// annotation promises.
			Assertions.checkNotNull(output.format);
			return false;
		}
		return true;
	}

	@Override
	protected void reset(boolean headerData) {
		super.reset(headerData);
		if (headerData) {
			setup = null;
			seeker = null;
		}
	}

	/**
	 * Acts as a one-shot seeker. startSeek stores a granule from the table, the next read returns
	 * it as -(granule + 2), and later reads return -1.
	 */
	private static final class GranuleSeeker implements SeekStrategy {

		private VorbisSetup setup;

		private VorbisSetup.SeekTable info;

		private long granule;
		private long nextGranule;

		public GranuleSeeker(VorbisSetup setup, VorbisSetup.SeekTable info) {
			this.setup = setup;
			this.info = info;
			this.granule = -1;
			this.nextGranule = -1;
		}

		public void setGranule(long granulePosition) {
			granule = granulePosition;
		}

		@Override
		public long read(SeekInput input) {
			if (nextGranule >= 0) {
				long granule = -(nextGranule + 2);
				nextGranule = -1;
				return granule;
			}
			return -1;
		}

		@Override
		public SeekMapInterface createSeekMap() {
			Assertions.checkState(granule != -1);
			return new VorbisSeekMap(setup, granule);
		}

		@Override
		public void startSeek(long granulePosition) {

			// The table entry at the index chosen by binarySearchFloor becomes the granule that
			// the next read reports.
			int audioDataPosition = MathUtil.binarySearchFloor(info.positions, granulePosition, true, true);
			nextGranule = info.positions[audioDataPosition];
		}
	}
}
