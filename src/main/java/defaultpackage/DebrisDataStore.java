package defaultpackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.request.FindFragmentRequest;
import com.dormelin.tiger_clean.bean.request.LuckRequest;
import com.dormelin.tiger_clean.bean.response.FindFragmentResponse;
import com.dormelin.tiger_clean.bean.response.LuckResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class DebrisDataStore implements PrizeSource {
    public static DebrisDataStore instance;
    public int count = 0;
    public int maxCount = 10;
    public boolean enabled = false;
    /**
     * Whether every debris task of today is done, as the presenter last worked it out.
     */
    public boolean allCompleted = false;
    public List<DebrisItem> prizes = new ArrayList<>();

    public DebrisDataStore(Context context) {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int refreshCount() {
        count = AppPrefs.getDebrisTimes();
        return count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static DebrisDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new DebrisDataStore(context);
        }
        return instance;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public Observable<BaseResponse<LuckResponse>> luckDraw(LuckRequest request) {
        return ApiManager.getInstance().luckDraw(request);
    }

    public Observable<BaseResponse<FindFragmentResponse>> findFragment(FindFragmentRequest request) {
        return ApiManager.getInstance().findFragment(request);
    }

    @Override
    public List<DebrisItem> getPrizes() {
        if (prizes.size() == 0) {
            int[] resources = {R.drawable.om, R.drawable.on, R.drawable.oo, R.drawable.op, R.drawable.oq, R.drawable.or, R.drawable.os, R.drawable.ot, R.drawable.ou};
            for (int i = 0; i < 9; i++) {
                DebrisItem debrisItem = new DebrisItem();
                debrisItem.setName("奖品下标：" + i);
                debrisItem.setIndex(i + 1);
                Bitmap background = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.nt);
                debrisItem.setIcon(background);
                Bitmap preview = null;
                try {
                    if (i == 4) {
                        LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getContext());
                        View inflate = inflater.inflate(R.layout.eu, null);
                        preview = viewToBitmap(inflate, DensityUtils2.dpToPx(86.0F), DensityUtils2.dpToPx(86.0F));
                    } else {
                        preview = Glide.with(AppContextHolder.getContext()).asBitmap().load(resources[i]).submit().get();
                    }
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
                debrisItem.setPreview(preview);
                prizes.add(debrisItem);
            }
        }
        return prizes;
    }

    /**
     * Adds a change of the draw chances (one won, one spent) to the stored count.
     */
    public void setCollectedCount(int change) {
        addCount(change);
    }

    public void setAllDebrisCompleted(boolean allCompleted) {
        this.allCompleted = allCompleted;
    }

    public void addCount(int number) {
        count = refreshCount();
        count += number;
        AppPrefs.setDebrisTimes(count);
    }

    public Bitmap viewToBitmap(View view, int widthPx, int heightPx) {
        int widthMs = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY);
        int heightMs = View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY);
        view.measure(widthMs, heightMs);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
