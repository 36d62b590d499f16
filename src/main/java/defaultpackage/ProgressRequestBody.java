/*
 * Wraps an OkHttp request body so that upload progress is reported while its bytes are written.
 * writeTo routes the delegate's output through a ProgressSink. That sink counts each written chunk
 * into a Progress object sized by the delegate's contentLength. Each update goes to the listener,
 * if one is set, on the writing thread. Otherwise it is posted to the UI thread and handed to the
 * callback's uploadProgress. The listener is read again on every update, so setting it mid-upload
 * moves delivery from the callback to it.
 */
package defaultpackage;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody<T> extends RequestBody
{
    public Callback<T> callback;
    public RequestBody delegate;
    public ProgressListener listener;

    public ProgressRequestBody(RequestBody paramRequestBody, Callback<T> paramCallback)
    {
        delegate = paramRequestBody;
        callback = paramCallback;
    }

    public static Callback getCallback(ProgressRequestBody body)
    {
        return body.callback;
    }

    public static ProgressListener getListener(ProgressRequestBody body)
    {
        return body.listener;
    }

    @Override
    public long contentLength()
    {
        // -1 is OkHttp's value for an unknown length. It is also returned when the delegate
        // throws.
        long l = -1L;
        try
        {
            long l2 = delegate.contentLength();
            l = l2;
        }
        catch (IOException localIOException)
        {
            OkLogger.printStackTrace(localIOException);
        }
        return l;
    }

    @Override
    public MediaType contentType()
    {
        return delegate.contentType();
    }

    public void setListener(ProgressListener paramProgressListener)
    {
        listener = paramProgressListener;
    }

    @Override
    public void writeTo(BufferedSink paramBufferedSink)
            throws IOException
    {
        // Each call builds a fresh ProgressSink, so progress restarts from zero if the body is
        // written again.
        paramBufferedSink = Okio.buffer(new ProgressSink(paramBufferedSink));
        delegate.writeTo(paramBufferedSink);
        // The flush pushes bytes still held in the wrapping buffer through the ProgressSink to the
        // real sink. Without it, the tail of the body could go uncounted and unsent.
        paramBufferedSink.flush();
    }

    public static void notifyProgress(ProgressRequestBody body, Progress progress)
    {
        body.deliverProgress(progress);
    }

    // Hands the progress to the callback on the UI thread
    public final void deliverProgress(final Progress progress)
    {
        // The null check on the callback runs when the runnable executes on the UI thread, not
        // when it is posted.
        HttpUtils.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (getCallback(ProgressRequestBody.this) != null) {
                    getCallback(ProgressRequestBody.this).uploadProgress(progress);
                }
            }
        });
    }

    public interface ProgressListener
    {
        void onProgress(Progress paramProgress);
    }

    public final class ProgressSink extends ForwardingSink
    {
        public Progress progress = new Progress();

        public ProgressSink(Sink sink)
        {
            super(sink);
            // totalSize takes -1 when the delegate's length is unknown or failed to read.
            progress.totalSize = ProgressRequestBody.this.contentLength();
        }

        @Override
        public void write(Buffer buffer, long byteCount) throws IOException
        {
            // Bytes are forwarded before they are counted, so a failing write throws before
            // progress moves.
            super.write(buffer, byteCount);
            // changeProgress folds byteCount into this sink's Progress and passes the resulting
            // state to the action.
            Progress.changeProgress(progress, byteCount, new Progress.Action()
            {
                @Override
                public void call(Progress current)
                {
                    // The listener takes priority, so each update reaches only one of the listener
                    // or the callback.
                    if (getListener(ProgressRequestBody.this) != null) {
                        getListener(ProgressRequestBody.this).onProgress(current);
                    } else {
                        notifyProgress(ProgressRequestBody.this, current);
                    }
                }
            });
        }
    }
}
