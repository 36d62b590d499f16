/*
 * A centre ad card with an icon, title and description, plus a random download count and a check
 * button that wobbles without end. It also shows an image switcher that cycles six download-people
 * images every 2.5 s. onFinishInflate inflates the layout and makes the whole view clickable;
 * bindAd fills it and starts both animations. Clicks go to the OnAdClickListener, if one has been
 * set.
 */
package com.to.tosdk.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;
import com.tmsdk.module.ad.StyleAdEntity;

import defaultpackage.ClickFilter;
import defaultpackage.ImageLoader;

public class ToCenterAdView extends FrameLayout implements View.OnClickListener {
    public  ViewGroup centerLayout;
    public  ImageView iconView;
    public  TextView titleText;
    public  TextView descText;
    public  TextView checkButton;
    public  TextView downloadTipsText;
    public  ImageSwitcher peopleSwitcher;
    /**
     * Moved forward by each getImageSwitchSource call; switchRunnable stops reposting once it
     * reaches 6.
     */
    public  int imageIndex;
    public OnAdClickListener adClickListener;
    public ToCenterAdView(Context context,AttributeSet attr){
        super(context,attr);
    }

    public void setOnAdClickListener(OnAdClickListener listener){
        this.adClickListener = listener;
    }

    public interface OnAdClickListener{
        void onAdClick();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(),R.layout.to_ad_center_layout,this);
        centerLayout = (ViewGroup) findViewById(R.id.center_lay);
        iconView = (ImageView)findViewById(R.id.center_icon_iv);
        titleText = (TextView)findViewById(R.id.center_title_tv);
        descText = (TextView)findViewById(R.id.center_desc_tv);
        checkButton = (TextView)findViewById(R.id.center_check_btn);
        downloadTipsText = (TextView)findViewById(R.id.center_download_tips_tv);
        peopleSwitcher = (ImageSwitcher)findViewById(R.id.center_download_people);
        // The listener sits on the whole card, not on the check button.
        setOnClickListener(this);
    }

    public void bindAd(StyleAdEntity adEntity) {
        // With a null entity, the card's visibility and texts are left as they were, but the tips,
        // animation and image switching still start.
        if (adEntity != null) {
            centerLayout.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(centerLayout, VISIBLE);
            new ImageLoader().load(iconView, adEntity.Pg);
            titleText.setText(adEntity.tr);
            descText.setText(adEntity.Qb);
        }

        // The download count shown is a fresh ClickFilter.randomInt(10000,100000) value on each
        // bind.
        downloadTipsText.setText(
                getContext().getString(
                        R.string.to_download_tips,
                        ClickFilter.randomInt(10000,100000)));

        // Rotates ±5 degrees over 1200 ms; the two trailing 0f keyframes hold the button still at
        // the end of each cycle before it repeats.
        ObjectAnimator anim = ObjectAnimator.ofFloat(checkButton, "rotation", 0f, 5f, -5f, 5f, -5f, 5f, 0f, 0f);
        anim.setDuration(1200);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();

        // The factory has to be set before the first setImageResource; it is set only once, on the
        // first bind, since the switcher holds just two views.
        if (peopleSwitcher.getChildCount() == 0)
        peopleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(getContext());
                return imageView;
            }
        });
        peopleSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_ad_center_people_in));
        peopleSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_ad_center_people_out));
        // Shows the first image at once, moving imageIndex from 0 to 1, then leaves the rest to
        // switchRunnable.
        peopleSwitcher.setImageResource(getImageSwitchSource());
        peopleSwitcher.postDelayed(switchRunnable, 2500);
    }

    // Returns the current frame and advances the index
    @DrawableRes
    private int getImageSwitchSource() {
        // Modulo 6 keeps the pick inside the six drawables even after imageIndex passes 6.
        switch (imageIndex++ % 6) {
            case 0:
                return R.drawable.to_image_download_people0;
            case 1:
                return R.drawable.to_image_download_people1;
            case 2:
                return R.drawable.to_image_download_people2;
            case 3:
                return R.drawable.to_image_download_people3;
            case 4:
                return R.drawable.to_image_download_people4;
            case 5:
                return R.drawable.to_image_download_people5;
        }
        return R.drawable.to_image_download_people0;
    }

    /**
     * After the first bind, five runs show images 1 to 5, and the run that shows image 5 leaves
     * imageIndex at 6, so it stops and the last frame stays. On a later bind the index is already
     * at 6 or more, so only one more switch happens.
     */
    public Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (peopleSwitcher != null) {
                peopleSwitcher.setImageResource(getImageSwitchSource());
                if (imageIndex < 6) {
                    peopleSwitcher.postDelayed(switchRunnable, 2500);
                }
            }
        }
    };

    @Override
    @Instrumented
    public void onClick(View view) {
        // Every click reaches the listener, if set; unlike CoinBottomAdView there is no fast-click
        // filter.
        VdsAgent.onClick(this, view);
        if(adClickListener != null){
            adClickListener.onAdClick();
        }
    }
}
