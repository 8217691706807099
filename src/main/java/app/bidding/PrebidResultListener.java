package app.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;

import ads.config.EventBus;
import app.ads.bidding.AdManagerRequestHolder;
import app.ads.bidding.AdUnitState;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public final class PrebidResultListener implements OnCompleteListener {
    public final long startTime;
    public final PWAdBidder_Prebid bidder;
    public final Ref.ObjectRef requestBuilder;

    public PrebidResultListener(final long startTime, final PWAdBidder_Prebid bidder, final Ref.ObjectRef requestBuilder) {
        this.startTime = startTime;
        this.bidder = bidder;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void onComplete(final ResultCode resultCode) {
        final long startTime = this.startTime;
        final AdUnitState state = this.bidder;
        final Ref.ObjectRef requestBuilder = this.requestBuilder;
        Intrinsics.checkNotNullParameter(state, "this$0");
        Intrinsics.checkNotNullParameter(requestBuilder, "$adRequestBuilder");
        // Wall-clock milliseconds since the request started. For example, a start of 1000 and now
        // of 1250 gives a duration of 250.
        final long now = System.currentTimeMillis();
        final long duration = now - startTime;
        if (resultCode == ResultCode.SUCCESS) {
            // Wraps the same builder passed to the ad unit and replaces any earlier request on the
            // config.
            state.getConfig().request = new AdManagerRequestHolder((AdManagerAdRequest.Builder) requestBuilder.element);
            final Object request = state.getConfig().request;
            // The empty-map fallback only affects what is logged.
            EventBus.dispatch("prebidRequestSuccess", false, state.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("response", request == null ? new HashMap<>() : request), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            state.getConfig().onSuccess.invoke();
        } else {
            // Any code other than SUCCESS counts as failure, and its enum name is logged.
            EventBus.dispatch("prebidRequestFail", true, state.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("error", resultCode.name()), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            // Exactly one of onSuccess or onFailure runs per result.
            state.getConfig().onFailure.invoke();
        }
    }
}
