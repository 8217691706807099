/*
 * Runs when the consent form shown by ConsentLoadSuccessListener closes. It passes the manager,
 * consent info and completion callback to ConsentUtils.finishConsent, so the flow ends the same
 * way as on the other paths.
 */
package ads.config;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.util.ConsentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 同意表单关闭监听器
 */
public final class ConsentFormDismissHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final Function1<Boolean, Unit> onComplete;
    public final ConsentManager manager;
    public final ConsentInformation info;

    public ConsentFormDismissHandler(final Function1<Boolean, Unit> onComplete, final ConsentManager manager, final ConsentInformation info) {
        this.onComplete = onComplete;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void onConsentFormDismissed(final FormError consentFormError) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(info, "$info");
        // A dismiss error and a clean dismiss lead to the same finishConsent call, and the error
        // itself is not read. A null onComplete ends the flow with no call.
        if (consentFormError == null) {
            if (onComplete != null) {
                ConsentUtils.finishConsent(manager, info, onComplete);
            }
        } else if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}
