/*
 * Forwards user ids and events to the AppsFlyer SDK singleton, which is initialised with a dev key
 * and a conversion listener and started as soon as a tracker is built. Events carry the given
 * properties merged with PersistentProperties stored under this class's name.
 */
package analytics

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import prefs.PersistentProperties

class AppsFlyerTracker(
    private val context: Context,
) : AnalyticsTracker {
    private val prefs = PersistentProperties(context, AppsFlyerTracker::class.java.name)

    /**
     * getInstance returns one process-wide object, so each new tracker calls init and start again
     * on the same instance.
     */
    private val appsFlyer =
        AppsFlyerLib
            .getInstance()
            .apply {
                init(
                    "YOUR_APPSFLYER_DEV_KEY",
                    object : AppsFlyerConversionListener {
                        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                            val isOrganic = conversionData?.get("af_status") == "Organic"
                        }

                        override fun onConversionDataFail(error: String?) {
                        }

                        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                        }

                        override fun onAttributionFailure(error: String?) {
                        }
                    },
                    context,
                )
                // start comes after init in the same block, because the key and listener must be
                // set before tracking starts.
                start(context)
            }

    override fun setUserId(userId: String): AnalyticsTracker =
        apply {
            appsFlyer.setCustomerUserId(userId)

            AppsFlyerLib.getInstance().setDebugLog(false)
        }

    override fun setUserProperty(
        key: String,
        value: Any?,
    ): AnalyticsTracker = apply {
    }

    override fun logEvent(
        eventType: String,
        properties: Map<String, Any?>,
    ): AnalyticsTracker = apply {
        // Stored properties override passed ones that share a key.
        val combinedMap = properties + prefs.properties

        appsFlyer.logEvent(context, eventType, combinedMap)
    }
}
