/*
 * Bundles a banner view group with its width and height.
 */
package ad.render

import android.view.ViewGroup

internal data class AdUnitBannerData(
    val bannerView: ViewGroup,
    val bannerWidth: Int,
    val bannerHeight: Int
)
