/*
 * Bridges AppLovin's initialization callback to a suspended coroutine: when the SDK reports it is
 * ready, the configuration is logged and the waiting continuation is resumed through resumeSafely.
 */
package ads.applovin

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger
import util.resumeSafely

class SdkInitListener(
    private val callback: CancellableContinuation<Unit>
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        AppLogger.info("applovin sdk initialized: $configuration")
        callback.resumeSafely(Unit)
    }
}
