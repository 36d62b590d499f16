package defaultpackage;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class DiskCacheStrategy {
    /**
     * Writes remote source data, and any resource not itself read from the resource cache or
     * memory.
     */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                           EncodeStrategy encodeStrategy) {
            // Excluding these two sources avoids writing a resource back to where it was just read
            // from.
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean decodeCachedResource() {
            return true;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }
    };

    /**
     * Never writes to or decodes from the disk cache.
     */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                           EncodeStrategy encodeStrategy) {
            return false;
        }

        @Override
        public boolean decodeCachedResource() {
            return false;
        }

        @Override
        public boolean decodeCachedData() {
            return false;
        }
    };

    /**
     * 在磁盘缓存原始未修改的数据。
     */
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            // Skips data that came from the data disk cache or memory, so cached data is not
            // written again.
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                           EncodeStrategy encodeStrategy) {
            return false;
        }

        @Override
        public boolean decodeCachedResource() {
            return false;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }
    };

    /**
     * 尝试混合资源解码，转换和缓存。
     */
    public static final DiskCacheStrategy AUTOMATIC;

    static {
        new DiskCacheStrategy() {
            @Override
            public boolean isDataCacheable(DataSource dataSource) {
                return false;
            }

            @Override
            public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                               EncodeStrategy encodeStrategy) {
                return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            }

            @Override
            public boolean decodeCachedResource() {
                return true;
            }

            @Override
            public boolean decodeCachedData() {
                return false;
            }
        };
        // Writes only remote data. Writes a resource only when it is transformed and came from
        // local storage, or from the data disk cache under an alternate key.
        AUTOMATIC = new DiskCacheStrategy() {
            @Override
            public boolean isDataCacheable(DataSource dataSource) {
                return dataSource == DataSource.REMOTE;
            }

            @Override
            public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                               EncodeStrategy encodeStrategy) {
                // For example, LOCAL with TRANSFORMED is written. LOCAL with SOURCE, or REMOTE
                // with TRANSFORMED, is not.
                return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
                        || dataSource == DataSource.LOCAL)
                        && encodeStrategy == EncodeStrategy.TRANSFORMED;
            }

            @Override
            public boolean decodeCachedResource() {
                return true;
            }

            @Override
            public boolean decodeCachedData() {
                return true;
            }
        };
    }

    /**
     * 如果此策略请求写入原始源数据写入磁盘缓存，则返回{@code true}。
     * @param dataSource The source of the data that is currently available
     */
    public abstract boolean isDataCacheable(DataSource dataSource);

    /**
     * 如果此策略应该写入资源请求转换后写入磁盘缓存，则返回{@code true}
     * @param isFromAlternateCacheKey {@code false} if the cache key is for the original image,
     *                                and {@code true} otherwise
     */
    public abstract boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource dataSource,
            EncodeStrategy encodeStrategy);

    /**
     * 如果此策略应该尝试从缓存中解码资源数据，则返回{@code true}
     */
    public abstract boolean decodeCachedResource();

    /**
     * 如果此策略应该尝试从缓存中解码原始数据，则返回{@code true}
     */
    public abstract boolean decodeCachedData();
}
