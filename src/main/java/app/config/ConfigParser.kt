package app.config

/**
 * The handler receives null when parsing fails, a config otherwise.
 */
internal interface ConfigParser {
    fun parse(data: String, handler: (RampConfig?) -> Unit)
}
