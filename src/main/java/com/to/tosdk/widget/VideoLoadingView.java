/*
 * A loading indicator that plays a frame animation in its image view. showLoading loads the
 * animation list on first use, starts it and shows the view; hideLoading hides the view and stops
 * it. onFinishInflate must have run first to find the image view.
 */
package com.to.tosdk.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lib.tosdk.R;

public class VideoLoadingView extends LinearLayout {
    public ImageView loadingImage;
    /**
     * Null until the first showLoading; after that the same drawable is reused.
     */
    public AnimationDrawable loadingAnimation;
        public VideoLoadingView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void hideLoading() {
            setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this, View.GONE);
            // Guards the case where hideLoading runs before showLoading ever has.
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
        }

        @Override
        public void onFinishInflate() {
            super.onFinishInflate();
            loadingImage = (ImageView) findViewById(R.id.iv_loading);
        }

        public void showLoading() {
            if(loadingAnimation == null){
                loadingAnimation = (AnimationDrawable)getResources().getDrawable(R.drawable.to_video_animation_list);
                loadingImage.setImageDrawable(loadingAnimation);
            }
            loadingAnimation.start();
            setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this, View.VISIBLE);
        }
}
