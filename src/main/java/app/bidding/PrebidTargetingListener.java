/*
 * Completes the banner Prebid request by turning the targeting map filled by fetchDemand into a
 * fresh AdManagerAdRequest.Builder. Each entry is copied as custom targeting, and an "hb_pb" entry
 * also yields an "hb_val" entry holding a parsed, capped price with two decimals. On SUCCESS the
 * builder is stored in the config as an AdManagerRequestHolder, "prebidRequestSuccess" is
 * published and onSuccess runs. Any other result publishes "prebidRequestFail" and runs onFailure.
 */
package app.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;

import ads.config.EventBus;
import app.ads.bidding.AdManagerRequestHolder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public final class PrebidTargetingListener implements OnCompleteListener {
    public final long startTime;
    public final Ref.ObjectRef<Map<String, String>> targeting;
    public final PWAdBidder_Prebid bidder;

    public PrebidTargetingListener(final long startTime, final Ref.ObjectRef<Map<String, String>> targeting, final PWAdBidder_Prebid bidder) {
        this.startTime = startTime;
        this.targeting = targeting;
        this.bidder = bidder;
    }

    @Override
    public final void onComplete(final ResultCode resultCode) {
        Intrinsics.checkNotNullParameter(targeting, "$map");
        Intrinsics.checkNotNullParameter(bidder, "this$0");
        final long now = System.currentTimeMillis();
        // Milliseconds between the fetch start and this callback; either event sends it, with now
        // as the timestamp.
        final long duration = now - startTime;
        if (resultCode == ResultCode.SUCCESS) {
            final AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

            // Only SUCCESS reads the map, so targeting from a failed fetch is never copied.
            for (Map.Entry<String, String> entry : targeting.element.entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();
                builder.addCustomTargeting(key, value);
                if (Intrinsics.areEqual(key, "hb_pb")) {
                    Number price = null;
                    Double parsed;

                    try {
                        parsed = Double.parseDouble(value);
                        price = parsed;
                    } catch (NumberFormatException e) {
                        // A value that is not a number leaves price null, so no hb_val is added,
                        // while hb_pb itself is still copied.
                        parsed = null;
                    }

                    if (price != null) {
                        // 出价上限为 30
                        if (parsed > 30.0) {
                            price = 30.0;
                        }
                        // Locale.US keeps a dot as the decimal separator. "12.5" gives "12.50",
                        // and "45.3" is capped and gives "30.00".
                        final String formatted = String.format(Locale.US, "%.2f", price);
                        builder.addCustomTargeting("hb_val", formatted);
                    }
                }
            }

            // The request is stored before onSuccess, so the success handler finds the new request
            // on the config.
            bidder.getConfig().request = new AdManagerRequestHolder(builder);
            final Object request = bidder.getConfig().request;
            EventBus.dispatch("prebidRequestSuccess", false, bidder.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("response", request == null ? new HashMap<>() : request), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            bidder.getConfig().onSuccess.invoke();
        } else {
            EventBus.dispatch("prebidRequestFail", true, bidder.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("error", resultCode.name()), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            bidder.getConfig().onFailure.invoke();
        }
    }
}
