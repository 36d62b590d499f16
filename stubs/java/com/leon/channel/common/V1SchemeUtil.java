// Stand-in for leon-channel's V1SchemeUtil (com.leon.channel). Reads a channel from the APK's
// zip comment; only what the project calls, plus the zip lookup the signing-block reader shares.
package com.leon.channel.common;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * The V1 channel sits at the end of the zip comment as: channel bytes, their length as a
 * little-endian short, then the 8-byte magic "ltlovezh".
 */
public class V1SchemeUtil {
    private static final byte[] MAGIC = "ltlovezh".getBytes(Charset.forName("UTF-8"));
    /** Fixed part of the End of Central Directory record, before its comment. */
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    /**
     * Returns the channel written into the APK's zip comment.
     *
     * @throws Exception when the APK has no comment or the comment carries no channel
     */
    public static String readChannel(File apk) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long eocd = findEndOfCentralDirectory(raf);
            raf.seek(eocd + 20);
            int commentLength = readShort(raf);
            if (commentLength < MAGIC.length + 2) {
                throw new IOException("zip comment has no channel");
            }
            long commentEnd = eocd + EOCD_SIZE + commentLength;
            byte[] magic = new byte[MAGIC.length];
            raf.seek(commentEnd - MAGIC.length);
            raf.readFully(magic);
            if (!Arrays.equals(magic, MAGIC)) {
                throw new IOException("zip comment has no channel magic");
            }
            raf.seek(commentEnd - MAGIC.length - 2);
            int channelLength = readShort(raf);
            if (channelLength <= 0 || channelLength > commentLength - MAGIC.length - 2) {
                throw new IOException("bad channel length " + channelLength);
            }
            byte[] channel = new byte[channelLength];
            raf.seek(commentEnd - MAGIC.length - 2 - channelLength);
            raf.readFully(channel);
            return new String(channel, "UTF-8");
        }
    }

    /**
     * Offset of the End of Central Directory record, searched backwards over the largest possible
     * comment (65535 bytes).
     */
    public static long findEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        long fileLength = raf.length();
        if (fileLength < EOCD_SIZE) {
            throw new IOException("not a zip file");
        }
        long stop = Math.max(0, fileLength - EOCD_SIZE - 0xffff);
        for (long pos = fileLength - EOCD_SIZE; pos >= stop; pos--) {
            raf.seek(pos);
            if (Integer.reverseBytes(raf.readInt()) == EOCD_SIGNATURE) {
                raf.seek(pos + 20);
                if (pos + EOCD_SIZE + readShort(raf) == fileLength) {
                    return pos;
                }
            }
        }
        throw new IOException("zip End of Central Directory not found");
    }

    private static int readShort(RandomAccessFile raf) throws IOException {
        return Short.reverseBytes(raf.readShort()) & 0xffff;
    }
}
