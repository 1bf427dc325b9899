/*
 * An IOException with a fixed message that signals no internet connection.
 */
package connection

import java.io.IOException

class NoInternetException : IOException("No internet connection")
