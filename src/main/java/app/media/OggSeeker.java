/*
 * Seeks inside an Ogg stream by granule position through a state machine that the caller drives
 * with repeated read calls. When the data length cannot be trusted, the first read calls jump near
 * dataEnd and scan to the last page, so that its granule becomes totalGranules. startSeek then
 * opens a byte window from dataStart to dataEnd. Each read narrows that window by interpolating
 * between page granules and returns the next byte position to visit. Once the target page is
 * found, read returns the granule encoded as a negative number. After that it returns -1 until
 * startSeek is called again.
 */
package app.media;

import java.io.EOFException;
import java.io.IOException;

import mediautil.Assertions;
import mediautil.MathUtil;

import extractor.SeekInput;
import extractor.SeekMapInterface;
import extractor.SeekPoint;

final class OggSeeker implements SeekStrategy {
	/**
	 * Once the window is narrower than this many bytes, interpolation stops and the search settles
	 * on lowPosition.
	 */
	private static final int MATCH_BYTE_RANGE = 100000;
	/**
	 * A page whose granule lies at most this far below the target counts as a hit in findSeekPage.
	 */
	private static final int MATCH_RANGE = 72000;
	/**
	 * Bytes taken off the linear estimate in getSeekPoints so that the estimate lands before the
	 * wanted point rather than after it.
	 */
	private static final int DEFAULT_OFFSET = 30000;
	private static final int STATE_SEEK_TO_END = 0, STATE_READ_LAST_PAGE_BEFORE_END = 1, STATE_READ_PAGES_HEADERS = 2,
			STATE_SKIP_TO_PAGE = 3, STATE_SEEK = 4;
	private final OggCodec seekSource;
	private final OggPageReader pageReader;
	private final long dataStart;
	private final long dataEnd;
	private int seekState;
	private long totalGranules;
	private long targetGranule;
	private long lowPosition;
	private long highPosition;
	private long lowGranule;
	private long highGranule;
	private long firstPagePosition;

	/**
	 * Arguments must satisfy dataStart >= 0 and dataEnd > dataStart. If contentSize equals the
	 * data span, or isComplete is set, the given totalGranules is used directly and no end scan
	 * takes place.
	 */
	public OggSeeker(OggCodec seekSource, long dataStart, long dataEnd, long contentSize, long totalGranules, boolean isComplete) {
		Assertions.checkArgument(dataStart >= 0 && dataEnd > dataStart);
		this.seekSource = seekSource;
		this.dataStart = dataStart;
		this.dataEnd = dataEnd;
		if (contentSize == (dataEnd - dataStart) || isComplete) {
			this.totalGranules = totalGranules;
			seekState = STATE_SEEK;
		} else {
			seekState = STATE_SEEK_TO_END;
		}
		pageReader = new OggPageReader();
	}

	/**
	 * Runs one step of the search. It returns -1 when the window is empty or a page falls within
	 * MATCH_RANGE below the target; otherwise it moves one edge of the window to the page just
	 * read and returns the next position to probe.
	 */
	private long findSeekPage(SeekInput input) throws IOException {
		if (lowPosition == highPosition) {
			return -1;
		}
		long currentPosition = input.getPosition();
		// When skipToPage fails, the search falls back to lowPosition; if the input is already at
		// lowPosition, the search cannot make progress and throws.
		if (!pageReader.skipToPage(input, highPosition)) {
			if (lowPosition == currentPosition) {
				throw new IOException("No ogg page can be found.");
			}
			return lowPosition;
		}
		pageReader.populate(input, false);
		input.resetPeek();
		// Example: with a target of 100000 and a page granule of 40000, the distance is 60000,
		// which is at least MATCH_RANGE, so lowPosition moves past this page.
		long granuleDistance = targetGranule - pageReader.granulePosition;
		int pageSize = pageReader.headerSize + pageReader.bodySize;
		if (0 <= granuleDistance && granuleDistance < MATCH_RANGE) {
			return -1;
		} else if (granuleDistance < 0) {
			highPosition = currentPosition;
			highGranule = pageReader.granulePosition;
		} else {
			lowPosition = input.getPosition() + pageSize;
			lowGranule = pageReader.granulePosition;
		}
		// Collapsing the window makes the next call return -1 at its first check, which hands the
		// work over to skipToTargetPage.
		if (highPosition - lowPosition < MATCH_BYTE_RANGE) {
			highPosition = lowPosition;
			return lowPosition;
		} else {
			// Estimates the position linearly, stepping back two page sizes if the page was at or
			// past the target and one otherwise. Example: distance 60000 over a 1,000,000-byte
			// window spanning 600000 granules gives +100000 bytes, clamped into lowPosition to
			// highPosition - 1.
			long offset = pageSize * ((granuleDistance <= 0) ? 2L : 1L);
			return MathUtil.clamp(input.getPosition() - offset + granuleDistance * (highPosition - lowPosition)
					/ (highGranule - lowGranule), lowPosition, highPosition - 1);
		}
	}

