// Stand-in for Google Play services' OptionalPendingResult (play-services-base): a result that is
// either there at once (isDone) or handed to the callback later on the given Handler.
package com.google.android.gms.common.api;

import android.os.Handler;

public class OptionalPendingResult<R extends Result> {

    private final R result;
    private final boolean done;
    private final Handler handler;

    public OptionalPendingResult(R result, boolean done, Handler handler) {
        this.result = result;
        this.done = done;
        this.handler = handler;
    }

    public boolean isDone() {
        return done;
    }

    public R get() {
        return result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
