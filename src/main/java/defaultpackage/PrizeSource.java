package defaultpackage;

import java.util.List;

/**
 * Gives the prizes shown on a lottery.
 */
public interface PrizeSource {

    List<DebrisItem> getPrizes();
}
