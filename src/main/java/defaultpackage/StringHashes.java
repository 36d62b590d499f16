package defaultpackage;

/**
 * 字符串哈希算法工具类
 * 提供多种字符串哈希算法实现
 *
 */
public class StringHashes {
    
    /**
     * 基于长度加权的哈希算法，最多取末尾96个字符，大写字母按小写计算
     * 
     * @param str 输入字符串
     * @return 长整型哈希值
     */
    public static long lengthWeightedHash(String str) {
        int length = str.length();
        if (length != 0) {
            long hash;
            if (length <= 256) {
                hash = (length - 1) * 16777216L;
            } else {
                hash = 4278190080L;
            }
            if (length <= 96) {
                for (int position = 1; position <= length; ++position) {
                    char original = str.charAt(position - 1);
                    char lower = original;
                    if (original <= 90) {
                        lower = original;
                        if (original >= 65) {
                            lower = (char)(original + 32);
                        }
                    }
                    hash += (long)(3 * position * lower * lower + 5 * position * lower + 7 * position + 11 * lower) % 16777216L;
                }
            } else {
                for (int position = 1; position <= 96; ++position) {
                    char original = str.charAt(position + length - 96 - 1);
                    char lower = original;
                    if (original <= 90) {
                        lower = original;
                        if (original >= 65) {
                            lower = (char)(original + 32);
                        }
                    }
                    hash += (long)(3 * position * lower * lower + 5 * position * lower + 7 * position + 11 * lower) % 16777216L;
                }
            }
            if (hash < 0L) {
                hash *= -1L;
            }
            return hash;
        }
        return 0L;
    }

    /**
     * ELF哈希算法（高4位非零时异或后只保留低28位）
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int elfHash(String str) {
        int hash = 0;
        for (int i = 0; i < str.length(); ++i) {
            hash = (hash << 4) + str.charAt(i);
            int high = hash & -268435456;
            if (high != 0) {
                hash = (hash ^ high >> 24) & 0xfffffff;
            }
        }
        return Integer.MAX_VALUE & hash;
    }

    /**
     * ELF哈希算法变体（高4位非零时异或后清除这些高位）
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int elfHashUnsigned(String str) {
        int hash = 0;
        for (int i = 0; i < str.length(); ++i) {
            hash = (hash << 4) + str.charAt(i);
            int high = (int)(hash & -268435456L);
            if (high != 0) {
                hash = (hash ^ high >> 24) & ~high;
            }
        }
        return Integer.MAX_VALUE & hash;
    }

    /**
     * DJB2哈希算法
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int djb2Hash(String str) {
        int hash = 5381;
        for (int i = 0; i < str.length(); ++i) {
            hash = str.charAt(i) + ((hash << 5) + hash);
        }
        return Integer.MAX_VALUE & hash;
    }

    /**
     * FNV-1a哈希算法
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int fnvHash(String str) {
        int hash = -2128831035;
        for (int i = 0; i < str.length(); ++i) {
            hash = (hash ^ str.charAt(i)) * 16777619;
        }
        int mixed = hash + (hash << 13);
        hash = mixed >> 7 ^ mixed;
        mixed = hash + (hash << 3);
        hash = mixed ^ mixed >> 17;
        return Math.abs(hash + (hash << 5));
    }

    /**
     * 基于多项式131的哈希算法
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int polyHash131(String str) {
        int hash = 0;
        for (int i = 0; i < str.length(); ++i) {
            hash = hash * 131 + str.charAt(i);
        }
        return Integer.MAX_VALUE & hash;
    }

    /**
     * 乘数逐步变化的哈希算法（初始乘数63689，每步乘以378551）
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int bkdrHash(String str) {
        int hash = 0;
        int multiplier = 63689;
        for (int i = 0; i < str.length(); ++i) {
            hash = hash * multiplier + str.charAt(i);
            multiplier *= 378551;
        }
        return Integer.MAX_VALUE & hash;
    }

    /**
     * SDBM哈希算法
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int sdbmHash(String str) {
        int hash = 0;
        for (int i = 0; i < str.length(); ++i) {
            hash = str.charAt(i) + (hash << 6) + (hash << 16) - hash;
        }
        return Integer.MAX_VALUE & hash;
    }

    /**
     * Java标准字符串哈希算法实现
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int javaStringHash(String str) {
        int length = str.length();
        int hash = 0;
        int charIndex = 0;
        for (int i = 0; i < length; i++) {
            hash = hash * 31 + str.charAt(charIndex);
            charIndex++;
        }
        return hash;
    }

    /**
     * 初始值为1315423911的移位异或哈希算法
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int rsHash(String str) {
        int hash = 1315423911;
        for (int i = 0; i < str.length(); ++i) {
            hash ^= (hash << 5) + str.charAt(i) + (hash >> 2);
        }
        return Integer.MAX_VALUE & hash;
    }

    /**
     * XOR移位哈希算法
     * 
     * @param str 输入字符串
     * @return 整型哈希值
     */
    public static int xorShiftHash(String str) {
        int hash = 0;
        for (int i = 0; i < str.length(); ++i) {
            if ((i & 1) == 0) {
                hash ^= (hash << 7) ^ str.charAt(i) ^ (hash >> 3);
            } else {
                hash ^= ~((hash << 11) ^ str.charAt(i) ^ (hash >> 5));
            }
        }
        return hash;
    }
}
