package ad.core

/** Why a start of the SDK failed. */
class StartError(val cause: Code) {
    enum class Code(val code: Int) { INVALID_CREDENTIALS(1) }

    override fun toString() = "StartError: ${cause.name} (${cause.code})"
}
