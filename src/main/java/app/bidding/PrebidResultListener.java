package app.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;

import ads.config.EventBus;
import app.ads.bidding.AdManagerRequestHolder;
import app.ads.bidding.AdUnitState;

import java.util.HashMap;

import l.i_2;
import l.r.h_2;
import l.u.c.j_2;
import l.u.c.w;

import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public final class PrebidResultListener implements OnCompleteListener {
    public final long startTime;
    public final PWAdBidder_Prebid bidder;
    public final w requestBuilder;

    public PrebidResultListener(final long startTime, final PWAdBidder_Prebid bidder, final w requestBuilder) {
        this.startTime = startTime;
        this.bidder = bidder;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void a(final ResultCode resultCode) {
        final long startTime = this.startTime;
        final AdUnitState state = this.bidder;
        final w requestBuilder = this.requestBuilder;
        j_2.e(state, "this$0");
        j_2.e(requestBuilder, "$adRequestBuilder");
        // Wall-clock milliseconds since the request started. For example, a start of 1000 and now
        // of 1250 gives a duration of 250.
        final long now = System.currentTimeMillis();
        final long duration = now - startTime;
        if (resultCode == ResultCode.SUCCESS) {
            // Wraps the same builder passed to the ad unit and replaces any earlier request on the
            // config.
            state.getConfig().request = new AdManagerRequestHolder((AdManagerAdRequest.Builder) requestBuilder.b);
            final Object request = state.getConfig().request;
            // The empty-map fallback only affects what is logged.
            EventBus.logEvent("prebidRequestSuccess", false, state.params, h_2.w(new i_2[]{new i_2<>("response", request == null ? new HashMap<>() : request), new i_2<>("timestamp", now), new i_2<>("duration", duration)}));
            state.getConfig().onSuccess.invoke();
        } else {
            // Any code other than SUCCESS counts as failure, and its enum name is logged.
            EventBus.logEvent("prebidRequestFail", true, state.params, h_2.w(new i_2[]{new i_2<>("error", resultCode.name()), new i_2<>("timestamp", now), new i_2<>("duration", duration)}));
            // Exactly one of onSuccess or onFailure runs per result.
            state.getConfig().onFailure.invoke();
        }
    }
}
