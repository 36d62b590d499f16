// Stand-in for leon-channel's IdValueReader (com.leon.channel). Reads an id-value pair from the
// APK Signing Block (v2 signature scheme); only what the project calls.
package com.leon.channel.reader;

import com.leon.channel.common.V1SchemeUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * The APK Signing Block sits just before the central directory and ends with its size (uint64)
 * and the magic "APK Sig Block 42"; its body is a list of (uint64 length, uint32 id, value) pairs.
 */
public class IdValueReader {
    private static final byte[] MAGIC = {
            'A', 'P', 'K', ' ', 'S', 'i', 'g', ' ', 'B', 'l', 'o', 'c', 'k', ' ', '4', '2'};

    /**
     * Returns the value stored under id as UTF-8 text, or null when the APK has no signing block,
     * no such id, or cannot be read.
     */
    public static String getStringValueById(File apk, int id) {
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long eocd = V1SchemeUtil.findEndOfCentralDirectory(raf);
            raf.seek(eocd + 16);
            long centralDirOffset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
            if (centralDirOffset < 32) return null;

            byte[] magic = new byte[16];
            raf.seek(centralDirOffset - 16);
            raf.readFully(magic);
            if (!Arrays.equals(magic, MAGIC)) return null;

            raf.seek(centralDirOffset - 24);
            long blockSize = Long.reverseBytes(raf.readLong());
            long blockStart = centralDirOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0) return null;

            long pos = blockStart + 8;
            long pairsEnd = centralDirOffset - 24;
            while (pos + 12 <= pairsEnd) {
                raf.seek(pos);
                long length = Long.reverseBytes(raf.readLong());
                if (length < 4 || pos + 8 + length > pairsEnd) return null;
                int pairId = Integer.reverseBytes(raf.readInt());
                if (pairId == id) {
                    byte[] value = new byte[(int) (length - 4)];
                    raf.readFully(value);
                    return new String(value, "UTF-8");
                }
                pos += 8 + length;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
