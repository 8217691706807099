package ads.config;

import app.util.ConsentUtils;

import l.u.c.j_2;

/**
 * 同意表单关闭监听器
 */
public final class ConsentFormDismissHandler implements d.h.b.d.b.a {
    public final l.u.b.l_2 onComplete;
    public final ConsentManager manager;
    public final d.h.b.d.c info;

    public ConsentFormDismissHandler(final l.u.b.l_2 onComplete, final ConsentManager manager, final d.h.b.d.c info) {
        this.onComplete = onComplete;
        this.manager = manager;
        this.info = info;
    }

    /**
     * Called when the shown form closes. consentFormError may be null or set.
     */
    @Override
    public final void a(final d.h.b.d.e_2 consentFormError) {
        final l.u.b.l_2 onComplete = this.onComplete;
        final ConsentManager manager = this.manager;
        final d.h.b.d.c info = this.info;
        j_2.e(manager, "this$0");
        j_2.e(info, "$info");
        // A null and a non-null error both lead to finishConsent. A null onComplete skips both.
        if (consentFormError == null) {
            if (onComplete != null) {
                ConsentUtils.finishConsent(manager, info, onComplete);
            }
        } else if (onComplete != null) {
            ConsentUtils.finishConsent(manager, info, onComplete);
        }
    }
}
