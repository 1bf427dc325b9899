/*
 * Carries a PaywallTrigger between screens as its name. The route, the bundle and the saved state
 * all hold that string, and the serializer turns it back into a trigger. A null trigger is written
 * as "%@null@" in the route and as a null string in the bundle.
 */
package navtypes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.subscription.paywall.PaywallTrigger
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

/**
 * The paywall's "source" argument: a trigger travels as its name, and the arguments hold that name,
 * which PaywallTrigger.fromName reads back.
 */
class PaywallTriggerNavType(val serializer: DestinationsNavTypeSerializer<PaywallTrigger>) :
    DestinationsNavType<PaywallTrigger?>() {

    override fun put(bundle: Bundle, key: String, value: PaywallTrigger?) =
        bundle.putString(key, value?.let { serializer.toRouteString(it) })

    /**
     * A missing or null string gives a null trigger. An unknown name throws from the serializer
     * below.
     */
    override fun get(bundle: Bundle, key: String): PaywallTrigger? =
        bundle.getString(key)?.let { serializer.fromRouteString(it) }

    override fun parseValue(value: String): PaywallTrigger? =
        if (value == "%@null@") null else serializer.fromRouteString(value)

    override fun serializeValue(value: PaywallTrigger?): String =
        value?.let { serializer.toRouteString(it) } ?: "%@null@"

    override fun get(savedStateHandle: SavedStateHandle, key: String): PaywallTrigger? =
        savedStateHandle.get<String>(key)?.let { serializer.fromRouteString(it) }
}

val paywallTriggerNavType = PaywallTriggerNavType(object : DestinationsNavTypeSerializer<PaywallTrigger> {
    override fun toRouteString(value: PaywallTrigger): String = value.name

    // A name that fromName does not recognise fails at once instead of quietly becoming a null
    // trigger.
    override fun fromRouteString(routeStr: String): PaywallTrigger =
        PaywallTrigger.fromName(routeStr) ?: throw IllegalArgumentException("Unknown paywall trigger: $routeStr")
})
