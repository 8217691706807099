/*
 * Builds the two ad configurations from JSON. toRampConfig reads a settings object and an adUnits
 * array into a RampConfig, and toPlatformConfig reads serverConfigs, adUnits, app and om into a
 * PWConfig. Helpers do the shared work: optional reads a key only when it is present and not null,
 * items maps array elements, match picks an enum constant by a string key, and toSizeList and
 * toAdSizes read size arrays.
 */
package app.config

import ads.config.AdFormat
import ads.config.BidStrategy
import ads.config.BidderType
import ads.config.PWAdServerConfig
import ads.config.PWAdSize
import ads.config.PWAdUnit
import ads.config.PWAdUnitConfig
import ads.config.PWAppConfig
import ads.config.PWBannerRefresh
import ads.config.PWConfig
import ads.config.PartnerConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 * JSON readers of the two config formats. A missing or invalid required value throws, and the
 * parsers turn that into a null config; keys of nullable fields may be absent or null.
 */

private inline fun <T> JSONObject.optional(key: String, read: JSONObject.(String) -> T): T? =
    if (isNull(key)) null else read(key)

/**
 * Maps the indexes 0 until length(), so an empty array gives an empty list.
 */
private inline fun <T> JSONArray.items(read: JSONArray.(Int) -> T): List<T> =
    (0 until length()).map { read(it) }

/**
 * Returns the first constant whose key equals name exactly, case included; when none matches it
 * throws JSONException, for example for a unit string that equals no AdUnitFormat apiString.
 */
private fun <T> match(values: Array<T>, name: String, key: (T) -> String): T =
    values.firstOrNull { key(it) == name } ?: throw JSONException("Unknown value $name")

/**
 * Reads an array of int arrays, for example [[320,50],[300,250]] becomes two two-element lists;
 * the inner arrays may differ in length.
 */
private fun JSONArray.toSizeList(): List<List<Int>> =
    items { i -> getJSONArray(i).items { getInt(it) } }

/** The Ramp format: unit, refresh type and bidder are matched by their apiString and bidder name. */
fun JSONObject.toRampConfig(): RampConfig {
    val settings = getJSONObject("settings")
    // An absent or null bidder key gives null; when the key is present, enabled is required and id
    // is optional, so {"enabled":true} gives BidderConfig(true, null).
    fun bidderConfig(key: String) =
        settings.optional(key) { getJSONObject(it) }?.run { BidderConfig(getBoolean("enabled"), optional("id") { getString(it) }) }
    return RampConfig(
        RampSettings(
            settings.getInt("publisherId"),
            settings.getString("gamAppId"),
            settings.getString("storeUrl"),
            settings.optional("coppa") { getBoolean(it) },
            settings.optional("geo") { getBoolean(it) },
            settings.optional("timeout") { getInt(it) },
            bidderConfig("amazon"),
            bidderConfig("prebid")
        ),
        getJSONArray("adUnits").items { i ->
            val unit = getJSONObject(i)
            // refresh may be absent, and inside it type and rate are each optional; a type that is
            // present must equal a RefreshType apiString.
            RampAdUnit(
                unit.getString("alias"),
                match(AdUnitFormat.values(), unit.getString("unit")) { it.apiString },
                unit.getString("code"),
                unit.getJSONArray("sizes").toSizeList(),
                unit.optional("refresh") { getJSONObject(it) }?.let { refresh ->
                    RampAdUnitRefresh(
                        refresh.optional("type") { match(RefreshType.values(), getString(it)) { type -> type.apiString } },
                        refresh.optional("rate") { getInt(it) })
                },
                unit.getJSONArray("bids").items { b ->
                    val bid = getJSONObject(b)
                    // adUnitId is read only when params is present; params without adUnitId gives
                    // null BidParams, not an error.
                    BidConfig(
                        match(Bidder.values(), bid.getString("bidder")) { it.getBidderName() },
                        bid.optional("params") { getJSONObject(it) }?.optional("adUnitId") { BidParams(getString(it)) },
                        bid.optional("sizes") { getJSONArray(it).toSizeList() })
                })
        })
}

/**
 * Each element needs integer width and height, so {"width":320,"height":50} becomes PWAdSize(320,
 * 50).
 */
private fun JSONArray.toAdSizes(): Array<PWAdSize> =
    items { getJSONObject(it).run { PWAdSize(getInt("width"), getInt("height")) } }.toTypedArray()

/** The Platform format: the PW* property names are the keys, and enums go by constant name. */
fun JSONObject.toPlatformConfig(): PWConfig = PWConfig(
    optional("serverConfigs") { getJSONArray(it) }?.items { i ->
        getJSONObject(i).run {
            // BidderType.valueOf needs an exact constant name and throws IllegalArgumentException,
            // not JSONException, for any other name.
            PWAdServerConfig(
                getString("name"),
                BidderType.valueOf(getString("serverType")),
                optional("host") { getString(it) },
                optional("account") { getString(it) },
                optional("useGeo") { getBoolean(it) },
                optional("isTest") { getBoolean(it) },
                optional("timeout") { getInt(it) })
        }
    }?.toTypedArray(),
    getJSONArray("adUnits").items { i ->
        getJSONObject(i).run {
            // name, mode and gadUnitId are the required keys, and mode must equal an AdFormat
            // constant name exactly.
            PWAdUnit(
                getString("name"),
                optional("adUnitConfigs") { getJSONArray(it) }?.items { c ->
                    getJSONObject(c).run {
                        PWAdUnitConfig(getString("serverConfig"), getString("adUnitId"), optional("adSizes") { getJSONArray(it).toAdSizes() })
                    }
                }?.toTypedArray(),
                optional("strategy") { BidStrategy.valueOf(getString(it)) },
                AdFormat.valueOf(getString("mode")),
                optional("autorefreshTime") { getDouble(it) },
                optional("refresh") { getJSONObject(it) }?.run {
                    // All three timings are optional, so an empty refresh object gives
                    // PWBannerRefresh(null, null, null).
                    PWBannerRefresh(optional("autoTime") { getInt(it) }, optional("manualTime") { getInt(it) }, optional("manualCount") { getInt(it) })
                },
                getString("gadUnitId"),
                optional("gadSizes") { getJSONArray(it).toAdSizes() },
                optional("customTargets") { getJSONObject(it) }?.let { targets ->
                    targets.keys().asSequence().associateWith { targets.getString(it) }
                })
        }
    }.toTypedArray(),
    optional("app") { getJSONObject(it) }?.run {
        // The app block is optional, and so is each of its fields.
        PWAppConfig(optional("gamAppId") { getString(it) }, optional("storeUrl") { getString(it) }, optional("childProtection") { getBoolean(it) })
    },
    optional("om") { getJSONObject(it) }?.run {
        // Once om is present, partnerName and partnerVersion are required and apiCode is optional.
        PartnerConfig(getString("partnerName"), getString("partnerVersion"), optional("apiCode") { getInt(it) })
    }
)
