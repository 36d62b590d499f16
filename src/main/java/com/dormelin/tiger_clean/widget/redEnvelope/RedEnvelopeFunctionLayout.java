/*
 * A RelativeLayout holding public references to an animation view, a hint text and five icons. It
 * offers setters for these and routes icon clicks to an OnEnvelopeClickListener. The constructors
 * only store the context. setHint, setIcon and setAnimResource check their target view for null
 * and do nothing while it is unset. Four icons map onto two callbacks: left and top report a left
 * click, and right and bottom report a right click.
 */
package com.dormelin.tiger_clean.widget.redEnvelope;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.RawRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RedEnvelopeFunctionLayout extends RelativeLayout{

    public ImageView topIcon;
    public LottieAnimationView animView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView bottomIcon;
    public ImageView centerIcon;
    public View rootView;
    public TextView hintText;

    public Context context;
    public OnEnvelopeClickListener listener;

    /**
     * Two callbacks serve four icons; onClickListener decides which icon triggers which.
     */
    public interface OnEnvelopeClickListener {
        void onLeftIconClick(RedEnvelopeFunctionLayout layout);
        void onRightIconClick(RedEnvelopeFunctionLayout layout);
    }
    public interface AdListener {

    }

    public RedEnvelopeFunctionLayout(Context context) {
        super(context);
        this.context = context;
    }

    public RedEnvelopeFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RedEnvelopeFunctionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }



    /**
     * Does nothing while animView is null. playAnimation is called only when nothing is already
     * playing.
     */
    public void setAnimResource(@RawRes int rawRes) {
        if (animView == null) {
            return;
        }

        animView.setAnimation(rawRes);
        if (!animView.isAnimating()) {
            animView.playAnimation();
        }
    }

    /**
     * Sets the hint text from a string resource.
     *
     * @param textRes The string resource of the hint
     */
    public void setHint(@StringRes int textRes) {
        // Resolves the resource to a string and delegates, so the CharSequence overload's null
        // handling applies.
        setHint(getResources().getString(textRes));
    }

    /**
     * Sets the icon from a drawable resource.
     *
     * @param iconRes The drawable resource of the icon
     */
    public void setIcon(@DrawableRes int iconRes) {
        // Loads the drawable through ContextCompat with the stored context, then delegates to the
        // Drawable overload.
        setIcon(ContextCompat.getDrawable(context, iconRes));
    }

    /**
     * Sets the icon click listener; while shown, the left icon is hidden when it is null.
     *
     * @param listener the listener, or null
     */
    public void setOnClickViewListener(OnEnvelopeClickListener listener) {
        // The listener is stored even when the layout is not showing. The left icon's visibility
        // is updated only while it is showing.
        this.listener = listener;

        if (!isShowing()) {
            return;
        }

        // With no listener, the left icon becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        leftIcon.setVisibility(listener == null ? View.INVISIBLE : View.VISIBLE);
    }

    public void setAdListener(AdListener adListener){

    }

    public void setHint(CharSequence text) {
        if (hintText == null) {
            return;
        }
        // A null text clears the hint instead of being passed to setText.
        hintText.setText(text == null ? "" : text);
    }

    public void setIcon(Drawable source) {
        if (animView == null) {
            return;
        }

        // Cancels any running animation before the static drawable replaces the view's content.
        if (animView.isAnimating()) {
            animView.cancelAnimation();
        }

        animView.setImageDrawable(source);
    }

    public boolean isShowing() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Clicks are dropped while no listener is set.
            if (listener == null) {
                return;
            }

            // Views other than the four icons fall through every branch and trigger no callback.
            if (v == leftIcon) {
                listener.onLeftIconClick(RedEnvelopeFunctionLayout.this);
            } else if (v == rightIcon) {
                listener.onRightIconClick(RedEnvelopeFunctionLayout.this);
            } else if (v == topIcon) {
                listener.onLeftIconClick(RedEnvelopeFunctionLayout.this);
            } else if (v == bottomIcon) {
                listener.onRightIconClick(RedEnvelopeFunctionLayout.this);
            }
        }
    };
}
