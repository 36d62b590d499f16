package defaultpackage;

import com.dormelin.tiger_clean.mvp.view.fragment.ScrapCardFragment;

public class RevealCompleteTask implements Runnable {

    public final ScrapCardFragment fragment;

    public RevealCompleteTask(ScrapCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The card id is read when the task runs, not when the task is created.
        ScrapCardFragment.getScrapCardPresenter(fragment).scrapCard(ScrapCardFragment.getCardBean(fragment).getId());
    }
}
