/*
 * Pulls audio frames out of an input as a six-step state machine driven by repeated calls to f.
 * The identifier, file header, skipped tags, stream info block and header flags are each read once
 * and each step advances state. After that, every call fills a 32768-byte buffer, finds where the
 * next frame starts and passes the bytes before it to the track output, sending timing metadata
 * when a frame ends. The stream info, flags and minimum frame size found early are shared by the
 * sample reading, the seek map and the sync search. Calling c with position 0 restarts the
 * sequence.
 */
package app.media3;

import f4.a_2;

import java.io.IOException;

import m5.s0_2;
import m5.y_2;

import s3.b0_2;
import s3.i_2;
import s3.j_2;
import s3.k_2;
import s3.o_2;
import s3.p_2;
import s3.q_2;
import s3.r_2;
import s3.s_2;
import s3.x_2;

public final class AudioExtractor implements i_2 {

	/**
	 * Factory for {@link AudioExtractor} instances.
	 */
	public static final o_2 FACTORY = new ExtractorFactory();

	/**
	 * Values returned from f: 0 asks the caller to call again, and -1 reports that all samples
	 * were sent.
	 */
	private static final int RESULT_CONTINUE = 0;
	private static final int RESULT_END_OF_INPUT = -1;

	private static final int STATE_READ_IDENTIFIER = 0;
	private static final int STATE_READ_FILE_HEADER = 1;
	private static final int STATE_SKIP_TAGS = 2;
	private static final int STATE_READ_STREAM_INFO = 3;
	private static final int STATE_READ_HEADERS = 4;
	private static final int STATE_READ_SAMPLES = 5;

	/**
	 * Frame starts are tested only where at least 16 bytes remain, and fewer leftover bytes than
	 * this trigger moving them to the buffer front.
	 */
	private static final int FRAME_HEADER_LENGTH = 16;
	private static final int BUFFER_LENGTH = 32768;

	/**
	 * Receives the 42 bytes read for the file header and is later handed to streamInfo.h together
	 * with frameHeader.
	 */
	private final byte[] scratch = new byte[42];
	private final y_2 buffer = new y_2(new byte[BUFFER_LENGTH], 0);
	/** Set when bit 1 of the constructor flags is set. */
	private final boolean firstFlag;
	private final p_2.a_2 matchHolder;

	private int state;
	private int flags;
	/**
	 * Max of streamInfo.c and 6; sync matches closer than this to the start of the current sample
	 * are skipped.
	 */
	private int minFrameSize;

	private k_2 extractorOutput;
	private b0_2 trackOutput;
	private s_2 streamInfo;
	private a_2 frameHeader;
	private IndexSeekMap seekMap;

	/**
	 * -1 means the timestamp must be worked out from the input before the next samples are read.
	 */
	private long timestampUs;
	/**
	 * Bytes already sent for the current sample; reset to 0 whenever a new frame start is found.
	 */
	private int sampleCount;

	public AudioExtractor() {
		this(/* flags= */ 0);
	}

	/**
	 * @param flags Flags that control the extractor's behavior.
	 */
	public AudioExtractor(int flags) {
		this.firstFlag = (flags & 1) != 0;
		this.matchHolder = new p_2.a_2();
		this.state = STATE_READ_IDENTIFIER;
	}

	@Override
	public boolean h(j_2 input) throws IOException {
		q_2.c(input, false);
		return q_2.a(input);
	}

	public static i_2[] createExtractors() {
		return createExtractorArray();
	}

	@Override
	public void d(k_2 output) {
		extractorOutput = output;
		trackOutput = output.c(0, 1);
		output.o();
	}

	@Override
	public void c(long position, long timeUs) {
		if (position == 0) {
			state = STATE_READ_IDENTIFIER;
		} else if (seekMap != null) {
			seekMap.h(timeUs);
		}
		// Any seek to a nonzero time marks the timestamp unknown (-1), so readSamples works it out
		// again; a seek to time 0 starts from 0.
		timestampUs = timeUs != 0 ? -1 : 0;
		sampleCount = 0;
		buffer.L(/* limit= */ 0);
	}

