package defaultpackage;

import com.dormelin.tiger_clean.bean.response.CardListBean;

import java.util.List;

/**
 * Scratch card list.
 */
public interface IScrapCardListView extends BaseView {

    /**
     * The time arrives as ready-made text; the view only shows it.
     */
    void setCountdownText(String time);

    void showCardList(List<CardListBean> newCardList);

    void updateCardCount(int cardCount, int total);
}
