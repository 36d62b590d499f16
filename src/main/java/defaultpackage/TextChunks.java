package defaultpackage;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TextChunks implements Iterable<String> {
	/* Text chunks */

	public ConcurrentLinkedQueue<String> chunks = null;

	/* Length of text */

	public AtomicInteger length = null;

	public TextChunks() {

		/* Holding queue */

		this.chunks = new ConcurrentLinkedQueue<>();

		/* Length */

		this.length = new AtomicInteger(0);
	}

	/*
	 * Clear the list and reset length
	 */

	public void clear() {
		this.chunks.clear();
		this.length.set(0);
	}

	/*
	 * Iterator
	 */

	@Override
	public Iterator<String> iterator() {
		return chunks.iterator();
	}

	/*
	 * Append chunk
	 */

	public int append(String text) {

		/* Length of text */

		int length = text.length();

		/* Entry backlog */

		chunks.add(text);

		return this.length.addAndGet(length);
	}

	/*
	 * Write
	 */

	public void writeTo(Writer w, char[] outBuffer) throws IOException {
		if (w != null && outBuffer != null && outBuffer.length != 0) {
			int outSize = outBuffer.length;

			try {
				int outPtrOff = 0;
				int n, aidx, outPtr = outSize;

				/* Iterate through all chunks */

				for (Iterator<String> cursor = iterator(); cursor.hasNext(); ) {

					/* Grab string */

					String text = cursor.next();
					aidx = 0;
					n = text.length();

					/* Iterate characters */

					while (n > 0) {
						/* How much to copy */

						int lenToCopy = (outPtr > n) ? n : outPtr;

						int end = aidx + lenToCopy;
						text.getChars(aidx, end, outBuffer, outPtrOff);

						outPtr -= lenToCopy;
						outPtrOff += lenToCopy;
						aidx += lenToCopy;
						n -= lenToCopy;

						/* We are ready to empty the output */

						if (outPtr == 0) {
							w.write(outBuffer, 0, outSize);
							outPtr = outSize;
							outPtrOff = 0;
							aidx = end;
						}
					}
				}

				/* Flush what's left */

				if (0 < outPtrOff) {
					w.write(outBuffer, 0, outPtrOff);
				}

				w.flush();

			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/*
	 * Get length
	 */

	public int getLength() {
		return length.get();
	}

}
