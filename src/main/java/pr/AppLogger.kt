package pr

/** The app's logger under this package's name. */
typealias AppLogger = logging.AppLogger
