/*
 * Completes the interstitial Prebid request. On SUCCESS it wraps the filled request builder in an
 * AdManagerRequestHolder, stores it as the config's request, publishes "prebidRequestSuccess" and
 * calls onSuccess. On any other result code it publishes "prebidRequestFail" with the code's name
 * and calls onFailure.
 */
package app.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;

import ads.config.EventBus;
import app.ads.bidding.AdManagerRequestHolder;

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
    public final Ref.ObjectRef<AdManagerAdRequest.Builder> requestBuilder;

    public PrebidResultListener(final long startTime, final PWAdBidder_Prebid bidder, final Ref.ObjectRef<AdManagerAdRequest.Builder> requestBuilder) {
        this.startTime = startTime;
        this.bidder = bidder;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void onComplete(final ResultCode resultCode) {
        Intrinsics.checkNotNullParameter(bidder, "this$0");
        Intrinsics.checkNotNullParameter(requestBuilder, "$adRequestBuilder");
        final long now = System.currentTimeMillis();
        // Milliseconds since the fetch started: a start of 1000 and a now of 1250 give 250. Both
        // events carry this value, with now as the timestamp.
        final long duration = now - startTime;
        if (resultCode == ResultCode.SUCCESS) {
            // The request is stored before onSuccess runs, so the success handler can read it from
            // the config.
            bidder.getConfig().request = new AdManagerRequestHolder(requestBuilder.element);
            final Object request = bidder.getConfig().request;
            // If the stored request reads back as null, an empty map is sent as the response
            // instead.
            EventBus.dispatch("prebidRequestSuccess", false, bidder.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("response", request == null ? new HashMap<>() : request), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            bidder.getConfig().onSuccess.invoke();
        } else {
            EventBus.dispatch("prebidRequestFail", true, bidder.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("error", resultCode.name()), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            bidder.getConfig().onFailure.invoke();
        }
    }
}
