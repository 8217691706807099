package app.config

import ads.config.PWConfig
import ads.config.EventBus
import org.json.JSONObject

internal class JsonSettingsParser : RampParser {
    override fun parse(data: String, handler: (PWConfig?) -> Unit) {
        try {
            @Suppress("BlockingMethodInNonBlockingContext")
            val json = JSONObject(data)
            val config = json.toPlatformConfig()
            // toString(4) logs the parsed JSON indented by four spaces.
            EventBus.dispatch("configParserSuccess", false,
                eventsData = mapOf("text" to json.toString(4)))
            handler(config)
        } catch (e: Exception) {
            // Any failure, including toPlatformConfig throwing, logs the raw text (or a placeholder if
            // empty) and yields null.
            EventBus.dispatch("configParserError", true,
                eventsData = mapOf("text" to if(data.isEmpty()) "config file is empty" else data))
            handler(null)
        }
    }
}
