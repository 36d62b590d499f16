package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.mvp.view.fragment.AnswerQuestionFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.GamePlayer;
import com.dormelin.tiger_clean.mvp.view.fragment.IdiomFragment;
import com.dormelin.tiger_clean.widget.AnswerQuestionView;
import com.today.step.lib.TodayStepService;
import defaultpackage.AppPrefs;
import defaultpackage.IdiomRepository;
import defaultpackage.QuestionRepository;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity's quizzes as a user reaches them: the answer tab reads the packaged questions and
 * goes on past its last one and past a page's end where the user left off, the idiom tab counts a
 * right word from the packaged idiom database, and a play guide dialog's confirm opens its game,
 * with the strategies the backend stand-in sends.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {

    private ActivityController<MainActivity> opened;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        AppHost.startBackend();
        // a fresh process: the singletons hold nothing of an earlier test
        QuestionRepository.instance = null;
        IdiomRepository.instance = null;
        PlayGuideStrategyBeanManager.SingletonHolder.instance = new PlayGuideStrategyBeanManager();
        Application app = RuntimeEnvironment.getApplication();
        // these tests count no steps: the step service stays unbound
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, TodayStepService.class));
        // the app copies its questions at start; the user comes later
        File questions = app.getDatabasePath("questions.db");
        long size = app.getAssets().open("questions.db").readAllBytes().length;
        AppHost.waitFor(() -> questions.length() == size);
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        main = opened.get();
    }

    @After
    public void stop() {
        // closed, so that its pages leave the event bus before the next test
        opened.pause().stop().destroy();
        RxJavaPlugins.reset();
        AppHost.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T> T page(Class<T> type) {
        return type.cast(main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    @Test
    public void answerQuizCountsRightResetsOnWrongAndGoesOnPastTheEnd() throws Exception {
        main.bottomNavigation.thirdTab.performClick();
        idle();
        AnswerQuestionFragment fragment = page(AnswerQuestionFragment.class);
        AnswerQuestionView quiz = fragment.mAqView;
        AppHost.waitFor(() -> quiz.questionList != null);

        (quiz.optionAText.isSelected() ? quiz.optionAText : quiz.optionBText).performClick();
        idle();
        assertEquals("连续答对：1", quiz.consecutiveCorrectText.getText().toString());
        assertEquals(1, AppPrefs.getSumCorrectAnswerTime());
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        (quiz.optionAText.isSelected() ? quiz.optionBText : quiz.optionAText).performClick();
        assertEquals("连续答对：0", quiz.consecutiveCorrectText.getText().toString());

        // the next pages load as the user answers, each before its first question is reached
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        long count = QuestionRepository.getInstance().getQuestionCount(main);
        for (long answered = 2; answered <= count + 1; answered++) {
            (quiz.optionAText.isSelected() ? quiz.optionAText : quiz.optionBText).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, quiz.pageNumber);
        assertEquals(quiz.questionList.get(quiz.totalPosition).getQuestions(), quiz.questionText.getText().toString());
        assertEquals("连续答对：" + count, quiz.consecutiveCorrectText.getText().toString());
    }

    @Test
    public void answerQuizResumedAtAPageEndGoesOnToTheNextPage() throws Exception {
        // the user left on the last question of page 1, and the app starts again there
        opened.pause().stop().destroy();
        AppPrefs.setAnswerQuestionPage(1);
        AppPrefs.setAnswerQuestionIndex(49);
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        main = opened.get();
        main.bottomNavigation.thirdTab.performClick();
        idle();
        AnswerQuestionView quiz = page(AnswerQuestionFragment.class).mAqView;
        AppHost.waitFor(() -> quiz.questionList != null && quiz.questionList.size() > 50);

        (quiz.optionAText.isSelected() ? quiz.optionAText : quiz.optionBText).performClick();
        idle();
        assertEquals(2, quiz.pageNumber);
        assertEquals(quiz.questionList.get(50).getQuestions(), quiz.questionText.getText().toString());
    }

    @Test
    public void idiomQuizCountsARightWordFromThePackagedDatabase() throws Exception {
        main.bottomNavigation.secondTab.performClick();
        idle();
        IdiomFragment idiom = page(IdiomFragment.class);
        AppHost.waitFor(() -> idiom.alternativeAdapter.getItemCount() > 0);
        assertEquals("答题10次可领取", idiom.tvRewardTips.getText().toString());

        int right = idiom.alternativeAdapter.words.indexOf(idiom.idiomPresenter.getAnswerChar());
        idiom.rvAlternative.getLayoutManager().findViewByPosition(right).performClick();
        idle();

        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppPrefs.getIdiomBoxAnswerTime());
        assertEquals("再答9题可领取", idiom.tvRewardTips.getText().toString());
    }

    @Test
    public void playGuideConfirmSwitchesMainActivityToItsGame() throws Exception {
        // MainActivity's start fetches the play strategies
        PlayGuideStrategyBeanManager guide = PlayGuideStrategyBeanManager.getInstance();
        AppHost.waitFor(() -> guide.strategyList != null);
        assertEquals(0, main.viewPager.getCurrentItem());

        // the new user closes the new-user red envelope's offer and the check-in; back from the
        // scratch cards (task 24), the walk page asks what to play next when it is shown again
        AppHost.closeNewUserOffer(main).findViewById(R.id.a3w).performClick();
        GamePlayer.tapTask(main, "刮刮卡");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        // with cards left the list asks the user to stay; the user leaves, goes to another tab and back
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        main.bottomNavigation.secondTab.performClick();
        main.bottomNavigation.homeTab.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("答题", ((TextView) dialog.findViewById(R.id.a5e)).getText().toString());
        dialog.findViewById(R.id.bh).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals(1, main.viewPager.getCurrentItem());
        assertNotNull(main.idiomFragment.getView());
    }
}
