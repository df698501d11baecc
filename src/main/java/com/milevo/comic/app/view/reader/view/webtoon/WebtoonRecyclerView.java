/*
 * Adds pinch zoom, double-tap zoom and one-finger panning to a RecyclerView by drawing the
 * children through a canvas translate and scale in dispatchDraw. The pinch listener changes
 * mScaleFactor and mTranX/mTranY on every step, while double tap, disabling scale, and ending a
 * pinch at or below the default scale animate through zoom() and its ValueAnimator. Move events
 * pan the content only while it is zoomed in and no scale or animation is running.
 * correctTranslateXY clamps the translation using the sizes recorded in onMeasure. Every touch
 * event still reaches RecyclerView's own handling, so normal scrolling keeps working.
 */
package com.milevo.comic.app.view.reader.view.webtoon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("ClickableViewAccessibility")
public class WebtoonRecyclerView extends RecyclerView {

    private static final String TAG = "WebtoonRecyclerView";

    //inner property
    private static final float INVALID_TOUCH_POSITION = -1.0f;
    /**
     * Keys shared by the PropertyValuesHolders in zoom() and the update listener that reads the
     * animated values back.
     */
    private static final String PROPERTY_SCALE = "scale";
    private static final String PROPERTY_TRANX = "tranX";
    private static final String PROPERTY_TRANY = "tranY";
    private static final float DEFAULT_MIN_SCALE_FACTOR = 0.5f;
    private static final float DEFAULT_MAX_SCALE_FACTOR = 2.f;
    private static final float DEFAULT_SCALE_FACTOR = 1.f;
    private static final int DEFAULT_SCALE_DURATION = 300; // ms

    public ScaleGestureDetector mScaleDetector;
    public GestureDetectorCompat mGestureDetector;
    public ValueAnimator mScaleAnimator;


    public float mMinScaleFactor;
    public float mMaxScaleFactor;
    public float mDefaultScaleFactor;
    /**
     * Current zoom, applied to the canvas in dispatchDraw; pinching keeps it between 0.5 and 2.
     */
    public float mScaleFactor;
    public int mScaleDuration;

    /**
     * Taken from the measure spec sizes, not from the measured result.
     */
    public float mViewWidth; //view width
    public float mViewHeight; //view height

    public float mScaleCenterX; //缩放中心点X
    public float mScaleCenterY; //缩放中心点Y

    public float mTranX; //平移的x的位置
    public float mTranY; //平移的Y的位置

    /**
     * Most negative translation allowed: a width of 1000 at scale 2 gives 1000 - 2000 = -1000, so
     * X stays within -1000..0 and the scaled content still covers the view.
     */
    public float mMaxTranX; //最大平移X的位置
    public float mMaxTranY; //最大平移Y的位置

    public float mLastTouchX; //记录上次点击的X的位置
    public float mLastTouchY; //记录上次点击的Y的位置

    /**
     * Id of the pointer that drives panning; -1 means none.
     */
    public int mActivePointerId = -1;

    /**
     * True while a pinch or zoom animation runs; panning is blocked then.
     */
    public boolean isScaling = false;//是否正在缩放
    public boolean isEnableScale = true;

    public WebtoonRecyclerView(Context context) {
        super(context);
        init(null);
    }

    public WebtoonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WebtoonRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void correctTranslateXY() {
        float[] xy = correctTranslateXY(mTranX, mTranY);
        mTranX = xy[0];
        mTranY = xy[1];
    }

    /**
     * Both branches assign the same defaults, so attributes do not change the starting values.
     */
    private void init(AttributeSet attrs) {
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        mGestureDetector = new GestureDetectorCompat(getContext(), new GestureListener());
        if (attrs != null) {
            mMinScaleFactor = DEFAULT_MIN_SCALE_FACTOR;
            mMaxScaleFactor = DEFAULT_MAX_SCALE_FACTOR;
            mDefaultScaleFactor = DEFAULT_SCALE_FACTOR;
            mScaleFactor = DEFAULT_SCALE_FACTOR;
            mScaleDuration = DEFAULT_SCALE_DURATION;
        } else {
            mMaxScaleFactor = DEFAULT_MAX_SCALE_FACTOR;
            mMinScaleFactor = DEFAULT_MIN_SCALE_FACTOR;
            mDefaultScaleFactor = DEFAULT_SCALE_FACTOR;
            mScaleFactor = DEFAULT_SCALE_FACTOR;
            mScaleDuration = DEFAULT_SCALE_DURATION;

        }
    }

