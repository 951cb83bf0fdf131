package zoom.view.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the pinch-zoom layout the calendar page uses (no registry serves it): a
 * FrameLayout whose content is scaled by a pinch, between 1x and the maximum zoom, and moved by a
 * one-finger drag while zoomed in.
 */
public class ZoomableLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    private final ScaleGestureDetector scaleDetector;
    private float maxZoom = 1.0f;
    private float scale = 1.0f;
    private float lastX, lastY;

    public ZoomableLayout(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // a second finger starts a pinch, which this layout handles instead of its children
        return event.getPointerCount() > 1 || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1.0f) {
                float maxX = (scale - 1.0f) * child.getWidth() / 2;
                float maxY = (scale - 1.0f) * child.getHeight() / 2;
                child.setTranslationX(clamp(child.getTranslationX() + event.getX() - lastX, -maxX, maxX));
                child.setTranslationY(clamp(child.getTranslationY() + event.getY() - lastY, -maxY, maxY));
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scale = clamp(scale * detector.getScaleFactor(), 1.0f, Math.max(1.0f, maxZoom));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (scale == 1.0f) {
                child.setTranslationX(0);
                child.setTranslationY(0);
            }
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
