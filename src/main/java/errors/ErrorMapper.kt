package errors

/**
 * Turns a failure of a data source into the error its caller is given. The app keeps no
 * narrower error for these failures, so each is handed on as it is.
 */
object ErrorMapper {
    fun mapThrowable(throwable: Throwable): Throwable = throwable
}
