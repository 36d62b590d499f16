/*
 * Plays short sound effects from the app's assets through one shared SoundPool. Each public entry
 * point maps to one of three asset files and calls playAsset, which opens the asset, creates the
 * pool on first use, starts an asynchronous load and plays the sound once loading completes.
 * release frees the pool and clears the field, so the next playAsset builds a fresh one; detach is
 * the entry point that does this.
 */
package defaultpackage;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

/**
 * 钱包音效管理类
 */
public class CashHelper {
    /**
     * Created on first use by getInstance under a lock on the class.
     */
    public static CashHelper instance;
    /**
     * Null before the first playAsset and again after release; playAsset creates it whenever it is
     * null.
     */
    public SoundPool soundPool = null;

    public static CashHelper getInstance() {
        if (instance == null) {
            synchronized (CashHelper.class) {
                if (instance == null) {
                    instance = new CashHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 金币
     *
     * @param context
     */
    public void playGold(Context context) {
        playAsset(context, "gold.mp3");
    }

    /**
     * 账户余额
     *
     * @param context
     */
    public void playAccount(Context context) {
        playAsset(context, "account.mp3");
    }

    /**
     * 提现结果
     *
     * @param context
     */
    public void playResult(Context context) {
        playAsset(context, "result.mp3");
    }

    /**
     * 打开红包：金币音效
     */
    public void open(Context context) {
        playGold(context);
    }

    /**
     * 红包弹窗显示时：金币音效
     */
    public void attach(Context context) {
        playGold(context);
    }

    /**
     * 红包弹窗离开时释放音效
     */
    public void detach() {
        release();
    }

    /**
     * 打开提现红包：账户余额音效
     */
    public void openCash(Context context) {
        playAccount(context);
    }

    /**
     * 显示现金结果前：账户余额音效
     */
    public void prepare(Context context) {
        playAccount(context);
    }

    /**
     * 提现成功：提现结果音效
     */
    public void notifyWithdrawalSuccess(Context context) {
        playResult(context);
    }

    public final void playAsset(Context context, String assetName) {
        try {
            AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(assetName);
            if (soundPool == null) {
                // SoundPool.Builder needs API 21; older versions use the constructor with the same
                // single-stream music settings.
                if (Build.VERSION.SDK_INT >= 21) {
                    SoundPool.Builder builder = new SoundPool.Builder();
                    // Only one stream can play at a time.
                    builder.setMaxStreams(1);
                    AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                    attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                    builder.setAudioAttributes(attrBuilder.build());
                    soundPool = builder.build();
                } else {
                    soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
                }
            }
            // Loading is asynchronous; the returned id is captured so the completion listener
            // below plays this particular sound.
            final int soundId = soundPool.load(assetFileDescriptor, 1);
            // Each call replaces the pool's single listener with one bound to this call's sound
            // id.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // Status 0 means the load succeeded, so a failed load plays nothing. The call
                    // uses full left and right volume, priority 1, no loop and normal rate.
                    if (status == 0) {
                        soundPool.play(soundId, 1, 1, 1, 0, 1);
                    }
                }
            });

        } catch (Exception e) {
            // Any failure, such as a missing asset, is printed and swallowed, so callers never see
            // an exception.
            e.printStackTrace();
        }
    }

    public void release() {
        try {
            if (soundPool != null) {
                soundPool.release();
                // Clearing the field makes the next playAsset create a new pool instead of using
                // the released one.
                soundPool = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
