package login.account;

import org.json.JSONObject;

import app.locale.Localizer;
import d.m.a.a.h_2;
import i.a.a.a.e_2;

public class ResendVerificationResponseHandler extends h_2 {

    public final String email;
    public final EmailAccountHelper helper;
    public final Localizer strings;

    public ResendVerificationResponseHandler(final EmailAccountHelper helper, final Localizer strings,
                                             final String email) {
        super();
        this.helper = helper;
        this.strings = strings;
        this.email = email;
    }

    @Override
    public void r(final int statusCode, final e_2[] headers, final Throwable throwable,
                  final JSONObject errorResponse) {
        this.helper.setLoading(false);
        this.helper.showServerError();
    }

    @Override
    public void t(final int statusCode, final e_2[] headers, final JSONObject response) {
        this.helper.setLoading(false);
        try {
            String success = response.getString("Success");
            String externalProvider = response.getString("isEmailUsedWithExernalProvider");
            boolean resultSuccess = Boolean.parseBoolean(success);
            boolean externalUsed = Boolean.parseBoolean(externalProvider);
            if (externalUsed) {
                this.helper.showMessage(this.strings.getString("FailedTitle"),
                        this.strings.getString("AccountWithOtherProviderText"));
            }
            if (resultSuccess) {
                this.helper.startCooldown("reqVerificationTime");
                this.helper.showMessage(this.strings.getString("SucceededTitle"),
                        this.strings.getString("VerificationCodeSent1")+" "+this.email);
            } else {
                this.helper.showMessage(this.strings.getString("FailedTitle"),
                        this.strings.getString("GenericErrorText"));
            }
        } catch (Exception e) {
            this.helper.showMessage(this.strings.getString("FailedTitle"),
                    this.strings.getString("GenericErrorText"));
        }
    }
}