	@Override
	public int f(j_2 input, x_2 seekPosition) throws IOException {
		// Every step except sample reading returns 0, so the caller keeps calling until
		// readSamples reports -1.
		switch (state) {
		case STATE_READ_IDENTIFIER:
			readIdentifier(input);
			return RESULT_CONTINUE;
		case STATE_READ_FILE_HEADER:
			readFileHeader(input);
			return RESULT_CONTINUE;
		case STATE_SKIP_TAGS:
			skipTags(input);
			return RESULT_CONTINUE;
		case STATE_READ_STREAM_INFO:
			readStreamInfo(input);
			return RESULT_CONTINUE;
		case STATE_READ_HEADERS:
			readHeaders(input);
			return RESULT_CONTINUE;
		case STATE_READ_SAMPLES:
			return readSamples(input, seekPosition);
		default:
			throw new IllegalStateException();
		}
	}

	private void readIdentifier(j_2 input) throws IOException {
		frameHeader = q_2.d(input, !firstFlag);
		this.state = STATE_READ_FILE_HEADER;
	}

	private void readStreamInfo(j_2 input) throws IOException {
		q_2.a_2 builder = new q_2.a_2(streamInfo);

		boolean lastMetadataBlock = false;
		while (!lastMetadataBlock) {
			lastMetadataBlock = q_2.e(input, builder);
			// Runs once per metadata block until one is flagged last; streamInfo is taken from the
			// builder after each block.
			streamInfo = s0_2.j(builder.a);
		}

		m5.a_2.e(streamInfo);
		// For example, c = 0 gives 6 and c = 16 gives 16.
		minFrameSize = Math.max(streamInfo.c, 6);
		s0_2.j(trackOutput).c(streamInfo.h(scratch, frameHeader));
		this.state = STATE_READ_HEADERS;
	}

	private void skipTags(j_2 input) throws IOException {
		q_2.j(input);
		this.state = STATE_READ_STREAM_INFO;
	}

	private void readFileHeader(j_2 input) throws IOException {
		byte[] headerBuffer = scratch;
		input.p(headerBuffer, 0, headerBuffer.length);
		input.l();
		this.state = STATE_SKIP_TAGS;
	}

	private void readHeaders(j_2 input) throws IOException {
		flags = q_2.b(input);
		s0_2.j(extractorOutput).f(createSeekMap(input.getPosition(), input.b()));
		this.state = STATE_READ_SAMPLES;
	}

	/**
	 * Three cases: when streamInfo.k is set, it gives the map; when the length is known and
	 * streamInfo.j is above 0, an IndexSeekMap is kept so readSamples can hand pending seeks to
	 * it; otherwise a b_2 built from streamInfo.g() is used.
	 */
	private s3.y_2 createSeekMap(long firstFramePosition, long inputLength) {
		m5.a_2.e(this.streamInfo);
		s_2 streamInfo = this.streamInfo;
		if (streamInfo.k != null) {
			return new r_2(streamInfo, firstFramePosition);
		} else if (inputLength != -1L && streamInfo.j > 0) {
			seekMap = new IndexSeekMap(streamInfo, flags, firstFramePosition, inputLength);
			return seekMap.b();
		} else {
			return new s3.y_2.b_2(streamInfo.g());
		}
	}

