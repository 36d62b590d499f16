/*
 * Shows one two-option quiz question at a time from questionList, which QuestionRepository fills
 * page by page and to which later pages are appended. bindQuestion marks the correct option's
 * TextView as selected, so a click only has to read isSelected. Each click updates the streak and
 * the count toward five correct answers. It then advances the position (50 questions per page),
 * prefetches near the end of the list, restarts from page 1 after the last question, saves
 * progress through AppPrefs and binds the next question. initView restores the saved progress, so
 * the list starts at the saved page.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.QuestionBean;

import defaultpackage.AppPrefs;
import defaultpackage.Logger3;
import defaultpackage.QuestionRepository;

import java.util.List;

//答题模块
public class AnswerQuestionView extends LinearLayout {
    public static final String TAG = AnswerQuestionView.class.getSimpleName();

    public TextView questionText;
    public TextView optionAText;
    public TextView optionBText;
    public TextView consecutiveCorrectText;

    public AnswerStateListener answerStateListener;

    public void setOnAnswerStateListener(AnswerStateListener answerStateListener) {
        this.answerStateListener = answerStateListener;
    }

    /**
     * On the fifth correct answer the count resets first, so onPageCompleted fires and then
     * onPageCorrectChanged(0). A wrong answer leaves the count unchanged and skips
     * onPageCorrectChanged.
     */
    public interface AnswerStateListener {
        void onPageCorrectChanged(int correctCount);   // 答对后回调当前累计答对数量
        void onPageCompleted(); // 累计答对题目数量达到 5 个
    }

    /**
     * This is null until the first page arrives, and null again while a restart reloads. Later
     * pages are appended, so indexes count from the first loaded page.
     */
    public List<QuestionBean> questionList = null;

    //连续答对数，答错置零
    public int consecutiveCorrectCount = 0;
    //累计答对个数，满5个置零
    public int pageCorrectCount = 0;
    //第几页
    public int pageNumber = 1;
    //当前position
    public int totalPosition;
    //在当前页position
    public int pagePosition;
    //最近请求的页数
    private int requestedPage;


    public AnswerQuestionView(Context context) {
        super(context);
        initView();
    }

    public AnswerQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnswerQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.h2, this, false);

        questionText = root.findViewById(R.id.a60);
        optionAText = root.findViewById(R.id.yt);
        optionBText = root.findViewById(R.id.yu);
        consecutiveCorrectText = root.findViewById(R.id.a2v);
        // The saved index is the position inside the saved page. It is also the list index,
        // because the list starts with that page.
        totalPosition = AppPrefs.getAnswerQuestionIndex();
        pagePosition = totalPosition;
        pageNumber = AppPrefs.getAnswerQuestionPage();
        consecutiveCorrectCount = AppPrefs.getCorrectAnswerTime();
        pageCorrectCount = AppPrefs.getSumCorrectAnswerTime();
        setListeners();
        // Loading runs through a callback. Clicks that come before it delivers are ignored,
        // because questionList is still null.
        loadQuestions(pageNumber);
        addView(root);
    }

    public final void loadQuestions(int page) {
        requestedPage = page;
        QuestionRepository.getInstance().loadQuestionPage(getContext(), page, new QuestionRepository.QuestionsCallback() {
            @Override
            public void onQuestionsLoaded(List<QuestionBean> questionBeanList) {
                if (null == questionBeanList) {
                    return;
                }

                // The first result becomes the list and must hold more than totalPosition entries,
                // since the saved question is bound from it at once.
                if (questionList == null) {
                    questionList = questionBeanList;
                    bindQuestion(questionList.get(totalPosition));
                    // A saved position near the page end fetches the next page now, before the
                    // answer that reaches the end.
                    if (totalPosition + 1 >= questionList.size() - 3) {
                        loadQuestions(requestedPage + 1);
                    }
                } else {
                    // 追加数据
                    questionList.addAll(questionBeanList);
                }
            }
        });
    }

    public final void setListeners() {
        optionAText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleAnswerClick(v);
            }
        });
        optionBText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleAnswerClick(v);
            }
        });
    }

    public final void bindQuestion(QuestionBean question) {
        questionText.setText(question.getQuestions());
        optionAText.setText(question.getAnswer_a());
        optionBText.setText(question.getAnswer_b());
        // TextUtils.equals accepts a null answer. In that case neither option is selected and any
        // click counts as wrong.
        optionAText.setSelected(TextUtils.equals("A", question.getCorrect_answer()));
        optionBText.setSelected(TextUtils.equals("B", question.getCorrect_answer()));
        consecutiveCorrectText.setText(String.format("连续答对：%d", consecutiveCorrectCount));
        Logger3.d(TAG, "question:" + question);
    }

    private void handleAnswerClick(View optionView) {
        // No question is shown while the list (re)loads, so there is nothing to answer.
        if (questionList == null) {
            return;
        }
        //选中就++
        consecutiveCorrectCount = optionView.isSelected() ? consecutiveCorrectCount + 1 : 0;
        //答对就++
        pageCorrectCount = optionView.isSelected() ? pageCorrectCount + 1 : pageCorrectCount;


        // 每答对5个题目回调一次
        if (pageCorrectCount == 5) {
            pageCorrectCount = 0; // 清空累计答对数量
            if (answerStateListener != null) {
                answerStateListener.onPageCompleted();
            }
        }

        if (answerStateListener != null && optionView.isSelected()) {
            answerStateListener.onPageCorrectChanged(pageCorrectCount);
        }

        totalPosition++;
        pagePosition++;
        // Example: pagePosition 49 becomes 50, wraps to 0 and pageNumber rises. totalPosition
        // keeps counting because it indexes the whole appended list.
        if (pagePosition == 50) {
            pagePosition = 0;
            pageNumber++;
        }
        // Index over all pages; for example, page 3, position 10 gives 110.
        int currentPosition = (pageNumber - 1) * 50 + pagePosition;
        //总数
        long sum = QuestionRepository.getInstance().getQuestionCount(getContext());
        Logger3.d(TAG, "page:" + pageNumber + " mPosition:" + pagePosition + " currentPosition:" + currentPosition);
        // A value equal to the repository's total means the last question was just answered.
        // Progress returns to page 1 and the list reloads from scratch.
        if (currentPosition == sum) {
            AppPrefs.setQuestionIdsList(null);
            pageNumber = 1;
            pagePosition = 0;
            totalPosition = 0;
            questionList.clear();
            questionList = null;
            loadQuestions(pageNumber);
        } else if (totalPosition + 1 >= questionList.size() - 3 && requestedPage <= pageNumber) {
            // Example: with 50 loaded, totalPosition 46 gives 47 >= 47. The requestedPage <=
            // pageNumber guard keeps requests one page ahead: once page 2 is requested while on
            // page 1, no further request follows until pageNumber reaches 2.
            loadQuestions(requestedPage + 1);
        }
        //保存当前页的index
        AppPrefs.setAnswerQuestionIndex(pagePosition);
        //保存当期页数
        AppPrefs.setAnswerQuestionPage(pageNumber);
        //保存多少对
        AppPrefs.setCorrectAnswerTime(consecutiveCorrectCount);
        //保存做对了多少题
        AppPrefs.setSumCorrectAnswerTime(pageCorrectCount);
        AppPrefs.clearAppCache();

        // On a wrap the list was nulled and reloads through a callback, which binds its first
        // question.
        if (questionList != null) {
            // Near the end of a page, this index depends on the prefetched page having been
            // appended already.
            bindQuestion(questionList.get(totalPosition));
        }
    }

}
