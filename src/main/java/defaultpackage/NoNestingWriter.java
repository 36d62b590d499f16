package defaultpackage;

import java.io.IOException;
import java.io.Writer;

/**
 * {@link Writer} --- 只允许空内容的写入. 如果写入了内容, 它抛出一个错误.
 */
public final class NoNestingWriter extends Writer {

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        // Only the length is checked, so a zero-length write passes whatever the offset. Any real
        // content fails.
        if (len > 0) { // 允许空的内容.
            throw new IOException("This transform does not allow nested content.");
        }
    }

    @Override
    public void flush() {
        //什么也不做
    }

    @Override
    public void close() {
        //什么也不做
    }
}
