/*
 * Handles a failed consent-info update from Google's UMP SDK by ending the consent flow. It keeps
 * the completion callback, the ConsentManager and the ConsentInformation it was built with. On a
 * failure it passes all three to ConsentUtils.finishConsent.
 */
package ads.config;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.util.ConsentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Function1<Boolean, Unit> onComplete;
    public final ConsentManager manager;
    public final ConsentInformation info;

    public ConsentInfoFailureHandler(final Function1<Boolean, Unit> onComplete, final ConsentManager manager, final ConsentInformation info) {
        this.onComplete = onComplete;
        this.manager = manager;
        this.info = info;
    }

    /**
     * The error details are not read. Any failure ends the flow through finishConsent when
     * onComplete is set.
     */
    public final void onConsentInfoUpdateFailure(final FormError formError) {
        // Both null checks run before onComplete is tested, so a null manager or info throws even
        // when onComplete is null.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(info, "$info");
        if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}
