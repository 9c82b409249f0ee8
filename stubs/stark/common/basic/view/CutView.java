/* Stand-in (stubs/) for the maker's stark library: CutView. */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's library view CutView: shows a crop box over its area. The box starts
 * as the whole view, {@link #setMargin} insets it from the view edges, and it can be dragged
 * (inside) or resized (near a corner) by touch.
 */
public class CutView extends View {
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final RectF mBox = new RectF();
    private final int[] mMargin = new int[4];
    private final float mTouchSlop;
    private int mDragMode; // 0 none, 1 move, 2..5 corners lt, rt, lb, rb
    private float mLastX;
    private float mLastY;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(2 * density);
        mShadePaint.setColor(0x88000000);
        mTouchSlop = 24 * density;
    }

    /** The crop box as {left, top, right, bottom} in view pixels. */
    public float[] getCutArr() {
        return new float[]{mBox.left, mBox.top, mBox.right, mBox.bottom};
    }

    /** Width of the area the box lives in (the view). */
    public int getRectWidth() {
        return getWidth();
    }

    /** Height of the area the box lives in (the view). */
    public int getRectHeight() {
        return getHeight();
    }

    /** Places the box inset from the view's left, top, right and bottom edges by these pixels. */
    public void setMargin(int left, int top, int right, int bottom) {
        mMargin[0] = left;
        mMargin[1] = top;
        mMargin[2] = right;
        mMargin[3] = bottom;
        applyMargin();
        invalidate();
    }

    private void applyMargin() {
        int w = getWidth();
        int h = getHeight();
        float l = Math.max(0, Math.min(mMargin[0], w));
        float t = Math.max(0, Math.min(mMargin[1], h));
        float r = Math.max(l, w - Math.max(0, mMargin[2]));
        float b = Math.max(t, h - Math.max(0, mMargin[3]));
        mBox.set(l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMargin();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, mBox.top, mShadePaint);
        canvas.drawRect(0, mBox.bottom, w, h, mShadePaint);
        canvas.drawRect(0, mBox.top, mBox.left, mBox.bottom, mShadePaint);
        canvas.drawRect(mBox.right, mBox.top, w, mBox.bottom, mShadePaint);
        canvas.drawRect(mBox, mBoxPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = hitTest(x, y);
                mLastX = x;
                mLastY = y;
                return mDragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0) {
                    return false;
                }
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int hitTest(float x, float y) {
        boolean nearL = Math.abs(x - mBox.left) < mTouchSlop;
        boolean nearR = Math.abs(x - mBox.right) < mTouchSlop;
        boolean nearT = Math.abs(y - mBox.top) < mTouchSlop;
        boolean nearB = Math.abs(y - mBox.bottom) < mTouchSlop;
        if (nearL && nearT) return 2;
        if (nearR && nearT) return 3;
        if (nearL && nearB) return 4;
        if (nearR && nearB) return 5;
        return mBox.contains(x, y) ? 1 : 0;
    }

    private void drag(float dx, float dy) {
        int w = getWidth();
        int h = getHeight();
        float min = mTouchSlop * 2;
        switch (mDragMode) {
            case 1:
                dx = Math.max(-mBox.left, Math.min(dx, w - mBox.right));
                dy = Math.max(-mBox.top, Math.min(dy, h - mBox.bottom));
                mBox.offset(dx, dy);
                break;
            case 2:
                mBox.left = clamp(mBox.left + dx, 0, mBox.right - min);
                mBox.top = clamp(mBox.top + dy, 0, mBox.bottom - min);
                break;
            case 3:
                mBox.right = clamp(mBox.right + dx, mBox.left + min, w);
                mBox.top = clamp(mBox.top + dy, 0, mBox.bottom - min);
                break;
            case 4:
                mBox.left = clamp(mBox.left + dx, 0, mBox.right - min);
                mBox.bottom = clamp(mBox.bottom + dy, mBox.top + min, h);
                break;
            case 5:
                mBox.right = clamp(mBox.right + dx, mBox.left + min, w);
                mBox.bottom = clamp(mBox.bottom + dy, mBox.top + min, h);
                break;
            default:
                break;
        }
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(v, hi));
    }
}
