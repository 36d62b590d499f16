/*
 * Option label whose text and selected state come from XML attributes (index 1 and 0 of the
 * BmiTextView styleable); the state can be changed later with setMySelect. initView applies the
 * state. Selected sets one text color and shows view_temp; unselected sets the other color and
 * hides view_temp with GONE. Each visibility change is also reported to the GrowingIO VdsAgent.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;

/**
 * Bmi的选项文本控件
 */
public class BmiTextView extends ConstraintLayout {
    public TextView tv_name;
    public View view_temp;
    public String text;
    public boolean isSelect;

    public BmiTextView(Context context) {
        this(context, null);
    }

    public BmiTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BmiTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = View.inflate(context, R.layout.b5, this);
        tv_name = root.findViewById(R.id.a83);
        view_temp = root.findViewById(R.id.a_5);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dormelin.tiger_clean.R.styleable.BmiTextView);
        // A missing text attribute gives null. initView skips null or empty text, so the layout's
        // own text stays.
        text = typedArray.getString(1);
        isSelect = typedArray.getBoolean(0, false);
        initView();
        typedArray.recycle();
    }

    /**
     * Only the selected state changes here; the text stays as it was last read from XML.
     */
    public void setMySelect(boolean isSelect) {
        this.isSelect = isSelect;
        initView();
    }

    public final void initView() {
        if (null != text && !TextUtils.isEmpty(text)) {
            tv_name.setText(text);
        }
        if (isSelect) {
            tv_name.setTextColor(Color.parseColor("#FF9A51"));
            view_temp.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view_temp, View.VISIBLE);
        } else {
            tv_name.setTextColor(Color.parseColor("#00B569"));
            view_temp.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view_temp, View.GONE);
        }
    }
}
