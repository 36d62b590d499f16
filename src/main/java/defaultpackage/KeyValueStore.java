package defaultpackage;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class KeyValueStore {
    public final String key;
    public final File directory;
    public final long maxSize;
    public final int maxCount;
    public DiskCache diskCache;

    static {
        KeyHelper.decode("");
    }

    public static final String BYTES_PREFIX = KeyHelper.decode("");

    public static final String STRING_PREFIX = KeyHelper.decode("");

    public static final String JSON_OBJECT_PREFIX = KeyHelper.decode("");

    public static final String JSON_ARRAY_PREFIX = KeyHelper.decode("");

    public static final String BITMAP_PREFIX = KeyHelper.decode("");

    public static final String DRAWABLE_PREFIX = KeyHelper.decode("");

    public static final String PARCELABLE_PREFIX = KeyHelper.decode("");
    public static final Map<String, KeyValueStore> INSTANCES = new HashMap<>();

    public void put(@NonNull String key, String value) {
        put(key, value, -1);
    }

    public void put(@NonNull String key, String value, int expire) {
        put(STRING_PREFIX + key, toBytes(value), expire);
    }

    public final void put(String key, byte[] value, int expire) {
        if (value == null) {
            return;
        }
        DiskCache cache = getDiskCache();
        if (cache == null) {
            return;
        }

        if (expire >= 0) {
            value = Codec.wrap(expire, value);
        }

        File file = cache.prepareFile(key);
        writeFile(file, value);
        cache.touch(file);
        cache.addEntry(file);
    }

    public final byte[] getBytes(@NonNull String key) {
        return getBytes(key, (byte[]) null);
    }

    public final byte[] getBytes(@NonNull String key, byte[] defaultValue) {
        DiskCache cache = getDiskCache();
        if (cache == null) {
            return defaultValue;
        }

        File file = cache.findFile(key);
        if (file == null) {
            return defaultValue;
        }

        byte[] data = readFile(file);
        if (Codec.isExpired(data)) {
            cache.remove(key);
            return defaultValue;
        }

        cache.touch(file);
        return Codec.unwrap(data);
    }

    public String getString(@NonNull String key) {
        return getString(key, null);
    }

    public String getString(@NonNull String key, String defaultValue) {
        byte[] bytes = getBytes(STRING_PREFIX + key);
        return bytes == null ? defaultValue : bytesToString(bytes);
    }

    public static byte[] toBytes(String input) {
        return input == null ? null : input.getBytes();
    }

    public static String bytesToString(byte[] input) {
        return input == null ? null : new String(input);
    }

    public static KeyValueStore open(String key) {
        return open(key, Long.MAX_VALUE, Integer.MAX_VALUE);
    }

    public static KeyValueStore open(String key, long maxSize, int maxCount) {
        if (isEmpty(key)) {
            key = KeyHelper.decode("");
        }
        File cacheDir = new File(AppContextHolder.getContext().getCacheDir().getAbsolutePath() + File.separator, key);
        return open(cacheDir, maxSize, maxCount);
    }

    public static KeyValueStore open(@NonNull File cacheDir, long maxSize, int maxCount) {
        String key = cacheDir.getAbsoluteFile() + KeyHelper.decode("") + maxSize + KeyHelper.decode("") + maxCount;
        KeyValueStore store = INSTANCES.get(key);
        if (store == null) {
            synchronized (KeyValueStore.class) {
                store = INSTANCES.get(key);
                if (store == null) {
                    INSTANCES.put(key, store = new KeyValueStore(key, cacheDir, maxSize, maxCount));
                }
            }
        }
        return store;
    }

    public KeyValueStore(String key, File directory, long maxSize, int maxCount) {
        this.key = key;
        this.directory = directory;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
    }

    public boolean remove(@NonNull String key) {
        DiskCache cache = getDiskCache();
        if (cache == null) {
            return true;
        }
        return cache.remove(BYTES_PREFIX + key) && cache.remove(STRING_PREFIX + key) &&
               cache.remove(JSON_OBJECT_PREFIX + key) && cache.remove(JSON_ARRAY_PREFIX + key) &&
               cache.remove(BITMAP_PREFIX + key) && cache.remove(DRAWABLE_PREFIX + key) &&
               cache.remove(PARCELABLE_PREFIX + key);
    }

    @Override
    public String toString() {
        return key + KeyHelper.decode("") + Integer.toHexString(hashCode());
    }

    public final DiskCache getDiskCache() {
        if (directory.exists()) {
            if (diskCache == null) {
                diskCache = new DiskCache(directory, maxSize, maxCount);
            }
        } else {
            if (directory.mkdirs()) {
                diskCache = new DiskCache(directory, maxSize, maxCount);
            } else {
                Log.e(KeyHelper.decode(""), KeyHelper.decode("") + directory.getAbsolutePath());
            }
        }
        return diskCache;
    }

    public static byte[] readFile(File file) {
        FileChannel fc = null;
        try {
            fc = new RandomAccessFile(file, KeyHelper.decode("")).getChannel();
            int size = (int) fc.size();
            MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0L, size).load();
            byte[] result = new byte[size];
            byteBuffer.get(result, 0, size);
            return result;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void writeFile(File file, byte[] data) {
        FileChannel fc = null;
        try {
            fc = new FileOutputStream(file, false).getChannel();
            fc.write(ByteBuffer.wrap(data));
            fc.force(true);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static boolean isEmpty(String input) {
        if (input == null) {
            return true;
        }
        int len = input.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static final class DiskCache {
        public final File directory;
        public final long maxSize;
        public final int maxCount;
        public final AtomicLong size;
        public final AtomicInteger count;
        public final Map<File, Long> lastModified = Collections.synchronizedMap(new HashMap<File, Long>());
        public final Thread initThread;

        public DiskCache(final File directory, long maxSize, int maxCount) {
            this.directory = directory;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.size = new AtomicLong();
            this.count = new AtomicInteger();
            this.initThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] files = directory.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            return filename.startsWith(KeyHelper.decode(""));
                        }
                    });
                    if (files != null) {
                        int totalSize = 0;
                        int totalCount = 0;
                        for (File f : files) {
                            totalSize += f.length();
                            totalCount++;
                            lastModified.put(f, f.lastModified());
                        }
                        size.getAndAdd(totalSize);
                        count.getAndAdd(totalCount);
                    }
                }
            });
            this.initThread.start();
        }

        public final String fileName(String key) {
            return KeyHelper.decode("") + key.substring(0, 3) + key.substring(3).hashCode();
        }

        public final void awaitInit() {
            try {
                initThread.join();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

        public final File prepareFile(String key) {
            awaitInit();
            File file = new File(directory, fileName(key));
            if (file.exists()) {
                count.addAndGet(-1);
                size.addAndGet(-file.length());
            }
            return file;
        }

        public final void addEntry(File file) {
            count.addAndGet(1);
            size.addAndGet(file.length());
            while (count.get() > maxCount || size.get() > maxSize) {
                size.addAndGet(-evictOldest());
                count.addAndGet(-1);
            }
        }

        public final boolean remove(String key) {
            File file = findFile(key);
            if (file == null) {
                return true;
            }
            long fileSize = file.length();
            if (!file.delete()) {
                return false;
            }
            size.addAndGet(-fileSize);
            count.addAndGet(-1);

            lastModified.remove(file);
            return true;
        }

        public final File findFile(String key) {
            File file = new File(directory, fileName(key));
            if (!file.exists()) {
                return null;
            }
            return file;
        }

        public final long evictOldest() {
            if (lastModified.isEmpty()) {
                return 0;
            }
            File oldestFile = null;
            Long oldestTime = Long.MAX_VALUE;
            Set<Map.Entry<File, Long>> entries = lastModified.entrySet();
            synchronized (lastModified) {
                for (Map.Entry<File, Long> next : entries) {
                    Long value = next.getValue();
                    if (value < oldestTime) {
                        oldestFile = next.getKey();
                        oldestTime = value;
                    }
                }
            }
            if (oldestFile == null) {
                return 0;
            }
            long fileSize = oldestFile.length();
            if (oldestFile.delete()) {
                lastModified.remove(oldestFile);
                return fileSize;
            }
            return 0;
        }

        public final void touch(File file) {
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            lastModified.put(file, now);
        }
    }

    public static final class Codec {

        // Header: "_$", ten digits of expiry time in seconds, "$_"
        public static boolean hasHeader(byte[] data) {
            return data != null && data.length >= 14 && data[0] == '_' && data[1] == '$' &&
                   data[12] == '$' && data[13] == '_';
        }

        public static byte[] unwrap(byte[] data) {
            return stripHeader(data);
        }

        public static byte[] stripHeader(byte[] data) {
            return hasHeader(data) ? slice(data, 14, data.length) : data;
        }

        public static byte[] wrap(int expireSeconds, byte[] data) {
            return wrapWithHeader(expireSeconds, data);
        }

        public static byte[] wrapWithHeader(int expireSeconds, byte[] data) {
            byte[] prefix = currentTimestamp(expireSeconds).getBytes();
            byte[] headed = new byte[data.length + prefix.length];
            System.arraycopy(prefix, 0, headed, 0, prefix.length);
            System.arraycopy(data, 0, headed, prefix.length, data.length);
            return headed;
        }

        public static long getExpiryMillis(byte[] data) {
            if (hasHeader(data)) {
                byte[] length = slice(data, 2, 12);
                try {
                    return Long.parseLong(new String(length)) * 1000;
                } catch (NumberFormatException ex) {
                    return -1L;
                }
            }
            return -1L;
        }

        public static boolean isExpired(byte[] data) {
            return hasExpired(data);
        }

        public static boolean hasExpired(byte[] data) {
            long timestamp = getExpiryMillis(data);
            return timestamp != -1 && System.currentTimeMillis() > timestamp;
        }

        public static String currentTimestamp(int seconds) {
            return String.format(
                    Locale.getDefault(), KeyHelper.decode(""),
                    System.currentTimeMillis() / 1000 + seconds);
        }

        public static byte[] slice(byte[] data, int start, int end) {
            int length = end - start;
            if (length < 0) {
                throw new IllegalArgumentException(start + KeyHelper.decode("") + end);
            }
            byte[] result = new byte[length];
            System.arraycopy(data, start, result, 0, Math.min(data.length - start, length));
            return result;
        }
    }
}
