/*
 * Handles the JSON reply of a configuration request for FinishAccountActivity. A transport or HTTP
 * failure shows a fatal error dialog. A success runs three independent steps: it checks the app
 * version, hands over the ad mediation ID list and stores the allowed redirect URL segments in
 * AppState.
 */
package login.account;

import com.velreria.alphaminer.FinishAccountActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.locale.Localizer;
import com.loopj.android.http.JsonHttpResponseHandler;
import global.AppState;
import cz.msebera.android.httpclient.Header;

public class ConfigResponseHandler extends JsonHttpResponseHandler {

    public final FinishAccountActivity activity;

    public ConfigResponseHandler(final FinishAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable,
                  final JSONObject errorResponse) {
        this.activity.showFatalErrorDialog(Localizer.getInstance(activity).getString("GenericErrorText"));
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
        // Each step has its own try block, so a missing or malformed field only skips that step. A
        // bad or missing version also raises the fatal dialog, but the other two steps still run.
        try {
            String appVersion = response.getString("version");
            // A leading "v" is stripped before parsing, so "v2.5" and "2.5" both reach
            // checkAppVersion as 2.5.
            FinishAccountActivity.checkAppVersion(this.activity, Double.parseDouble(appVersion.startsWith("v") ?
                    appVersion.substring(1) : appVersion));
        } catch (Exception ignored) {
            this.activity.showFatalErrorDialog(Localizer.getInstance(activity).getString("GenericErrorText"));
        }

        try {
            String idListResponse = response.getString("adMediationList");
            FinishAccountActivity.parseIdList(this.activity, idListResponse);
        } catch (Exception ignored) {}

        try {
            String redirectURLSegments = response.getString("allowedRedirectURLSegments");
            ArrayList<String> segments = new ArrayList<>();
            // split drops trailing empty pieces but keeps a leading one, so "a/b/" gives [a, b]
            // while "/a/b" gives ["", a, b].
            String[] parts = redirectURLSegments.split("/");
            for (int index = 0; index < parts.length; index++) {
                segments.add(parts[index]);
            }
            AppState.allowedRedirectSegments = segments;
        } catch (Exception ignored) {}
    }
}
