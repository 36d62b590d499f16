/*
 * Serves quiz questions from a greenDAO SQLite database. copyDatabaseFromAssets puts the bundled
 * database file in place, and initSession opens a session lazily. loadQuestionPage pages through a
 * shuffled id order kept in AppPrefs: it fetches 50 questions per page on the io scheduler, cuts
 * each one down to two answer options and hands the list to a callback on the main thread. The
 * singleton holds the session, a cached question count and the id order in memory, so later calls
 * reuse them.
 */
package defaultpackage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dormelin.tiger_clean.bean.db.DaoMaster;
import com.dormelin.tiger_clean.bean.db.DaoSession;
import com.dormelin.tiger_clean.bean.db.QuestionBean;
import com.dormelin.tiger_clean.bean.db.QuestionBeanDao;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionRepository {

    public static QuestionRepository instance;
    public DaoSession daoSession;
    /**
     * -1 means the count has not been queried yet; a real count is never negative.
     */
    public long tempQuestionNumber = -1;
    /**
     * Shuffled id order used for paging; it stays null or empty until a page load fills it from
     * loadQuestionIds.
     */
    public List<Long> questionIdsList;

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static QuestionRepository getInstance() {
        if (instance == null) {
            synchronized (QuestionRepository.class) {
                if (instance == null) {
                    instance = new QuestionRepository();
                }
            }
        }
        return instance;
    }

    public long getQuestionCount(Context context) {
        // Once counted, the value is reused even if the table changes later.
        if (-1 != tempQuestionNumber) {
            return tempQuestionNumber;
        }

        initSession(context);

        tempQuestionNumber = daoSession.getQuestionBeanDao().queryBuilder().count();

        return tempQuestionNumber;
    }

    public final List<Long> loadQuestionIds(Context context) {

        // A stored, non-empty order wins, so the same shuffle is kept for as long as AppPrefs
        // holds it.
        List<Long> questionIds = AppPrefs.getQuestionIdsList();

        if (questionIds == null || questionIds.isEmpty()) {

            initSession(context);

            // collect all ids, shuffle them and store the order
            List<QuestionBean> questions = daoSession.getQuestionBeanDao()
                    .loadAll();

            List<Long> ids = new ArrayList<>();
            for (QuestionBean question : questions) {
                ids.add(question.getId());
            }

            // Shuffling once and storing the result gives a stable random order, so page 2 always
            // continues where page 1 ended.
            Collections.shuffle(ids);

            AppPrefs.setQuestionIdsList(ids);

            return ids;
        }

        return questionIds;
    }

    @SuppressLint("CheckResult")
    public static void copyDatabaseFromAssets(final Context context, final String dbName) {
        final File file = context.getDatabasePath(dbName);
        File dirFile = file.getParentFile();
        // The databases directory may not exist before the first database is created, so it is
        // made before the copy.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // An existing file is kept as it is, so the asset is copied only once and later asset
        // changes are not picked up.
        if (file.exists()) {
            return;
        }
        // The copy runs on the io scheduler and this method returns at once, so callers cannot
        // assume the file exists when it returns.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = context.getAssets().open(dbName);
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    // Copies in 1024-byte chunks until the asset stream is exhausted.
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partial copy is removed, so the next start copies the database again.
                    file.delete();
                    emitter.onError(e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after an error as well; the emitter drops a value after the error.
                emitter.onNext("succ");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The copy has printed its error already; the app goes on without it.
                    }
                });
    }

    /**
     * Reduces each question to two answer options: a correct "C" answer moves
     * into slot A, a correct "D" answer moves into slot B.
     */
    public final List<QuestionBean> normalizeAnswers(List<QuestionBean> questions) {

        for (QuestionBean question : questions) {
            // Lower-casing lets "C" and "c" match; correct answers other than a to d leave the
            // question unchanged, and the correct answer must not be null.
            switch (question.getCorrect_answer().toLowerCase()) {
                case "a":
                case "b":
                    question.setAnswer_c("");
                    question.setAnswer_d("");
                    break;
                case "c":
                    // For example, a question with correct answer C becomes one whose option A
                    // holds the former C text, option B is unchanged and the correct answer is A.
                    question.setAnswer_a(question.getAnswer_c());
                    question.setAnswer_c("");
                    question.setAnswer_d("");

                    question.setCorrect_answer("A");

                    break;
                case "d":
                    // The D text replaces option B and option A is kept, so a correct D becomes a
                    // correct B.
                    question.setAnswer_b(question.getAnswer_d());
                    question.setAnswer_c("");
                    question.setAnswer_d("");

                    question.setCorrect_answer("B");
                    break;
            }
        }

        return questions;
    }

    /**
     * Opens the question database session if it is not open yet.
     */
    public final void initSession(Context context) {
        // The first session is reused for good, and the context passed to later calls is ignored.
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                    "questions.db");
            DaoMaster daoMaster = new DaoMaster(
                    helper.getReadableDatabase());
            daoSession = daoMaster.newSession();
        }
    }

    @SuppressLint("CheckResult")
    public void loadQuestionPage(final Context context, int pageNumber,
                                 final QuestionsCallback listener) {

        Observable.create(
                (ObservableOnSubscribe<List<QuestionBean>>) emitter -> {

                    initSession(context);

                    // define start and end position
                    int startPosition = (pageNumber - 1) * 50;
                    int endPosition = pageNumber * 50;

                    // The id order is loaded once and kept in memory; loadQuestionIds either reads
                    // it from AppPrefs or builds and stores a new shuffle.
                    if (questionIdsList == null || questionIdsList.isEmpty()) {
                        questionIdsList = loadQuestionIds(context);
                    }

                    // such page is not available - return null with onComplete()
                    if (startPosition >= questionIdsList.size()) {
                        emitter.onNext(null);
                        emitter.onComplete();
                        return;
                    }

                    // Clamps the last page: with 120 ids, page 3 ends at 120 instead of 150.
                    if (endPosition > questionIdsList.size() - 1) {
                        endPosition = questionIdsList.size();
                    }

                    QuestionBeanDao beanDao = daoSession.getQuestionBeanDao();

                    List<QuestionBean> list = new ArrayList<>();

                    for (Long questionId :
                            questionIdsList.subList(startPosition, endPosition)) {

                        // Each id is fetched with its own query, so a full page costs 50 queries;
                        // ids with no matching row are skipped, so a page may hold fewer than 50
                        // questions.
                        List<QuestionBean> tempList = beanDao.queryBuilder()
                                .where(QuestionBeanDao.Properties.Id.eq(questionId)).build().list();

                        if (tempList == null || tempList.isEmpty()) {
                            continue;
                        }

                        list.addAll(tempList);
                    }
                    // Answers are normalized in place on the io thread before delivery.
                    normalizeAnswers(list);

                    emitter.onNext(list);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Consumer<List<QuestionBean>>() {
                    @Override
                    public void accept(List<QuestionBean> list) throws Exception {
                        // Runs on the main thread; a null listener simply drops the page.
                        if (listener != null) {
                            listener.onQuestionsLoaded(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures from the query or the paging are only logged, and the callback
                        // is not called for them.
                        Logger3.log("TAGS", e.getLocalizedMessage());
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Receives each loaded page on the main thread.
     */
    public interface QuestionsCallback {
        void onQuestionsLoaded(List<QuestionBean> list);
    }


}
