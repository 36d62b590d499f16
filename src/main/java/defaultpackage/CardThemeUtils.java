package defaultpackage;

import com.dormelin.tiger.R;

import java.util.Random;

/**
 * Icons of the scratch card themes and of the cards in the card list. A theme is an index into
 * THEME_ICONS; a card shows a list image picked by its id.
 */
public class CardThemeUtils {
    public static final int[] THEME_ICONS = {R.drawable.card_theme_1, R.drawable.card_theme_2,
            R.drawable.card_theme_3, R.drawable.card_theme_4, R.drawable.card_theme_5,
            R.drawable.card_theme_6, R.drawable.card_theme_7};
    public static final int[] CARD_IMAGES = {R.drawable.card_list_1, R.drawable.card_list_2,
            R.drawable.card_list_3, R.drawable.card_list_4};
    public static final Random RANDOM = new Random();

    /**
     * Theme the winning cells of a new card show.
     */
    public static int randomWinTheme() {
        // Gives 0 to 6, one per THEME_ICONS entry; randomTheme has the same range, so filler cells
        // can repeat the winning theme.
        return RANDOM.nextInt(THEME_ICONS.length);
    }

    /**
     * Any theme, used to fill the other cells.
     */
    public static int randomTheme() {
        return RANDOM.nextInt(THEME_ICONS.length);
    }

    public static int getThemeIcon(int theme) {
        // theme must be within 0..THEME_ICONS.length-1, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        return THEME_ICONS[theme];
    }

    /**
     * List image of a card; ids cycle through the images.
     */
    public static int getImageRes(int cardId) {
        // Example: ids 5 and -5 both give index 1, card_list_2; id 4 gives card_list_1.
        return CARD_IMAGES[Math.abs(cardId) % CARD_IMAGES.length];
    }
}
