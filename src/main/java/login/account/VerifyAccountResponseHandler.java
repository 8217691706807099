package login.account;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import app.locale.Localizer;
import d.m.a.a.h_2;
import i.a.a.a.e_2;

public class VerifyAccountResponseHandler extends h_2 {

    public final EmailAccountHelper helper;
    public final Localizer strings;

    public VerifyAccountResponseHandler(final EmailAccountHelper helper, final Localizer strings) {
        super();
        this.helper = helper;
        this.strings = strings;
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
            String result = response.getString("Success");
            boolean succeeded = Boolean.parseBoolean(result);
            this.helper.setLoading(false);
            if (succeeded) {
                SharedPreferences.Editor editor =
                        PreferenceManager.getDefaultSharedPreferences(this.helper.activity).edit();
                editor.putBoolean("conf", true);
                editor.putBoolean("hasSignedOut", false);
                editor.commit();

                this.helper.showResultDialog(this.strings.getString("SucceededTitle"),
                        this.strings.getString("AccountVerifiedText"), true);
            } else {
                this.helper.showResultDialog(this.strings.getString("FailedTitle"),
                        this.strings.getString("AccountVerificationErrorText"), false);
            }
        } catch (Exception e) {
            this.helper.showResultDialog(this.strings.getString("FailedTitle"),
                    this.strings.getString("GenericErrorText"), false);
        }
    }
}
