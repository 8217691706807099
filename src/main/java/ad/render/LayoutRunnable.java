/*
 * Defers a single requestLayout call on the wrapped ad view.
 */
package ad.render;

public class LayoutRunnable implements Runnable {

    public final BaseAdView view;

    public LayoutRunnable(BaseAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
