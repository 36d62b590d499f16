/*
 * Draws the text itself instead of the default rendering, spreading the characters of wrapped
 * lines so each line fills the view width. onDraw walks the lines of the view's own Layout and
 * moves the baseline down one line height each time. The last line and lines ending in a newline
 * are drawn plainly from the left padding, and any other line goes to drawJustifiedLine, which
 * adds an equal gap after every character.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class WordAlignTextView extends AppCompatTextView {
    public TextPaint textPaint;
    public int baselineY = 0;
    public int viewWidth;

    public final void initPaint() {
        textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
    }

    public WordAlignTextView(Context context) {
        super(context);
        initPaint();
    }

    public WordAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public WordAlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * False for an empty line and for a line ending in a newline, which marks the end of a
     * paragraph.
     */
    public final boolean isJustifiable(String line) {
        if (line.length() == 0) {
            return false;
        }
        return line.charAt(line.length() - 1) != '\n';
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The first baseline is the text size below the view's top edge.
        baselineY = 0 + (int) getTextSize();
        String content = getText().toString();
        viewWidth = getMeasuredWidth();
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        float lineWidth;
        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = content.substring(lineStart, lineEnd);
            if (isJustifiable(line)) {
                if (i == lineCount - 1) {
                    canvas.drawText(line, getPaddingLeft(), baselineY, textPaint);
                } else {
                    lineWidth = StaticLayout.getDesiredWidth(content, lineStart, lineEnd, textPaint);
                    drawJustifiedLine(canvas, line, lineWidth);
                }
            } else {
                canvas.drawText(line, getPaddingLeft(), baselineY, textPaint);
            }
            baselineY = baselineY + getLineHeight();
        }
    }

    /**
     * Requires more than 3 characters, of which the first two are spaces.
     */
    public final boolean hasLeadingIndent(String line) {
        return line.length() > 3 &&
                line.charAt(0) == ' ' &&
                line.charAt(1) == ' ';
    }

    public final void drawJustifiedLine(Canvas canvas, String line, float lineWidth) {
        float dx = 0;

        // leading indent
        if (hasLeadingIndent(line)) {
            String indentStr = "";
            canvas.drawText(indentStr, dx + getPaddingLeft(), baselineY, textPaint);
            dx += StaticLayout.getDesiredWidth(indentStr, textPaint);
            // Only the first character is dropped, so a second leading space stays and is spread
            // like any other character.
            line = line.substring(1); // 去掉前面空格
        }

        float space = (viewWidth - lineWidth - getPaddingLeft() * 2) / (line.length() - 1);
        for (int i = 0; i < line.length(); i++) {
            String str = String.valueOf(line.charAt(i));
            float wit = StaticLayout.getDesiredWidth(str, textPaint);
            canvas.drawText(str, dx + getPaddingLeft(), baselineY, textPaint);
            // Each step advances by the character's own width plus the shared gap.
            dx += wit + space;
        }
    }
}
