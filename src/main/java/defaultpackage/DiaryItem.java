package defaultpackage;

import com.dormelin.tiger_clean.bean.db.StepCountBean;

/**
 * One card of the diary: a day's record (first bean) and the record after it in the diary list
 * (second bean), which the card compares it with, plus the section title shown above the card.
 */
public class DiaryItem {

    public String title;
    public boolean showTitle;
    public StepCountBean firstBean;
    public StepCountBean secondBean;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitleVisible() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public StepCountBean getFirstBean() {
        return firstBean;
    }

    public void setFirstBean(StepCountBean firstBean) {
        this.firstBean = firstBean;
    }

    public void setSecondBean(StepCountBean secondBean) {
        this.secondBean = secondBean;
    }

    /**
     * The record the card is compared with; null on the last card.
     */
    public StepCountBean getSecondBean() {
        return secondBean;
    }
}
