package ads.config;

import android.app.Activity;

import app.util.ConsentUtils;

import l.u.c.j_2;

/**
 * 同意表单加载成功监听器
 */
public final class ConsentLoadSuccessListener implements d.h.b.d.g_2 {
    public final ConsentManager manager;
    public final d.h.b.d.c info;
    public final Activity activity;
    public final l.u.b.l_2 onComplete;

    public ConsentLoadSuccessListener(final ConsentManager manager, final d.h.b.d.c info, final Activity activity, final l.u.b.l_2 onComplete) {
        this.manager = manager;
        this.info = info;
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final void onConsentFormLoadSuccess(final d.h.b.d.b consentForm) {
        final ConsentManager manager = this.manager;
        d.h.b.d.c info = this.info;
        Activity activity = this.activity;
        l.u.b.l_2 onComplete = this.onComplete;
        j_2.e(manager, "this$0");
        j_2.e(info, "$info");
        j_2.e(activity, "$activity");
        j_2.d(consentForm, "consentForm");
        // Only status 2 shows the form. Any other status finishes at once without showing it.
        if (info.getConsentStatus() == 2) {
            // On this path the dismiss handler calls finishConsent, so it is not called here.
            consentForm.show(activity, new ConsentFormDismissHandler(onComplete, manager, info));
        } else if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}
