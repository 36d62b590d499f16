/*
 * Reads a whole byte stream into a String by wrapping it in an InputStreamReader with the platform
 * default charset and copying characters into a StringWriter in 1024-char chunks; the input stream
 * is left open for the caller.
 */
package defaultpackage;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class IoUtils {

    public static final String readStreamToString(InputStream input) throws IOException {
        StringWriter sw = null;

        String output;
        try {
            int size = input.available();
            // available() may report 0 for a stream that still has data, so 16 is used as the
            // starting capacity and the writer grows as needed.
            size = size > 0 ? size : 16;
            sw = new StringWriter(size);
            copyReader(new InputStreamReader(input), sw, 1024);
            output = sw.toString();
        } finally {
            if (sw != null) {
                try {
                    sw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return output;
    }

    public static final void copyReader(Reader input, Writer output, int bufferSize) throws IOException {
        char[] buffer = new char[bufferSize];

        // Copies until read returns -1; bufferSize must be at least 1, because a zero-length read
        // need not ever return -1.
        for(int n = input.read(buffer); n != -1; n = input.read(buffer)) {
            output.write(buffer, 0, n);
        }

    }
}
