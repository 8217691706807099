package app.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;

import ads.config.EventBus;
import app.ads.bidding.AdManagerRequestHolder;
import app.ads.bidding.AdUnitState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.prebid.mobile.OnCompleteListener;
import org.prebid.mobile.ResultCode;

public final class PrebidTargetingListener implements OnCompleteListener {
    public final long startTime;
    public final Ref.ObjectRef targeting;
    public final PWAdBidder_Prebid bidder;

    public PrebidTargetingListener(final long startTime, final Ref.ObjectRef targeting, final PWAdBidder_Prebid bidder) {
        this.startTime = startTime;
        this.targeting = targeting;
        this.bidder = bidder;
    }

    @Override
    public final void onComplete(final ResultCode resultCode) {
        final long startTime = this.startTime;
        final Ref.ObjectRef targeting = this.targeting;
        final AdUnitState state = this.bidder;
        Intrinsics.checkNotNullParameter(targeting, "$map");
        Intrinsics.checkNotNullParameter(state, "this$0");
        final long now = System.currentTimeMillis();
        final long duration = now - startTime;
        if (resultCode == ResultCode.SUCCESS) {
            // A fresh builder is used, and the targeting map is copied into it entry by entry.
            final AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

            // Every pair is added unchanged, including hb_pb itself.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) targeting.element).entrySet()) {
                final String key = (String) entry.getKey();
                final String value = (String) entry.getValue();
                builder.addCustomTargeting(key, value);
                // hb_pb also yields hb_val, capped at 30 and formatted to two decimals. "12.3"
                // gives "12.30" and "45" gives "30.00".
                if (Intrinsics.areEqual(key, "hb_pb")) {
                    Number price = null;
                    Double parsed;

                    try {
                        parsed = Double.parseDouble(value);
                        price = parsed;
                    } catch (NumberFormatException e) {
                        parsed = null;
                    }

                    if (price != null) {
                        // 出价上限为 30
                        if (parsed > 30.0) {
                            price = 30.0;
                        }
                        // Uses the capped price, not the raw parsed value.
                        final String formatted = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{price}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                        builder.addCustomTargeting("hb_val", formatted);
                    }
                }
            }

            // Replaces any earlier request on the config.
            state.getConfig().request = new AdManagerRequestHolder(builder);
            final Object request = state.getConfig().request;
            EventBus.dispatch("prebidRequestSuccess", false, state.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("response", request == null ? new HashMap<>() : request), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            state.getConfig().onSuccess.invoke();
        } else {
            EventBus.dispatch("prebidRequestFail", true, state.getParams(), MapsKt.mapOf(new Pair[]{new Pair<>("error", resultCode.name()), new Pair<>("timestamp", now), new Pair<>("duration", duration)}));
            // Exactly one of onSuccess or onFailure runs per result.
            state.getConfig().onFailure.invoke();
        }
    }
}
