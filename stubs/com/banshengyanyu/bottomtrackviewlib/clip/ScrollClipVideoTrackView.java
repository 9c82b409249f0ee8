/* Stand-in (stubs/) for the bottomtrackviewlib track-view library: ScrollClipVideoTrackView. */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import cutter.CutProgressListener;

/**
 * Stand-in for the track-view library's ScrollClipVideoTrackView: a time track of a video with a
 * selected range between two handles. Dragging a handle reports the new range through
 * onRangeChanged; dragging the range itself reports it through onPositionChanged (both in ms).
 */
public class ScrollClipVideoTrackView extends View {
    private final Paint mTrackPaint = new Paint();
    private final Paint mRangePaint = new Paint();
    private final Paint mHandlePaint = new Paint();
    private final float mHandleWidth;
    private TrackModel.ClipVideoMode mClipVideoMode;
    private CutProgressListener mListener;
    private long mDuration;
    private long mStart;
    private long mEnd;
    private int mDrag; // 0 none, 1 left handle, 2 right handle, 3 range
    private float mLastX;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHandleWidth = 14 * density;
        mTrackPaint.setColor(Color.DKGRAY);
        mRangePaint.setColor(0x66FFFFFF);
        mHandlePaint.setColor(Color.WHITE);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        mClipVideoMode = mode;
    }

    /** CLIP, the only mode, is how the track always works. */
    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setClipVideoListener(CutProgressListener listener) {
        mListener = listener;
    }

    /**
     * Sets the track: the video's duration, the longest range that may be selected and the video
     * file (no frames are drawn here). The range starts at 0 and is as long as allowed.
     */
    public void a(long duration, long maxClipDuration, String videoPath) {
        mDuration = Math.max(0, duration);
        mStart = 0;
        mEnd = maxClipDuration > 0 ? Math.min(mDuration, maxClipDuration) : mDuration;
        invalidate();
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - 2 * mHandleWidth);
    }

    private float msToX(long ms) {
        return mDuration <= 0 ? mHandleWidth : mHandleWidth + trackWidth() * ms / mDuration;
    }

    private long dxToMs(float dx) {
        return (long) (dx / trackWidth() * mDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        float l = msToX(mStart);
        float r = msToX(mEnd);
        canvas.drawRect(mHandleWidth, 0, getWidth() - mHandleWidth, h, mTrackPaint);
        canvas.drawRect(l, 0, r, h, mRangePaint);
        canvas.drawRect(l - mHandleWidth, 0, l, h, mHandlePaint);
        canvas.drawRect(r, 0, r + mHandleWidth, h, mHandlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClipVideoMode != TrackModel.ClipVideoMode.OPERATION || mDuration <= 0) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float l = msToX(mStart);
                float r = msToX(mEnd);
                if (x >= l - mHandleWidth * 1.5f && x <= l + mHandleWidth * 0.5f) {
                    mDrag = 1;
                } else if (x >= r - mHandleWidth * 0.5f && x <= r + mHandleWidth * 1.5f) {
                    mDrag = 2;
                } else if (x > l && x < r) {
                    mDrag = 3;
                } else {
                    mDrag = 0;
                }
                mLastX = x;
                return mDrag != 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mDrag == 0) {
                    return false;
                }
                long d = dxToMs(x - mLastX);
                mLastX = x;
                if (mDrag == 1) {
                    mStart = Math.max(0, Math.min(mStart + d, mEnd));
                } else if (mDrag == 2) {
                    mEnd = Math.min(mDuration, Math.max(mEnd + d, mStart));
                } else {
                    d = Math.max(-mStart, Math.min(d, mDuration - mEnd));
                    mStart += d;
                    mEnd += d;
                }
                invalidate();
                if (mListener != null) {
                    if (mDrag == 3) {
                        mListener.onPositionChanged(mStart, mEnd);
                    } else {
                        mListener.onRangeChanged(mStart, mEnd);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrag = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
