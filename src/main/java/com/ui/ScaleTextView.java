/*
 * A RippleTextView that draws on a hardware layer using its own text paint; both constructors lead
 * to that setup.
 */
package com.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zentetec.common.ui.widget.ripple.RippleTextView;

public class ScaleTextView extends RippleTextView {

    public ScaleTextView(Context context) {
        this(context, null);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_HARDWARE, getPaint());
    }
}
