package revive.app.feature.animate.presentation

/** The kind of a failed animation, as the error event reports it. */
enum class ErrorType(val label: String) {
    INTERNAL_SERVER("internal_server"),
    TIMEOUT_SERVER("timeout_server"),
    NO_FACE("no_face"),
}
