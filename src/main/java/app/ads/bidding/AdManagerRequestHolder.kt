/*
 * Holds a mutable reference to an AdManagerAdRequest.Builder so whoever shares the holder can
 * replace the builder in place.
 */
package app.ads.bidding

import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdManagerRequestHolder(value: AdManagerAdRequest.Builder) {
    var builder: AdManagerAdRequest.Builder = value
}
