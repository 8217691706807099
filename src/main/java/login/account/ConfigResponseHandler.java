package login.account;

import com.velreria.alphaminer.FinishAccountActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.locale.Localizer;
import d.m.a.a.h_2;
import global.AppState;
import i.a.a.a.e_2;

public class ConfigResponseHandler extends h_2 {

    public final FinishAccountActivity activity;

    public ConfigResponseHandler(final FinishAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void r(final int statusCode, final e_2[] headers, final Throwable throwable,
                  final JSONObject errorResponse) {
        this.activity.showFatalErrorDialog(Localizer.getInstance(activity).getString("GenericErrorText"));
    }

    @Override
    public void t(final int statusCode, final e_2[] headers, final JSONObject response) {
        try {
            String appVersion = response.getString("version");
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
            String[] parts = redirectURLSegments.split("/");
            for (int index = 0; index < parts.length; index++) {
                segments.add(parts[index]);
            }
            AppState.allowedRedirectSegments = segments;
        } catch (Exception ignored) {}
    }
}
