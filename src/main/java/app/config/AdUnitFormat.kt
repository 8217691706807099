/*
 * Lists the ad unit formats, each paired with the lowercase string it is given in the config API.
 */
package app.config

enum class AdUnitFormat {
    Banner {
        override val apiString: String = "banner"
    },
    BannerAnchored {
        override val apiString: String = "banner_anchored"
    },
    BannerInline {
        override val apiString: String = "banner_inline"
    },
    Interstitial {
        override val apiString: String = "interstitial"
    },
    Rewarded {
        override val apiString: String = "rewarded_ad"
    },
    AppOpenAd {
        override val apiString: String = "app_open"
    },
    RewardedInterstitial {
        override val apiString: String = "rewarded_interstitial"
    },
    Native {
        override val apiString: String = "native_ad"
    };

    /**
     * Each constant overrides this value. Names and strings do not follow one pattern: Rewarded
     * maps to rewarded_ad, Native to native_ad and AppOpenAd to app_open, so never derive the
     * string from the constant name.
     */
    abstract val apiString: String
}
