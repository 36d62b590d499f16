package defaultpackage;

/**
 * Converts coins to money: 100 coins make one fen, 10000 coins one yuan.
 */
public class CoinConverter {
    /**
     * The coin balance last shown on the walk page.
     */
    public static int coin;

    public static void setCoin(int coinCount) {
        coin = coinCount;
    }

    /**
     * The yuan the coins are worth, cut down to whole fen (12345 coins give 1.23).
     */
    public static double toMoney(int coinCount) {
        // Integer division by 100 drops partial fen before the double division: 199 coins give
        // 0.01, -150 give -0.01.
        return coinCount / 100 / 100.0;
    }

    /**
     * toYuan and coinToMoney are aliases with the same truncation.
     */
    public static double toYuan(int coinCount) {
        return toMoney(coinCount);
    }

    public static double coinToMoney(int coinCount) {
        return toMoney(coinCount);
    }

    /**
     * Formats an amount in fen as yuan with two decimals (150 gives "1.50").
     */
    public static String format(int amountFen) {
        return PriceFormatter.format(amountFen / 100.0);
    }
}