	private int readSamples(j_2 input, x_2 seekPositionHolder)
			throws IOException {
		m5.a_2.e(trackOutput);
		m5.a_2.e(streamInfo);

		// A pending seek takes over the whole call until the seek map reports it finished.
		if (seekMap != null && seekMap.d()) {
			return seekMap.c(input, seekPositionHolder);
		}

		// The timestamp is filled in by one call, and the next call starts reading samples.
		if (timestampUs == -1) {
			timestampUs = p_2.i(input, streamInfo);
			return RESULT_CONTINUE;
		}

		int limit = buffer.f();
		boolean endOfInput = false;

		// New data is appended after the current limit; at end of input with no bytes left, the
		// last sample's metadata goes out and -1 is returned.
		if (limit < BUFFER_LENGTH) {
			int bytesRead = input.read(buffer.d(), limit, BUFFER_LENGTH - limit);
			endOfInput = bytesRead == RESULT_END_OF_INPUT;

			if (!endOfInput) {
				buffer.O(limit + bytesRead);
			} else if (buffer.a() == 0) {
				emitSampleMetadata();
				return RESULT_END_OF_INPUT;
			}
		}

		int originalPosition = buffer.e();

		// Moves past the first bytes of the current sample so the search can't match the frame
		// already being sent; for example minFrameSize 16 with sampleCount 0 moves ahead 16 bytes.
		if (sampleCount < minFrameSize) {
			buffer.Q(Math.min(minFrameSize - sampleCount, buffer.a()));
		}

		// Everything from originalPosition to where the search stopped is sent to the track
		// output, after rewinding so the output reads those bytes.
		long nextSampleTimestampUs = findSyncPosition(buffer, endOfInput);
		int bytesSkipped = buffer.e() - originalPosition;
		buffer.P(originalPosition);
		trackOutput.a(buffer, bytesSkipped);
		sampleCount += bytesSkipped;

		// A found frame start closes the current sample: its metadata is sent with its byte count,
		// and the new frame's timestamp becomes current.
		if (nextSampleTimestampUs != -1) {
			emitSampleMetadata();

			sampleCount = 0;
			timestampUs = nextSampleTimestampUs;
		}

		// For example, position 32760 and limit 32768 leave 8 bytes, which move to offsets 0 to 7
		// with position 0 and limit 8, so the next read fills the rest.
		if (buffer.a() < FRAME_HEADER_LENGTH) {
			int bytesRemaining = buffer.a();
			System.arraycopy(
					buffer.d(), buffer.e(), buffer.d(), 0, bytesRemaining);
			buffer.P(0);
			buffer.O(bytesRemaining);
		}

		return RESULT_CONTINUE;
	}

	/**
	 * Returns the matched frame's value from matchHolder.a with the position rewound to that
	 * frame, or -1 when nothing matched.
	 */
	private long findSyncPosition(y_2 buffer, boolean endOfInput) {
		m5.a_2.e(streamInfo);

		int position = buffer.e();

		while (position <= buffer.f() - FRAME_HEADER_LENGTH) {
			buffer.P(position);

			if (p_2.d(buffer, streamInfo, flags, matchHolder)) {
				buffer.P(position);
				return matchHolder.a;
			}

			position++;
		}

		// Only at end of input is the tail checked, allowing frames as short as minFrameSize; a
		// match must also end at or before the limit.
		if (endOfInput) {
			while (position <= buffer.f() - minFrameSize) {
				buffer.P(position);
				boolean foundEndOfFrame = false;
				try {
					foundEndOfFrame =
							p_2.d(buffer, streamInfo, flags, matchHolder)
							&& buffer.e() <= buffer.f();
				} catch (IndexOutOfBoundsException e) {
					// A frame cut off by the end of the data counts as no match.
				}
				if (foundEndOfFrame) {
					buffer.P(position);
					return matchHolder.a;
				}
				position++;
			}
			// With no match left at end of input, all remaining bytes count as part of the current
			// sample.
			buffer.P(buffer.f());
		} else {
			buffer.P(position);
		}

		return -1;
	}

	private void emitSampleMetadata() {
		// Converts the timestamp with streamInfo.e; for example 44100 with e = 44100 gives
		// 1000000.
		long timeUs = timestampUs * 1000000L / s0_2.j(streamInfo).e;
		s0_2.j(trackOutput).d(timeUs, 1,
				sampleCount, 0, null);
	}

	@Override
	public void a() {
	}

	private static i_2[] createExtractorArray() {
		return new i_2[] {new AudioExtractor()};
	}
}
