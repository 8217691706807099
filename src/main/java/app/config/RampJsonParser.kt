package app.config

import ads.config.EventBus
import org.json.JSONObject

internal class RampJsonParser : ConfigParser {
    override fun parse(data: String, handler: (RampConfig?) -> Unit) {
        var config: RampConfig? = null
        try {
            @Suppress("BlockingMethodInNonBlockingContext")
            val json = JSONObject(data)
            config = json.toRampConfig()
            // The success event carries the parsed JSON, re-serialised with four-space
            // indentation.
            EventBus.dispatch("configParserSuccess", false,
                eventsData = mapOf("text" to json.toString(4)))
        } catch (e: Exception) {
            // Malformed JSON or a throwing toRampConfig logs the raw text (placeholder if empty) and
            // yields null.
            config = null
            EventBus.dispatch("configParserError", true,
                eventsData = mapOf("text" to if(data.isEmpty()) "config file is empty" else data))
        }
        // Outside the try, so a throwing handler is not taken for a parse error and called again.
        handler(config)
    }
}
