/* Stand-in (stubs/) for the maker's image-edit library: TextStickerView. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the maker's image-edit library view TextStickerView: draws one line of text (a
 * text sticker) on a transparent background, centred until the user drags it. {@link #m} is the
 * input box bound to the sticker, when one is attached (none here unless set).
 */
public class TextStickerView extends View {
    /** The input box whose text the sticker shows; null when none is attached. */
    public EditText m;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private String mText;
    private float mOffsetX;
    private float mOffsetY;
    private float mLastX;
    private float mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                context.getResources().getDisplayMetrics()));
    }

    /** Sets the sticker text; null or empty clears it. */
    public void setText(String text) {
        mText = text;
        mOffsetX = 0;
        mOffsetY = 0;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        mTextPaint.getTextBounds(mText, 0, mText.length(), mBounds);
        float x = (getWidth() - mBounds.width()) / 2f - mBounds.left + mOffsetX;
        float y = (getHeight() - mBounds.height()) / 2f - mBounds.top + mOffsetY;
        canvas.drawText(mText, x, y, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (TextUtils.isEmpty(mText)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffsetX += event.getX() - mLastX;
                mOffsetY += event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
