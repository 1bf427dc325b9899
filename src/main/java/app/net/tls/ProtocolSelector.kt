package app.net.tls

import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Interface for selecting protocols on SSL sockets.
 */
interface ProtocolSelector {
  /** Returns true if this selector can be used. */
  fun isSupported(): Boolean

  /** Returns true if this selector handles [socket]. */
  fun isSupported(socket: SSLSocket): Boolean

  /** Sets the protocols offered on [socket] for [hostname]. */
  @Throws(IOException::class)
  fun configureSocket(
    socket: SSLSocket,
    hostname: String,
    protocols: List<Protocol>,
  )

  /** Returns the protocol selected on [socket], or null if none is selected. */
  fun selectProtocol(socket: SSLSocket): String?
}
