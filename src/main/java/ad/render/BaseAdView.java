/*
 * A RelativeLayout base for ad views that tracks its own size and the device orientation and asks
 * for a fresh layout when either changes. updateLayout resolves a size once, trying the view, then
 * the window content view or decor view, then the display metrics. It skips the relayout while an
 * error is passed in or a pass is already running, and otherwise posts a LayoutRunnable. The event
 * handler must be an AdViewHost.ViewEvents, and detaching cancels all runnables still pending on
 * its host.
 */
package ad.render;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import ad.events.AdError;
import common.util.OrientationUtils;

/**
 * Abstract superclass for views that can display ads.
 */
public abstract class BaseAdView extends RelativeLayout {
    public final Context context;

    public RelativeLayout container;

    public AdViewListener listener;

    public final ViewEventHandler eventHandler;

    /**
     * Reentrancy guard that is true only while updateLayout is computing, so a nested call returns
     * early.
     */
    public boolean layouting;

    /**
     * A value of -1 means the size is not yet known; updateLayout fills it in, and onSizeChanged
     * overwrites it.
     */
    public int width;
    public int height;
    /**
     * The size and orientation of the last posted relayout, compared against current values to
     * skip redundant passes.
     */
    public int lastWidth;
    public int lastHeight;
    public ViewState viewState;
    public Orientation lastOrientation;

    public BaseAdView(Context context, ViewEventHandler eventHandler) {
        super(context);
        this.lastOrientation = null;
        this.viewState = null;
        this.layouting = false;
        this.lastWidth = -1;
        this.lastHeight = -1;
        this.width = -1;
        this.height = -1;
        this.context = context;
        this.eventHandler = eventHandler;
        this.setFocusableInTouchMode(true);
        this.requestFocus();
    }

    public final void updateLayout(boolean forceUpdate, AdError state) {
        //ensures screen always "refreshes"
        if(forceUpdate) {
            // Clearing the stored orientation makes the unchanged check below fail, so a relayout
            // is posted.
            lastOrientation = null;
        }

        // The cast sits outside the try, so a non-Activity context throws a ClassCastException to
        // the caller.
        Activity host = (Activity) getContext();

        if(width == -1 || height == -1) {
            int w;
            int h;
            try {
                w = getWidth();
                h = getHeight();

                // Both measurements are 0 before the first layout pass, so the window's views are
                // tried instead.
                if(w == 0 || h == 0) {
                    View view = host.getWindow().findViewById(android.R.id.content);
                    if(view == null) {
                        view = host.getWindow().getDecorView();
                    }
                    w = view.getWidth();
                    h = view.getHeight();
                }
            } catch (Exception e) {
                w = 0;
                h = 0;
            }

            // fall back to the display size
            if(w == 0 || h == 0) {
                // For example, if every view reports 0x0, a 1080x1920 display gives a cached size
                // of 1080x1920.
                DisplayMetrics metrics = new DisplayMetrics();
                host.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                w = metrics.widthPixels;
                h = metrics.heightPixels;
            }

            width = w;
            height = h;
        }

        int w = width;
        int h = height;

        // The size above is still cached on this early return.
        if(state != null || layouting) {
            return;
        }

        Orientation currentOrientation = OrientationUtils.getOrientation(context);

        // For example, a repeated call at 1080x1920 in the same orientation posts nothing.
        if(lastWidth == w && lastHeight == h && lastOrientation != null && lastOrientation == currentOrientation) {
            return;
        }

        layouting = true;

        try {
            AdViewHost.ViewEvents handler = (AdViewHost.ViewEvents) this.eventHandler;
            if (handler.host.forcePortrait && OrientationUtils.isPortrait(currentOrientation)) {
                // nothing to adjust
            } else if (handler.host.forceLandscape && currentOrientation != Orientation.LANDSCAPE
                    && currentOrientation != Orientation.LANDSCAPE_REVERSE && currentOrientation != Orientation.LANDSCAPE_RIGHT) {
                Orientation defaultOrientation = Orientation.LANDSCAPE_LEFT;
            }

            // Posting defers requestLayout until the UI message queue runs it.
            this.post(new LayoutRunnable(this));

            // These are recorded only when posting succeeded, so a failed pass is retried on the
            // next call.
            lastWidth = w;
            lastHeight = h;
            lastOrientation = currentOrientation;
        } catch (Exception e) {
            ViewUtils.logError("test", "Exception raised while layouting Subviews", e);
        }

        // This is reset outside the try, so an exception cannot leave later calls blocked.
        layouting = false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);

        // Caching the new size here means updateLayout uses it instead of resolving the size
        // again.
        width = w;
        height = h;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdViewHost.ViewEvents handler = (AdViewHost.ViewEvents) this.eventHandler;
        // Under the map's lock, each queued runnable is removed from the main handler, so none
        // runs after the view leaves the window.
        synchronized (handler.host.pendingRunnables) {
            for (Runnable runnable : handler.host.pendingRunnables.values()) {
                handler.host.mainHandler.removeCallbacks(runnable);
            }
            handler.host.pendingRunnables.clear();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(!true) {
            setMeasuredDimension(0,0);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
