/*
 * Starts a Prebid demand request for the bidder's configured ad unit and picks the request shape
 * from its mode. Banners fetch demand into a targeting map that PrebidTargetingListener handles.
 * Interstitials fetch into an AdManagerAdRequest.Builder that PrebidResultListener handles. Any
 * other mode, or a banner with a null size array, calls the config's onFailure at once; otherwise
 * the listener reports the outcome after fetchDemand completes.
 */
package app.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;

import ads.config.AdFormat;
import ads.config.PWAdSize;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.AdUnit;
import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.InterstitialAdUnit;

/**
 * 基于prebid的竞价请求任务
 */
public final class PrebidLoadTask implements Runnable {
    public final PWAdBidder_Prebid bidder;

    public PrebidLoadTask(final PWAdBidder_Prebid bidder) {
        this.bidder = bidder;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(bidder, "this$0");
        AdFormat mode = bidder.getConfig().getAdUnit().getMode();
        if (mode != AdFormat.Banner) {
            if (mode != AdFormat.Interstitial) {
                bidder.getConfig().onFailure.invoke();
            } else {
                // The builder is held in a Ref.ObjectRef so the listener reads the same object
                // that fetchDemand fills with bid targeting.
                final Ref.ObjectRef<AdManagerAdRequest.Builder> requestBuilder = new Ref.ObjectRef<>();
                requestBuilder.element = new AdManagerAdRequest.Builder();
                AdUnit unit = new InterstitialAdUnit(bidder.getConfig().getAdUnitConfig().getAdUnitId());
                // startTime is taken just before fetchDemand, so the listener's duration covers
                // only the demand request.
                final long startTime = System.currentTimeMillis();
                unit.fetchDemand(requestBuilder.element, new PrebidResultListener(startTime, bidder, requestBuilder));
            }
        } else {
            final PWAdSize[] sizes = bidder.getConfig().getAdUnitConfig().getAdSizes();
            if (sizes != null) {
                // sizes must hold at least one entry, since sizes[0] is read unguarded. For sizes
                // {320x50, 300x250}, the unit is built with 320x50 and the loop then adds only
                // 300x250.
                AdUnit unit = new BannerAdUnit(bidder.getConfig().getAdUnitConfig().getAdUnitId(), sizes[0].getWidth(), sizes[0].getHeight());
                Iterator<IndexedValue<PWAdSize>> iterator = ArraysKt.withIndex(sizes).iterator();

                // 第一个尺寸已用于创建广告单元，其余尺寸追加
                while (iterator.hasNext()) {
                    IndexedValue<PWAdSize> indexed = iterator.next();
                    int index = indexed.getIndex();
                    PWAdSize size = indexed.getValue();
                    if (index != 0) {
                        unit.getConfiguration().addSize(new AdSize(size.getWidth(), size.getHeight()));
                    }
                }

                final Ref.ObjectRef<Map<String, String>> targeting = new Ref.ObjectRef<>();
                targeting.element = new HashMap<>();
                final long startTime = System.currentTimeMillis();
                unit.fetchDemand(targeting.element, new PrebidTargetingListener(startTime, targeting, bidder));
                // Returning here keeps the banner path away from the onFailure call below, which
                // only a null size array reaches.
                return;
            }
            bidder.getConfig().onFailure.invoke();
        }
    }
}
