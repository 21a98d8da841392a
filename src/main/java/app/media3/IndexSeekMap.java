package app.media3;

import java.io.IOException;

import s3.j_2;
import s3.p_2;
import s3.s_2;

final class IndexSeekMap extends s3.a_2 {

	/**
	 * @param streamInfo The stream the seeker works on.
	 * @param flags Flags passed on to the frame matching.
	 * @param firstFramePosition The position of the first frame.
	 * @param inputLength The input length of the stream.
	 */
	public IndexSeekMap(s_2 streamInfo, int flags, long firstFramePosition, long inputLength) {
		// The last argument is never below 6, even when streamInfo.c is smaller.
		super(
				streamInfo::j,
				new SeekTimestampFinder(streamInfo, flags),
				streamInfo.g(),
				0L,
				streamInfo.j,
				firstFramePosition,
				inputLength,
				streamInfo.e(),
				Math.max(6, streamInfo.c));
	}

	/**
	 * Finds frame timestamps using the stream info.
	 */
	private static final class SeekTimestampFinder implements s3.a_2.f_2 {

		private final s_2 source;
		private final int index;

		private final p_2.a_2 state;

		/**
		 * index holds the flags handed in by IndexSeekMap and goes to every frame match.
		 */
		private SeekTimestampFinder(s_2 source, int index) {
			this.source = source;
			this.index = index;
			this.state = new p_2.a_2();
		}

		/**
		 * Moves one byte at a time until a frame matches; within the last 6 bytes it skips to the
		 * end and returns streamInfo.j instead.
		 */
		private long readTimestamp(j_2 input) throws IOException {
			while (input.h() < input.b() - 6L
					&& !p_2.h(input, source, index, state)) {
				input.i(1);
			}
			if (input.h() >= input.b() - 6L) {
				input.i((int) (input.b() - input.h()));
				return source.j;
			}
			return state.a;
		}

		@Override
		public s3.a_2.e_2 a(j_2 input, long targetSampleIndex)
				throws IOException {

			long initialPosition = input.getPosition();

			long firstFrameSampleIndex = readTimestamp(input);
			long firstFramePosition = input.h();

			// Skips at least 6 bytes past the first frame before looking for the second.
			input.i(Math.max(6, source.c));
			long secondFrameSampleIndex = readTimestamp(input);
			long secondFramePosition = input.h();

			// Three cases: target from first up to but not including second, target at or past
			// second, target before first.
			if (firstFrameSampleIndex <= targetSampleIndex && secondFrameSampleIndex > targetSampleIndex) {
				return s3.a_2.e_2.e(firstFramePosition);
			} else if (secondFrameSampleIndex <= targetSampleIndex) {
				return s3.a_2.e_2.f(secondFrameSampleIndex, secondFramePosition);
			}
			return s3.a_2.e_2.d(firstFrameSampleIndex, initialPosition);
		}

		@Override
		public void b() {
			s3.b_2.a(this);
		}
	}
}
