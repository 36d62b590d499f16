package defaultpackage;

import com.dormelin.tiger_clean.bean.response.IdiomTaskDetail;
import com.dormelin.tiger_clean.bean.response.IdiomToCoinResponse;

import java.util.List;

/**
 * Idiom quiz screen.
 */
public interface IIdiomView extends BaseView {

    void refreshPuzzle();

    void showError();

    void showToastError();

    void setQuestionWords(List<String> charList, int hiddenIndex);

    void onWordsReady(List<String> shuffledWords);

    void onTaskDetailLoaded(IdiomTaskDetail taskDetail);

    void showOutOfChances();

    void onCharSelected(String char2);

    void onCoinCountChanged(int totalCoins);

    boolean updateLeftTimes(int times);

    void updateRewardButton(int prevCount, boolean animate);

    void showMessage(String message);

    void onCoinExchanged(int callbackType, IdiomToCoinResponse data);

    void onAppTaskUpdated(boolean hasActiveEvent, boolean hasCountdownEvent);

    void checkWithdrawState(int prevCount);

    void onDialogDismissed();
}
