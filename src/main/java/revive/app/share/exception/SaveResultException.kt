package revive.app.share.exception

/** A save whose outcome is reported as the save result rather than as an error. */
class SaveResultException(message: String? = null) : RuntimeException(message)
