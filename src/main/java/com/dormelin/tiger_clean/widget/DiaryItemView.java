/*
 * Compound row view that inflates its layout into itself, keeps an icon and four text views, and
 * offers setters that forward an image resource or text to the matching child.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.tiger.R;

public class DiaryItemView extends ConstraintLayout {
    public ImageView iconView;
    public TextView mainTitleView;
    public TextView subTitleView;
    public TextView rightTopTitleView;
    public TextView rightBottomTitleView;

    public DiaryItemView(Context context) {
        this(context, null);
    }

    public DiaryItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiaryItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated children to this ConstraintLayout, so
        // root is this view and the lookups below search its children.
        View root = View.inflate(context, R.layout.db, this);
        iconView = root.findViewById(R.id.jo);
        mainTitleView = root.findViewById(R.id.a0r);
        subTitleView = root.findViewById(R.id.a0u);
        rightTopTitleView = root.findViewById(R.id.a0w);
        rightBottomTitleView = root.findViewById(R.id.a0x);
    }

    public void setIcon(int resId) {
        // Works on any constructed instance, since the child references are filled in the
        // constructor before any setter can run.
        iconView.setImageResource(resId);
    }

    public void setMainTitle(String title) {
        mainTitleView.setText(title);
    }

    public void setRightBottomTitle(String title) {
        rightBottomTitleView.setText(title);
    }

    public void setRightTopTitle(String title) {
        rightTopTitleView.setText(title);
    }

    public void setSubTitle(String title) {
        subTitleView.setText(title);
    }
}
