package ads.config;

import app.util.ConsentUtils;

import l.u.c.j_2;

/**
 * Even when the form fails to load, the flow still finishes, so anything waiting on consent is not
 * left waiting.
 */
public final class ConsentLoadFailureListener implements d.h.b.d.f_2 {
    public final l.u.b.l_2 onComplete;
    public final ConsentManager manager;
    public final d.h.b.d.c info;

    public ConsentLoadFailureListener(final l.u.b.l_2 onComplete, final ConsentManager manager, final d.h.b.d.c info) {
        this.onComplete = onComplete;
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void onConsentFormLoadFailure(final d.h.b.d.e_2 consentFormError) {
        final l.u.b.l_2 onComplete = this.onComplete;
        final ConsentManager manager = this.manager;
        final d.h.b.d.c info = this.info;
        j_2.e(manager, "this$0");
        j_2.e(info, "$info");
        // With a null onComplete the failure has no further effect.
        if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}
