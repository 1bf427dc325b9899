package revive.app.share.exception

/** The share target's app is not installed. */
class AppAbsentException(val app: String) : RuntimeException("$app is not installed")
