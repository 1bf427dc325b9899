/*
 * Writes a warning through Timber, such as for a clip without a motion.
 */
package saved.clips.presentation

import timber.log.Timber

fun logWarn(message: String) = Timber.w(message)
