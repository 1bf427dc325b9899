/*
 * Carries two ids and writes them into a new gRPC Metadata as the ASCII headers Security-1 and
 * Security-2.
 */
package app.auth

import io.grpc.Metadata

data class Auth(
  val id1: String,
  val id2: String,
) {
  fun toSecurityParams(): Metadata =
    Metadata().apply {
      put(Metadata.Key.of(SECURITY_1, Metadata.ASCII_STRING_MARSHALLER), id1)
      put(Metadata.Key.of(SECURITY_2, Metadata.ASCII_STRING_MARSHALLER), id2)
    }

  companion object {
    private const val SECURITY_1 = "Security-1"
    private const val SECURITY_2 = "Security-2"
  }
}
