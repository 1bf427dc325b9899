/*
 * Creates a Platform for an SSL socket class and passes that class to Platform's constructor.
 */
package app.net.tls

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class SocketPlatform(
  socketClass: Class<in SSLSocket>,
  factoryClass: Class<in SSLSocketFactory>,
  extraClass: Class<*>,
) : Platform(socketClass) {
  companion object
}
