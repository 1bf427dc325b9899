/*
 * Adds auth, app-version, platform, client-IP, device and locale headers to outgoing gRPC calls
 * before they start. Each new call is wrapped so that start() first fills the Metadata inside a
 * blocking coroutine and only then forwards. A bearer token comes from the auth block unless the
 * call sets shouldIgnoreAuthKey. The device id arrives asynchronously from Firebase Installations
 * and is sent only once it is known.
 */
package grpc

import android.content.Context
import android.net.wifi.WifiManager
import authdomain.SocialAuthRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.runBlocking
import locale.LocaleDataSource
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteOrder
import publickey.RemoteConfigClient
import utils.SuspendLazy
import utils.getAppVersion

public class GrpcHeaderClientInterceptor(
    private val accountManager: RemoteConfigClient,
    private val socialAuthRepository: dagger.Lazy<SocialAuthRepository>,
    private val localeDataSource: LocaleDataSource,
    context: Context
) : ClientInterceptor {

    /**
     * Null until the Firebase installation id task succeeds, so calls started before then, or
     * after a failed task, carry no Device-Id header.
     */
    private var deviceId: String? = null
    private val wifiManager: WifiManager =
        context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val appVersion = getAppVersion(context)

    /**
     * Prefers the fallback token, and signs in anonymously when the token has status 3 or no access
     * token.
     */
    private val auth = SuspendLazy {
        val token = accountManager.fallback
        // A null token also takes this branch, because its access token is then null too.
        if (token?.status.isNotNormal() || token?.accessToken == null) {
            socialAuthRepository.get().loginAsAnonymous().auth
        } else {
            token
        }
    }

    init {
        FirebaseInstallations
            .getInstance()
            .id
            .addOnCompleteListener(
                OnCompleteListener { task ->
                    if (task.isSuccessful) deviceId = task.result
                }
            )
    }

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val call: ClientCall<ReqT, RespT> = next.newCall(method, callOptions)
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun start(
                responseListener: ClientCall.Listener<RespT>?,
                headers: Metadata
            ) {
                // Blocks the thread calling start() until every header is added, so the metadata
                // is complete when it is forwarded below.
                runBlocking {
                    val shouldIgnoreAuth = callOptions.getOption(shouldIgnoreAuthKey)
                    val authToken = if (shouldIgnoreAuth) {
                        null
                    } else {
                        auth.get()
                    }
                    // The token is checked again here. An anonymous result with status 3 or no
                    // access token, or any ignored-auth call, goes out with no Authorization
                    // header.
                    if (authToken?.status.isNotNormal() || authToken?.accessToken == null) {
                        // no auth
                    } else {
                        headers.put(authKey, "Bearer " + authToken?.accessToken)
                    }

                    headers.put(appVersionKey, appVersion)
                    headers.put(platformKey, "Android")

                    // On little-endian hosts the bytes are reversed so the first octet becomes the
                    // most significant. For example, 0x0200000A becomes 0x0A000002, which reads as
                    // 10.0.0.2.
                    val unformattedIp = wifiManager.connectionInfo.ipAddress
                    val formattedIp = if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
                        Integer.reverseBytes(unformattedIp)
                    } else {
                        unformattedIp
                    }
                    // BigInteger gives the minimal two's-complement bytes, and only a 4-byte
                    // result such as 0x0A000002 forms an address here. A value of 0 yields a
                    // single byte, so getByAddress throws and the header falls back to "not set".
                    val clientIp = try {
                        InetAddress
                            .getByAddress(BigInteger.valueOf(formattedIp.toLong()).toByteArray())
                            .hostAddress
                    } catch (e: UnknownHostException) {
                        "not set"
                    }
                    headers.put(clientIpKey, clientIp)
                    deviceId?.let { deviceId ->
                        headers.put(deviceIdKey, deviceId)
                    }
                    // Waits for the country from LocaleDataSource and sends it as the locale
                    // header.
                    val locale = runBlocking { localeDataSource.getCountry() }
                    headers.put(localeKey, locale)
                }
                // Runs only after the blocking header work above has returned.
                super.start(responseListener, headers)
            }
        }
    }

    public companion object {
        public val authKey: Metadata.Key<String> = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
        public val appVersionKey: Metadata.Key<String> = Metadata.Key.of("App-Version", Metadata.ASCII_STRING_MARSHALLER);
        public val platformKey: Metadata.Key<String> = Metadata.Key.of("Platform", Metadata.ASCII_STRING_MARSHALLER);
        public val clientIpKey: Metadata.Key<String> = Metadata.Key.of("Client-IP", Metadata.ASCII_STRING_MARSHALLER);
        public val deviceIdKey: Metadata.Key<String> = Metadata.Key.of("Device-Id", Metadata.ASCII_STRING_MARSHALLER);
        public val localeKey: Metadata.Key<String> = Metadata.Key.of("locale", Metadata.ASCII_STRING_MARSHALLER);
        /**
         * Defaults to false, so a call attaches a token unless its options set this to true.
         */
        public val shouldIgnoreAuthKey: CallOptions.Key<Boolean> =
            CallOptions.Key.createWithDefault("should_ignore_auth", false)

        // A token with status 3 is treated as unusable for requests.
        private fun Int?.isNotNormal(): Boolean {
            return this == 3
        }
    }
}
