package app.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;

import ads.config.AdSize2;
import d.h.b.b.d.h_2;

import java.util.HashMap;
import java.util.Iterator;

import l.r.t;
import l.u.c.j_2;
import l.u.c.w;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.AdUnit;
import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.InterstitialAdUnit;
import org.prebid.mobile.configuration.AdUnitConfiguration;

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
        final PWAdBidder_Prebid bidder = this.bidder;
        j_2.e(bidder, "this$0");
        // 0: 横幅, 3: 插屏
        int ordinal = bidder.getConfig().config.adFormat.ordinal();
        if (ordinal != 0) {
            if (ordinal != 3) {
                // Any other format fails at once without a bid request.
                bidder.getConfig().onFailure.invoke();
            } else {
                // The listener wraps this same builder object when the result arrives.
                final w requestBuilder = new w<>();
                requestBuilder.b = new AdManagerAdRequest.Builder();
                AdUnit unit = new InterstitialAdUnit(bidder.getConfig().adUnit.adUnitId);
                // Taken just before the request, so the logged duration covers only the bid round
                // trip.
                final long startTime = System.currentTimeMillis();
                unit.a(requestBuilder.b, new PrebidResultListener(startTime, bidder, requestBuilder));
            }
        } else {
            final AdSize2[] sizes = bidder.getConfig().adUnit.sizes;
            // Without sizes no banner unit is built and the request fails below.
            if (sizes != null) {
                // sizes must hold at least one entry, because an empty array throws here.
                AdUnit unit = new BannerAdUnit(bidder.getConfig().adUnit.adUnitId, sizes[0].width, sizes[0].height);
                Iterator iterator = ((l.r.u) h_2.z5(sizes)).iterator();

                // 第一个尺寸已用于创建广告单元，其余尺寸追加
                while (iterator.hasNext()) {
                    t indexed = (t) iterator.next();
                    int index = indexed.a_4;
                    AdSize2 size = (AdSize2) indexed.b;
                    if (index != 0) {
                        AdUnitConfiguration configuration = unit.a;
                        AdSize adSize = new AdSize(size.width, size.height);
                        // Extra sizes are added straight to the unit's configuration.
                        configuration.m.add(adSize);
                    }
                }

                // The listener reads this same map when the result arrives.
                final w targeting = new w<>();
                targeting.b = new HashMap<>();
                final long startTime = System.currentTimeMillis();
                unit.a(targeting.b, new PrebidTargetingListener(startTime, targeting, bidder));
                // Returns so that the failure call below runs only when sizes is null.
                return;
            }
            bidder.getConfig().onFailure.invoke();
        }
    }
}