	/**
	 * Walks forward one page at a time until a page's granule exceeds the target. lowPosition ends
	 * at the start of that page and lowGranule holds the granule of the page before it. resetPeek
	 * leaves that page unread for the caller.
	 */
	private void skipToTargetPage(SeekInput input) throws IOException {
		while (true) {
			pageReader.readPage(input);
			pageReader.populate(input, false);
			if (pageReader.granulePosition > targetGranule) {
				break;
			} else {
				input.skipFully(pageReader.headerSize + pageReader.bodySize);
				lowPosition = input.getPosition();
				lowGranule = pageReader.granulePosition;
			}
		}
		input.resetPeek();
	}

	@Override
	public long read(SeekInput input) throws IOException {
		switch (seekState) {
		case STATE_SEEK_TO_END:
			firstPagePosition = input.getPosition();
			seekState = STATE_READ_LAST_PAGE_BEFORE_END;
			// Jumps back a fixed span from dataEnd. If that point is not past the first page, the
			// case falls through and scans from the current position instead.
			long lastPageSearchPosition = dataEnd - 65307L;
			if (lastPageSearchPosition > firstPagePosition) {
				return lastPageSearchPosition;
			}
		case STATE_READ_LAST_PAGE_BEFORE_END:
			totalGranules = readLastGranule(input);
			seekState = STATE_SEEK;
			// Sends the caller back to where reading started, so normal playback resumes after the
			// end scan.
			return firstPagePosition;
		case STATE_READ_PAGES_HEADERS:
			long position = findSeekPage(input);
			if (position != -1) {
				return position;
			}
			// No further probe is needed, so this falls through into page-by-page skipping within
			// the same call.
			seekState = STATE_SKIP_TO_PAGE;
		case STATE_SKIP_TO_PAGE:
			skipToTargetPage(input);
			seekState = STATE_SEEK;
			// A non-negative granule encoded as -(lowGranule + 2) is at most -2, so it never
			// clashes with the -1 returned when idle.
			return -(lowGranule + 2);
		case STATE_SEEK:
			return -1;
		default:
			throw new IllegalStateException();
		}
	}

	@Override
	public void startSeek(long targetGranule) {
		// Only resets the search; the search itself happens in later read calls. The target is
		// clamped to the range 0 to totalGranules - 1.
		this.targetGranule = MathUtil.clamp(targetGranule, 0, totalGranules - 1);
		seekState = STATE_READ_PAGES_HEADERS;
		lowPosition = dataStart;
		highPosition = dataEnd;
		lowGranule = 0;
		highGranule = totalGranules;
	}

	@Override
	public SeekMap createSeekMap() {
		// A zero totalGranules yields no seek map, which also keeps getSeekPoints from dividing by
		// zero.
		return (totalGranules != 0) ? new SeekMap() : null;
	}

	/**
	 * Starting from the current position, stops at the first page with flag bit 4 set, when no
	 * further page can be read, or at dataEnd. It returns the granule of the last page populated
	 * and throws EOFException if not even one page exists.
	 */
	long readLastGranule(SeekInput input) throws IOException {
		pageReader.reset();
		if (!pageReader.readPage(input)) {
			throw new EOFException();
		}
		// flag 4 marks the last page of the stream
		do {
			pageReader.populate(input, false);
			input.skipFully(pageReader.headerSize + pageReader.bodySize);
		} while ((pageReader.flags & 4) != 4
				&& pageReader.readPage(input) && input.getPosition() < dataEnd);
		return pageReader.granulePosition;
	}

	private final class SeekMap implements SeekMapInterface {
		@Override
		public boolean isSeekable() {
			return true;
		}

		@Override
		public SeekMapInterface.SeekPoints getSeekPoints(long timeUs) {
			// Example: with data from 0 to 1,000,000, 1000 total granules and a target of 500, the
			// estimate is 500000 - 30000 = 470000, then clamped to the range dataStart to dataEnd
			// - 1.
			long targetGranule = seekSource.getSeekFraction(timeUs);
			long estimatedPosition = dataStart + (targetGranule * (dataEnd - dataStart)) / totalGranules
					- DEFAULT_OFFSET;
			estimatedPosition = MathUtil.clamp(estimatedPosition, dataStart, dataEnd - 1);
			return new SeekMapInterface.SeekPoints(new SeekPoint(timeUs, estimatedPosition));
		}

		@Override
		public long getDurationUs() {
			// The codec converts the granule count found at construction or by the end scan into
			// microseconds.
			return seekSource.getDurationUs(totalGranules);
		}
	}
}
