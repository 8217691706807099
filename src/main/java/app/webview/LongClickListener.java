package app.webview;

import android.view.View;

/**
 * Swallows long presses on the WebView, so no text selection starts.
 */
public class LongClickListener implements View.OnLongClickListener {

    public final WebPageController controller;

    public LongClickListener(WebPageController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
