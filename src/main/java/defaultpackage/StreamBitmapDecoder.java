/*
 * Decodes an InputStream into a Bitmap resource through Glide's Downsampler. decode ensures the
 * source is a RecyclableBufferedInputStream, wrapping it with a pooled buffer when needed, then
 * layers an exception-catching stream and a mark-enforcing stream over it and hands those to the
 * downsampler with callbacks. The callbacks fix the mark limit once bounds are read and, after
 * decoding, rethrow any read error the catching stream swallowed, first returning the decoded
 * bitmap to the pool.
 */
package defaultpackage;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ArrayPool byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull InputStream source, int width, int height, @NonNull Options options)
      throws IOException {
    final RecyclableBufferedInputStream bufferedStream;
    final boolean ownedSource;
    // Streams that are not already buffered get wrapped here and released after decoding.
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      // A buffered stream from the caller stays the caller's to release.
      ownedSource = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
      ownedSource = true;
    }

    // Read exceptions captured by this wrapper come out through getException and are rethrown in
    // onDecodeComplete.
    ExceptionCatchingInputStream ex = ExceptionCatchingInputStream.obtain(bufferedStream);
    MarkEnforcingInputStream is = new MarkEnforcingInputStream(ex);
    // The callbacks hold the same buffered stream and exception holder the downsampler reads
    // through.
    DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, ex);
    try {
      return downsampler.decode(is, width, height, options, callbacks);
    } finally {
      // Runs whether decoding returns or throws; the exception wrapper is always released.
      ex.release();
      if (ownedSource) {
        bufferedStream.release();
      }
    }
  }

  public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
    public final RecyclableBufferedInputStream stream;
    public final ExceptionCatchingInputStream exceptions;

    public DecodeCallbacks(RecyclableBufferedInputStream stream, ExceptionCatchingInputStream exceptions) {
      this.stream = stream;
      this.exceptions = exceptions;
    }

    @Override
    public void onObtainBounds() {
      // Invoked once bounds are read, so the buffered stream's mark limit is settled before full
      // decoding.
      stream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled)
        throws IOException {
      IOException ex = exceptions.getException();
      // With no captured read error, decoding completes normally.
      if (ex != null) {
        if (downsampled != null) {
          // The bitmap goes back to the pool, since the thrown error means the caller never
          // receives it.
          bitmapPool.put(downsampled);
        }
        throw ex;
      }
    }
  }
}
