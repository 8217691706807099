package ads.config;

import app.util.ConsentUtils;

import l.u.c.j_2;

public final class ConsentFormFailureHandler implements d.h.b.d.c.a {
    public final l.u.b.l_2 onComplete;
    public final ConsentManager manager;
    public final d.h.b.d.c info;

    public ConsentFormFailureHandler(final l.u.b.l_2 onComplete, final ConsentManager manager, final d.h.b.d.c info) {
        this.onComplete = onComplete;
        this.manager = manager;
        this.info = info;
    }

    /**
     * The error details are not read. Any failure ends the flow through finishConsent when
     * onComplete is set.
     */
    public final void a(final d.h.b.d.e_2 consentFormError) {
        final l.u.b.l_2 onComplete = this.onComplete;
        final ConsentManager manager = this.manager;
        final d.h.b.d.c info = this.info;
        j_2.e(manager, "this$0");
        j_2.e(info, "$info");
        if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}
