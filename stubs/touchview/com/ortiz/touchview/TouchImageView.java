// Stand-in for TouchImageView's com.ortiz.touchview.TouchImageView, which is not served here: an
// ImageView with a zoom state. Pinching zooms (1x to 3x) about the view's centre, dragging pans the
// zoomed image, and it reports horizontal scrolling while there is zoomed image left to pan to.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private float currentZoom = MIN_ZOOM;
    private float panX;
    private float panY;
    private float lastRawX;
    private float lastRawY;
    private boolean panning;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(currentZoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /** Zooms to the given factor (kept within 1x..3x), keeping the pan within the zoomed image. */
    public void setZoom(float zoom) {
        currentZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        applyPan(panX, panY);
    }

    public void resetZoom() {
        currentZoom = MIN_ZOOM;
        applyPan(0f, 0f);
    }

    private void applyPan(float x, float y) {
        float maxX = getWidth() * (currentZoom - 1f) / 2f;
        float maxY = getHeight() * (currentZoom - 1f) / 2f;
        panX = Math.max(-maxX, Math.min(maxX, x));
        panY = Math.max(-maxY, Math.min(maxY, y));
        setScaleX(currentZoom);
        setScaleY(currentZoom);
        setTranslationX(panX);
        setTranslationY(panY);
    }

    /** direction < 0: image left to pan to on the left; > 0: on the right. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        float maxX = getWidth() * (currentZoom - 1f) / 2f;
        if (direction < 0) {
            return panX < maxX;
        }
        return panX > -maxX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Raw coordinates: the event's own are taken through this view's scale and translation.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                panning = true;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A single finger pans from where it was last seen; a pinch does not pan.
                boolean single = event.getPointerCount() == 1 && !scaleDetector.isInProgress();
                if (single && panning) {
                    applyPan(panX + event.getRawX() - lastRawX, panY + event.getRawY() - lastRawY);
                }
                panning = single;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                panning = false;
                break;
            default:
                break;
        }
        return true;
    }
}
