// Bridge: app.net.tls.Platform is OkHttp's AndroidSocketAdapter (ProtocolSelector is its SocketAdapter).
package app.net.tls

import okhttp3.internal.platform.android.AndroidSocketAdapter

typealias Platform = AndroidSocketAdapter