    /**
     * Built on first use. Each frame writes scale and translation together, and the start, end and
     * cancel callbacks switch isScaling, which blocks panning during the animation.
     */
    private void newZoomAnimation() {
        mScaleAnimator = new ValueAnimator();
        mScaleAnimator.setInterpolator(new DecelerateInterpolator());
        mScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScaleFactor = (float) animation.getAnimatedValue(PROPERTY_SCALE);
                setTranslateXY((float) animation.getAnimatedValue(PROPERTY_TRANX), (float) animation.getAnimatedValue(PROPERTY_TRANY));
                invalidate();
            }
        });
        mScaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isScaling = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isScaling = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isScaling = true;
            }
        });
    }

    /**
     * Leaves values untouched at scale 1 or below. Otherwise each axis is clamped to mMax..0: with
     * mMaxTranX -1000, an X of 50 becomes 0 and -1200 becomes -1000.
     */
    private float[] correctTranslateXY(float tranX, float tranY) {
        if (mScaleFactor <= DEFAULT_SCALE_FACTOR) {
            return new float[]{tranX, tranY};
        }
        if (tranX > 0) {
            tranX = 0;
        } else {
            if (tranX < mMaxTranX) {
                tranX = mMaxTranX;
            }
        }

        if (tranY > 0) {
            tranY = 0;
        } else {
            if (tranY < mMaxTranY) {
                tranY = mMaxTranY;
            }
        }
        return new float[]{tranX, tranY};
    }

    private void setTranslateXY(float tranX, float tranY) {
        mTranX = tranX;
        mTranY = tranY;
    }

    /**
     * A second call while an animation runs is ignored. The max translation is computed for the
     * target scale, so the clamp aims at the final state.
     */
    private void zoom(float start, float end) {
        if (mScaleAnimator == null) {
            newZoomAnimation();

        }
        if (mScaleAnimator.isRunning()) {
            return;
        }
        mMaxTranX = mViewWidth - mViewWidth * end;
        mMaxTranY = mViewHeight - mViewHeight * end;
        float tranX = mTranX;
        float tranY = mTranY;
        float diff = end - start;
        // Keeps the zoom centre fixed on screen: translation 0, centre 300, zoom 1 to 2 gives
        // -300, and the content point 300 is drawn at -300 + 2 * 300 = 300.
        float newTranX = tranX - mScaleCenterX * diff;
        float newTranY = tranY - mScaleCenterY * diff;
        float[] correct = correctTranslateXY(newTranX, newTranY);
        newTranX = correct[0];
        newTranY = correct[1];
        PropertyValuesHolder sh = PropertyValuesHolder.ofFloat(PROPERTY_SCALE, start, end);
        PropertyValuesHolder txh = PropertyValuesHolder.ofFloat(PROPERTY_TRANX, tranX, newTranX);
        PropertyValuesHolder tyh = PropertyValuesHolder.ofFloat(PROPERTY_TRANY, tranY, newTranY);
        mScaleAnimator.setValues(sh, txh, tyh);
        mScaleAnimator.setDuration(mScaleDuration);
        mScaleAnimator.start();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // Translate comes before scale, so a child point x is drawn at mTranX + mScaleFactor * x.
        // The save/restore pair keeps the transform from leaking past the children.
        canvas.save();
        canvas.translate(mTranX, mTranY);
        canvas.scale(mScaleFactor, mScaleFactor);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    public boolean isEnableScale() {
        return isEnableScale;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Recorded before super so the sizes are ready for the translation limits.
        mViewWidth = MeasureSpec.getSize(widthSpec);
        mViewHeight = MeasureSpec.getSize(heightSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        if (!isEnableScale) {
            return super.onTouchEvent(ev);
        }

        // Both detectors see every event because each result is computed separately before being
        // combined.
        boolean scaleDetectorResult = mScaleDetector.onTouchEvent(ev);
        boolean gestureDetectorResult = mGestureDetector.onTouchEvent(ev);
        boolean handled = false;
        if (gestureDetectorResult || scaleDetectorResult) {
            handled = true;
        }
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final int pointIndex = ev.getActionIndex();
                final float x = ev.getX(pointIndex);
                final float y = ev.getY(pointIndex);

                mLastTouchX = x;
                mLastTouchY = y;

                mActivePointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                try {
                    // When no pointer is active, the index lookup fails, getX throws, and the
                    // catch pans with the first pointer instead.
                    final int pointIndex = ev.findPointerIndex(mActivePointerId);
                    final float x = ev.getX(pointIndex);
                    final float y = ev.getY(pointIndex);
                    // The offset is added, then clamped, so the content cannot be dragged past its
                    // edges.
                    if (!isScaling && mScaleFactor > DEFAULT_SCALE_FACTOR) {
                        final float dx = x - mLastTouchX;
                        final float dy = y - mLastTouchY;
                        setTranslateXY(mTranX + dx, mTranY + dy);
                        correctTranslateXY();
                    }
                    invalidate();
                    // Updated even when not panning, so a pan that starts after a pinch measures
                    // from the latest position and does not jump.
                    mLastTouchX = x;
                    mLastTouchY = y;
                } catch (Exception e) {
                    final float x = ev.getX();
                    final float y = ev.getY();
                    if (!isScaling && mScaleFactor > DEFAULT_SCALE_FACTOR
                            && mLastTouchX != INVALID_TOUCH_POSITION ) {
                        final float dx = x - mLastTouchX;
                        final float dy = y - mLastTouchY;
                        setTranslateXY(mTranX + dx, mTranY + dy);
                        correctTranslateXY();
                    }
                    invalidate();
                    mLastTouchX = x;
                    mLastTouchY = y;
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                mActivePointerId = -1;
                mLastTouchX = INVALID_TOUCH_POSITION;
                mLastTouchY = INVALID_TOUCH_POSITION;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                mActivePointerId = -1;
                mLastTouchX = INVALID_TOUCH_POSITION;
                mLastTouchY = INVALID_TOUCH_POSITION;
                break;
            }
            // When the tracked finger lifts, tracking moves to the other one, index 0 or 1. The
            // last position is reset to that finger so the next move does not jump.
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointIndex = ev.getActionIndex();
                int pointId = ev.getPointerId(pointIndex);
                if (pointId == mActivePointerId) {
                    final int newPointerIndex = pointIndex == 0 ? 1 : 0;
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
            }
        }
        // super is evaluated first, so RecyclerView always receives the event whatever the
        // detectors did.
        return super.onTouchEvent(ev) || handled;
    }

    public void setEnableScale(boolean enable) {
        if (isEnableScale == enable) {
            return;
        }
        isEnableScale = enable;
        if (!isEnableScale) {
            // Cancelling first matters because zoom() ignores calls while an animation runs, and
            // the reset to scale 1 would otherwise be dropped.
            if (mScaleAnimator != null && mScaleAnimator.isRunning()) {
                mScaleAnimator.cancel();
            }
            if (mScaleFactor != DEFAULT_SCALE_FACTOR) {
                zoom(mScaleFactor, DEFAULT_SCALE_FACTOR);
            }

        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float start;
            float end;
            start = mScaleFactor;
            // At the default scale, zoom in to the maximum around the tapped point; at any other
            // scale, zoom back to the default.
            if (mScaleFactor == mDefaultScaleFactor) {
                mScaleCenterX = e.getX();
                mScaleCenterY = e.getY();
                end = mMaxScaleFactor;
            } else {
                // The centre is derived from the translation so the zoom-out lands at 0: after
                // zooming in at 300 to scale 2, translation is -300, the centre is 300 / 1 = 300,
                // and zoom gives -300 - 300 * (1 - 2) = 0. The check on 1 avoids dividing by zero.
                mScaleCenterX = mScaleFactor == DEFAULT_SCALE_FACTOR ? e.getX() : -mTranX / (mScaleFactor - DEFAULT_SCALE_FACTOR);
                mScaleCenterY = mScaleFactor == DEFAULT_SCALE_FACTOR ? e.getY() : -mTranY / (mScaleFactor - DEFAULT_SCALE_FACTOR);
                end = mDefaultScaleFactor;
            }
            zoom(start, end);
            return super.onDoubleTap(e);
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = mScaleFactor;
            // Scale is multiplied by the step factor, then clamped to min..max.
            mScaleFactor *= detector.getScaleFactor();

            mScaleFactor = Math.max(mMinScaleFactor, Math.min(mScaleFactor, mMaxScaleFactor));
            //设置最大平移距离
            mMaxTranX = mViewWidth - mViewWidth * mScaleFactor;
            mMaxTranY = mViewHeight - mViewHeight * mScaleFactor;

            mScaleCenterX = detector.getFocusX();
            mScaleCenterY = detector.getFocusY();

            //更新图片的translate的前置位置
            float px = (scale - mScaleFactor) * (mScaleCenterX - mTranX) / scale;
            float py = (scale - mScaleFactor) * (mScaleCenterY - mTranY) / scale;
            setTranslateXY(mTranX + px, mTranY + py);

            isScaling = true;
            invalidate();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (mScaleFactor <= mDefaultScaleFactor) {
                // Animates back to the default scale around the point implied by the translation.
                // At scale 1 with zero translation this is 0 / 0, a NaN, which the next lines turn
                // into 0.
                mScaleCenterX = -mTranX / (mScaleFactor - DEFAULT_SCALE_FACTOR);
                mScaleCenterY = -mTranY / (mScaleFactor - DEFAULT_SCALE_FACTOR);
                mScaleCenterX = Float.isNaN(mScaleCenterX) ? 0 : mScaleCenterX;
                mScaleCenterY = Float.isNaN(mScaleCenterY) ? 0 : mScaleCenterY;
                zoom(mScaleFactor, mDefaultScaleFactor);
            } else {
                // Above the default scale, the unclamped translation left by the pinch is pulled
                // back into range.
                correctTranslateXY();
                invalidate();
            }
            isScaling = false;
        }
    }
}
