package defaultpackage;

import com.dormelin.tiger_clean.bean.response.IdiomTaskDetail;

/**
 * Idiom quiz presenter: puzzles, answers and rewards.
 */
public interface IdiomPresenterContract {

    void reset();

    /**
     * Returns whether a puzzle could be set up, so callers can stop on false.
     */
    boolean setupPuzzle();

    String getAnswerChar();

    boolean isEnabled();

    void loadTaskDetail();

    boolean isReady();

    int getCurrentCoin();

    IdiomTaskDetail getTaskDetail();

    void initTaskDetail();

    void addCoins(int coins);

    void checkAnswer(String ans);

    /**
     * The reward to claim is chosen by its index.
     */
    void claimReward(int index);
}
