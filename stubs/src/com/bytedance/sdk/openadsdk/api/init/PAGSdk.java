// Stand-in for Pangle's SDK entry point (no ad server here): starting is written to the log and
// succeeds on the main thread, after the call, as the SDK's does.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class PAGSdk {

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, final PAGInitCallback callback) {
        Log.i("PAGSdk", "init " + config.appId + ", debug log " + config.debugLog + ", icon " + config.appIcon);
        new Handler(Looper.getMainLooper()).post(callback::success);
    }
}
