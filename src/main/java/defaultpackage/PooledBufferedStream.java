/*
 * Buffers writes to an output stream in a byte array borrowed from Glide's ArrayPool, writing to
 * the wrapped stream only when the buffer fills, on flush, or on close. close flushes, closes the
 * wrapped stream, then returns the array to the pool; after that the buffer field is null, so the
 * stream must not be written again.
 */
package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedStream extends OutputStream {
  @NonNull public final OutputStream out;
  public ArrayPool pool;
  public byte[] buffer;
  public int count;

  public PooledBufferedStream(@NonNull OutputStream out, @NonNull ArrayPool byteArrayPool) {
    // Default buffer of 64 KiB, that is 65536 bytes.
    this(out, byteArrayPool, 64 * 1024);
  }

  @VisibleForTesting
  public PooledBufferedStream(
      @NonNull OutputStream out, ArrayPool byteArrayPool, int bufferSize) {
    this.out = out;
    pool = byteArrayPool;
    buffer = pool.get(bufferSize, byte[].class);
  }

  @Override
  public void write(@NonNull byte[] oneByte) throws IOException {
    write(oneByte, /*offset=*/ 0, oneByte.length);
  }

  @Override
  public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
    int written = 0;
    do {
      int bytesLeftToWrite = length - written;
      int toWriteStart = offset + written;
      // With nothing buffered, a remainder at least as long as the buffer goes straight to the
      // wrapped stream without a copy. Example: buffer 8 and empty, a 20-byte write goes out in
      // one call.
      if (count == 0 && bytesLeftToWrite >= this.buffer.length) {
        out.write(buffer, toWriteStart, bytesLeftToWrite);
        return;
      }

      // Copies as much as fits, flushing when full. Example: buffer 8 holding 5, write 10: 3 bytes
      // fill it and are flushed, then the remaining 7 are buffered since 7 is below 8.
      int bytesWrittenToBuffer = Math.min(bytesLeftToWrite, this.buffer.length - count);
      System.arraycopy(buffer, toWriteStart, this.buffer, count, bytesWrittenToBuffer);
      count += bytesWrittenToBuffer;
      written += bytesWrittenToBuffer;
      flushIfFull();
    } while (written < length);
  }

  @Override
  public void write(int oneByte) throws IOException {
    // flushIfFull after every write keeps count below the buffer length between calls, so this
    // index stays in range while the stream is open.
    buffer[count++] = (byte) oneByte;
    flushIfFull();
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }

    // The array goes back to the pool only after the wrapped stream has been closed.
    releaseBuffer();
  }

  // Returns the buffer to the pool.
  public final void releaseBuffer() {
    // The null check makes a second release do nothing.
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }

  public final void flushIfFull() throws IOException {
    if (count == buffer.length) {
      flushBuffer();
    }
  }

  public final void flushBuffer() throws IOException {
    // An empty buffer writes nothing, so flush then only flushes the wrapped stream.
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }
}
