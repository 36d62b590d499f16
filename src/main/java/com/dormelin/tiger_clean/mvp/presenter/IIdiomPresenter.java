/*
 * Drives a four-character idiom puzzle game. It makes sure a local idiom database is in place,
 * copying it from the app's assets on an IO thread when it is absent, then builds each puzzle from
 * it, checks the chosen character and turns answers into coin records and saved counters. A puzzle
 * is sent to the view as a list of 16 cells in a 4×4 grid: either one idiom on the first row, or
 * two crossing idioms that share the blank cell. Puzzle building, answer checking and reward
 * claiming share blankIndex, answerChar, level, currentCount and currentCoin. onAnswerResult
 * builds the next puzzle after every answer.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.QueryIdiomDetailRequest;
import com.dormelin.tiger_clean.bean.response.CoinLayoutParams;
import com.dormelin.tiger_clean.bean.response.Idiom;
import com.dormelin.tiger_clean.bean.response.IdiomTaskDetail;
import com.dormelin.tiger_clean.bean.response.IdiomToCoinResponse;

import defaultpackage.AppContextHolder;
import defaultpackage.UserManager;
import defaultpackage.MainThreadScheduler;
import defaultpackage.IIdiomView;
import defaultpackage.AppPrefs;
import io.reactivex.Flowable;
import defaultpackage.Consumer;
import defaultpackage.SchedulerTransformer;
import io.reactivex.functions.Function;
import defaultpackage.IdiomPresenterContract;
import defaultpackage.IdiomRepository;
import defaultpackage.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import defaultpackage.CoinRecorder;
import defaultpackage.Analytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class IIdiomPresenter extends BasePresenter<IIdiomView> implements IdiomPresenterContract {

    public IdiomRepository idiomManager;
    public UserManager userManager;
    public IdiomTaskDetail taskDetail;
    /**
     * Remaining answer budget. loadTaskDetail sets it to taskMaxCount minus currentCount and
     * initTaskDetail reads it from AppPrefs. Each answer adds one, and checkAnswer refuses answers
     * once it is -1 or lower.
     */
    public int level = 100;
    /**
     * Count of correct answers toward the box reward; only correct answers raise it, and
     * claimReward sets it back to 0.
     */
    public int currentCount;
    /**
     * Cached coin balance, refreshed from userManager by getCurrentCoin and raised locally by
     * correct answers.
     */
    public int currentCoin;
    /**
     * Cell index (0–15) of the empty square in the grid sent to the view; in buildPuzzle it is
     * also the blank character's position in the word.
     */
    public int blankIndex;
    public boolean ready;
    public int insertIndex;
    /**
     * The character removed from the word at the blank; checkAnswer compares the user's pick with
     * it.
     */
    public String answerChar;
    /**
     * Set once the database file exists and idiomManager has been opened; setupPuzzle checks it
     * before polling an idiom.
     */
    public boolean databaseReady;

    public IIdiomPresenter(Context context){
        super(context);
        idiomManager = IdiomRepository.getInstance(context);
        userManager = UserManager.getInstance();
    }

    public int getInsertIndex() {
        return insertIndex;
    }

    /**
     * 准备成语数据库文件
     */
    public final boolean prepareDatabase() {
        // The database sits under the app's database path with the same name as its asset; a
        // missing or non-regular file starts the copy below.
        File file = getContext().getDatabasePath("d");
        if(file == null || !file.exists() || !file.isFile()){
            // The copy runs on the IO scheduler, so this call returns false straight away. The
            // view then learns the result through refreshPuzzle or showError.
            addDisposable(Flowable.just(file).subscribeOn(Schedulers.io())
                    .map(new Function<File, Boolean>() {
                        @Override
                        public Boolean apply(File file) throws Exception {
                            try {
                                InputStream in = getContext().getAssets().open("d");
                                BufferedInputStream bis = new BufferedInputStream(in);
                                // The parent directory comes from cutting the absolute path just
                                // before the separator in front of the last "d" (".../databases/d"
                                // gives ".../databases"). It is created when absent so the
                                // FileOutputStream can open.
                                int end = file.getAbsolutePath().lastIndexOf("d");
                                if (end >= 0) {
                                    int wait = end - 1;
                                    if (wait > 0) {
                                        String dir = file.getAbsolutePath().substring(0, wait);
                                        File dirFile = new File(dir);
                                        if (!dirFile.exists() || !dirFile.isDirectory()) {
                                            dirFile.mkdirs();
                                        }
                                    }
                                }
                                FileOutputStream out = new FileOutputStream(file);
                                BufferedOutputStream bos = new BufferedOutputStream(out);
                                int len;
                                byte[] buffer = new byte[1024];
                                while ((len = bis.read(buffer)) != -1) {
                                    bos.write(buffer, 0, len);
                                }
                                bos.flush();

                                bis.close();
                                bos.close();

                                return true;
                            }catch (Throwable e){
                                file.delete();
                                return false;
                            }
                        }
                    })
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            // On success the repository is opened before the view is told to
                            // refresh, so puzzle calls from then on find databaseReady true.
                            if(result){
                                databaseReady = true;
                                idiomManager.open();
                                getView().refreshPuzzle();
                            }else{
                                databaseReady = false;
                                getView().showError();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showError();
                        }
                    })
            );
            return false;
        }else {
            // An existing file is opened synchronously, so setupPuzzle can go on in the same call.
            databaseReady = true;
            idiomManager.open();
            return true;
        }
    }

    @Override
    public void reset() {
        // Closes the repository opened in prepareDatabase.
        idiomManager.close();
    }

    @Override
    public boolean setupPuzzle() {
        // A false return means no puzzle is shown now, for example while the database is still
        // being copied.
        if(!databaseReady){
            // prepareDatabase returns true only when the file was already there; otherwise the
            // copy is still pending and this call builds nothing.
            if(!prepareDatabase()){
                return false;
            }
        }
        Idiom idiom = idiomManager.pollIdiom();
        if(idiom == null){
            // A null idiom shows the error, and no puzzle is built.
            getView().showError();
            return false;
        }
        // pairIds holds comma-separated entries of the form "nullIndex:pairId:pairPos"; with none,
        // the idiom is shown alone on the first row.
        String pairs = idiom.getPairIds();
        if(TextUtils.isEmpty(pairs)){
            buildPuzzle(idiom);
            return true;
        }
        String[] sarr = pairs.split(",");
        String pair;
        // With several entries, one is chosen through idiomManager.nextRandom(sarr.length); a
        // single entry is taken directly.
        if(sarr.length > 1){
            pair = sarr[idiomManager.nextRandom(sarr.length)];
        }else {
            pair = sarr[0];
        }
        String[] indexPair = pair.split(":");
        // An entry that does not split into exactly three parts calls setupPuzzle again, which
        // polls the repository again; the nested result is not passed on and this call reports
        // true.
        if(indexPair.length != 3){
            setupPuzzle();
            return true;
        }
        String idx = indexPair[0];
        String id = indexPair[1];
        String pos = indexPair[2];
        try{
            // Non-numeric parts throw NumberFormatException, which the catch below turns into
            // showError.
            int nullIndex = Integer.parseInt(idx);
            int pairId = Integer.parseInt(id);
            int pairPos = Integer.parseInt(pos);
            Idiom pairIdiom = idiomManager.getIdiom(pairId);
            // A pair id not found in the repository also goes back through setupPuzzle.
            if(pairIdiom == null){
                setupPuzzle();
                return true;
            }
            // Sixteen empty strings form a 4×4 grid in row-major order; cells not filled below
            // stay empty.
            List<String> alphas = new LinkedList<>();
            for(int i = 0; i < 16; i++){
                alphas.add("");
            }
            // The main idiom goes across row pairPos with its nullIndex character left out; for
            // example, pairPos 2 and nullIndex 1 fill cells 8, 10 and 11 and make cell 9 the
            // blank.
            int pos1 = (pairPos * 4);
            String word = idiom.getWord();
            for(int i = 0;i < 4;i++){
                if(i == nullIndex){
                    blankIndex = (pos1 + i);
                }else {
                    String ch = word.substring(i, i + 1);
                    alphas.set((pos1 + i), ch);
                }
            }
            word = pairIdiom.getWord();
            for(int i = 0;i < 4;i++){
                // The pair idiom goes down column nullIndex, at cells nullIndex, +4, +8 and +12;
                // in the example that is 1, 5, 9 and 13, and cell 9 is skipped so the crossing
                // square stays blank.
                int pos2 = (i * 4) + nullIndex;
                if(pos2 == blankIndex){
                    continue;
                }
                String ch = word.substring(i, i + 1);
                alphas.set(pos2, ch);
            }
            answerChar = idiom.getWord().substring(nullIndex, nullIndex + 1);
            getView().setQuestionWords(alphas, blankIndex);
            // Both idiom ids and the answer go to buildCharacterPool; the answer is then inserted
            // at a random position of the returned list, so that list must be mutable.
            List<String> choices = idiomManager.buildCharacterPool(new int[]{idiom.get_id(), pairId}, answerChar);
            insertIndex = idiomManager.nextRandom(choices.size());
            choices.add(insertIndex, answerChar);
            getView().onWordsReady(choices);
        }catch (Exception e){
            getView().showError();
        }
        return true;
    }

    @Override
    public String getAnswerChar() {
        return answerChar;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void loadTaskDetail() {
        // The request carries the app name and the current user's uuid, so
        // userManager.getUserInfo() must be non-null here.
        QueryIdiomDetailRequest request = new QueryIdiomDetailRequest(AppContextHolder.getAppName(), userManager.getUserInfo().getUserUuid());
        addDisposable(idiomManager.queryIdiomDetail(request).compose(SchedulerTransformer.create()).
                compose(RxSchedulers.getInstance().getTransformer()).observeOn(MainThreadScheduler.get())
                .subscribe(new Consumer<IdiomTaskDetail>() {
                    @Override
                    public void accept(IdiomTaskDetail idiomTaskDetail) throws Exception {
                        // A null detail leaves level, currentCount and taskDetail unchanged.
                        if (idiomTaskDetail == null) {
                            return;
                        }
                        taskDetail = idiomTaskDetail;
                        // level becomes the remaining budget: taskMaxCount 100 and currentCount 30
                        // give 70.
                        level = taskDetail.getTaskMaxCount() - taskDetail.getCurrentCount();
                        currentCount = taskDetail.getCurrentCount();
                        getView().onTaskDetailLoaded(taskDetail);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error shows the toast; only an ApiException also logs analytics by
                        // code. 1001 is logged as a JSON parse failure, 1002 with the network
                        // flagged unavailable as a local network failure, and any other code with
                        // its display message or "unknown".
                        getView().showToastError();
                        if (throwable instanceof ApiException) {
                            if ("1001".equals(((ApiException) throwable).getCode())) {
                                Analytics.logEvent("apiAnalysisError", new String[]{"apiName", "queryIdiomDetail", "reason", "json_error"});
                            } else if ("1002".equals(((ApiException) throwable).getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", new String[]{"code", ((ApiException) throwable).getCode(), "apiName", "queryIdiomDetail", "reason", "本地网络不可用"});
                            } else
                                Analytics.logEvent("apiException", new String[]{"code", ((ApiException) throwable).getCode(), "apiName", "queryIdiomDetail", "reason", TextUtils.isEmpty(((ApiException) throwable).getDisplayMessage()) ? "unknown" : ((ApiException) throwable).getDisplayMessage()});
                        }
                    }
                })
        );
    }

    @Override
    public boolean isReady() {
        // Returns the public ready flag, which this class does not assign itself.
        return ready;
    }

    @Override
    public int getCurrentCoin() {
        // Reloads the balance from userManager on each call, replacing any locally raised
        // currentCoin.
        currentCoin = userManager.getCoinCount();
        return currentCoin;
    }

    @Override
    public IdiomTaskDetail getTaskDetail() {
        return taskDetail;
    }

    @Override
    public void initTaskDetail() {
        // Builds the task detail from saved preferences rather than the server. level and
        // currentCount come from AppPrefs, and the target is (currentCount + 1) * 100, so 3 saved
        // answers give 400.
        taskDetail = new IdiomTaskDetail();
        level = AppPrefs.getIdiomTodayAnswerTime();
        currentCount = AppPrefs.getIdiomBoxAnswerTime();
        taskDetail.setCurrentCount(currentCount);
        taskDetail.setTaskMaxCount((currentCount + 1) * 100);
        getView().onTaskDetailLoaded(taskDetail);
    }

    @Override
    public void addCoins(int coins) {
        // A zero amount never reaches userManager.
        if (coins == 0) {
            return;
        }
        userManager.addCoins(coins);
    }

    @Override
    public void checkAnswer(String ans) {
        // At level -1 or lower the answer is refused, and the view shows the out-of-chances state
        // instead.
        if(level <= -1){
            getView().showOutOfChances();
            getView().onDialogDismissed();
            return;
        }
        getView().onCharSelected(ans);
        // A null answerChar, before any puzzle was built, counts as wrong.
        if (answerChar != null && answerChar.equals(ans)) {
            onAnswerResult(true);
        } else {
            onAnswerResult(false);
        }
    }

    /**
     * Returns a value from t inclusive to f exclusive, so (28, 40) gives 28 to 39; f must be
     * greater than t, or Random.nextInt throws IllegalArgumentException.
     */
    public final int randomBetween(int t, int f){
        Random random = new Random();
        return (random.nextInt(f - t)) + t;
    }

    /**
     * 回答结果
     */
    public final void onAnswerResult(boolean correct){
        // An amount is drawn and recorded under the idiom-game source for right and wrong answers
        // alike, together with a zero entry under the extra source.
        int coin = randomBetween(28, 40);
        CoinRecorder.from(context).record(CoinRecordFromWhere.FROM_IDIOMGAME.name, coin);
        CoinRecorder.from(context).record(CoinRecordFromWhere.FROM_IDIOMGAME_EXTRA.name, 0);
        if(correct){
            // The cached currentCoin follows the balance; the balance is raised by the reward.
            currentCoin += coin;
            // userManager's balance is raised only when the cached value is positive after the
            // addition.
            if (currentCoin > 0) {
                addCoins(coin);
            }
        }
        // Every answer raises level by one, but currentCount rises only on a correct answer; both
        // are saved to AppPrefs before the view is updated.
        level++;
        currentCount = correct ? ++currentCount : currentCount;
        AppPrefs.setDebrisIdiomTimesToday(currentCount);
        AppPrefs.incrementDebrisAddIdiomTimes();
        AppPrefs.setIdiomBoxAnswerTime(currentCount);
        AppPrefs.setIdiomTodayAnswerTime(level);
        getView().checkWithdrawState(level);
        getView().onCoinCountChanged(currentCount);
        getView().updateLeftTimes(currentCount);
        getView().updateRewardButton(currentCount, false);
        // The next puzzle is built before the result message, so answerChar already belongs to the
        // new puzzle when the message shows.
        setupPuzzle();
        if(correct){
            getView().showMessage("回答正确");
        }else {
            getView().showMessage("回答错误");
        }
        getView().onDialogDismissed();
    }

    @Override
    public void claimReward(int index) {
        // Without a taskDetail from loadTaskDetail or initTaskDetail, the claim is ignored.
        if (taskDetail == null) {
            return;
        }
        // The box reward is 50 to 79 coins, recorded under the extra source; it reaches the view
        // only inside the response, with no addCoins call here.
        int coin = randomBetween(50, 80);
        CoinRecorder.from(context).record(CoinRecordFromWhere.FROM_IDIOMGAME_EXTRA.name, coin);
        IdiomToCoinResponse response = new IdiomToCoinResponse();
        // The response carries the cached currentCoin, as getCurrentCoin or correct answers last
        // left it.
        response.setCurrentCoin(currentCoin);
        // Claiming resets the correct-answer count to 0 in AppPrefs and in taskDetail, which goes
        // back in the response.
        currentCount = 0;
        AppPrefs.setIdiomBoxAnswerTime(currentCount);
        taskDetail.setCurrentCount(currentCount);
        response.setIdiomCfg(taskDetail);
        response.setObtainCoin(coin);
        CoinLayoutParams layoutParams = new CoinLayoutParams();
        layoutParams.setMultiple(1);
        layoutParams.setDisplayIncentiveVideo(false);
        layoutParams.setActiveCoinPage(0);
        layoutParams.setActiveCoin(0);
        response.setCoinLayoutParam(layoutParams);
        getView().onCoinExchanged(index, response);
    }

    /**
     * 生成谜题, 拼图字 不够的用空白作为占位 (默认就是空白)
     */
    public final void buildPuzzle(Idiom idiom){
        // Puts the whole idiom on the first row (cells 0–3) with one random character blanked,
        // then pads cells 4–15 with empty strings so the view always gets 16 cells.
        List<String> alphas = new LinkedList<>();
        String word = idiom.getWord();
        // blankIndex is drawn from the word length, but the loop reads four characters, so words
        // must be exactly four long.
        blankIndex = idiomManager.nextRandom(word.length());
        answerChar = word.substring(blankIndex, blankIndex + 1);
        for(int i = 0; i < 4; i++){
            if(i == blankIndex){
                alphas.add("");
            }else {
                String ch = word.substring(i, i + 1);
                alphas.add(ch);
            }
        }
        for(int i = 4; i < (16) ; i++){
            alphas.add("");
        }
        getView().setQuestionWords(alphas, blankIndex);
        // Only this idiom's id goes to buildCharacterPool, and the answer is inserted at a random
        // position of the pool.
        List<String> choices = idiomManager.buildCharacterPool(new int[]{idiom.get_id()}, answerChar);
        choices.add(idiomManager.nextRandom(choices.size()), answerChar);
        getView().onWordsReady(choices);
    }
}
