package defaultpackage;

public final class ValueEquals {
    public static boolean equalsObject(Object left, Object right) {
        return left.equals(right);
    }

    public static boolean equalsInt(int left, int right) {
        return left == right;
    }

    public static boolean equalsLong(long left, long right) {
        return left == right;
    }

    public static boolean equalsDouble(double left, double right) {
        return left == right;
    }

    public static boolean equalsBoolean(boolean left, boolean right) {
        return left == right;
    }

    // Builds hex lookup tables; the results are not kept.
    static {
        byte[] hexCodeTab = {
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };

        byte[] hexTabUpper = new byte[256];
        byte[] hexTabLower = new byte[256];

        for (int i = 0; i < 256; i++) {
            hexTabUpper[i] = hexCodeTab[((i >>> 4) & 0xF)];
            hexTabLower[i] = hexCodeTab[(i & 0xF)];
        }
    }
}
