// Bridge: the com.appboy name of Braze's entry point (renamed com.braze.Braze in the served SDK).
package com.appboy

import android.content.Context
import com.braze.Braze

object Appboy {
    @JvmName("getBraze")
    fun getInstance(context: Context): Braze = Braze.getInstance(context)

    /** Java's Appboy.getInstance: Braze's instance with the com.appboy-era push registration. */
    @JvmStatic
    @JvmName("getInstance")
    fun javaInstance(context: Context): AppboyInstance = AppboyInstance(Braze.getInstance(context))

    /**
     * Braze-internal work the merged Runnables of app.camera2 hand on (R8 named those lambdas B, t and
     * L); the served SDK has no public form of them, so each call only keeps what it was handed, in order.
     */
    @JvmField
    val handed = mutableListOf<Any>()

    @JvmStatic
    fun B(appboy: Appboy, event: bo.app.u1_2) { handed.add(event) }

    @JvmStatic
    fun t(appboy: Appboy, intent: android.content.Intent) { handed.add(intent) }

    @JvmStatic
    fun L(appboy: Appboy, context: Context) { handed.add(context) }
}

/** Braze's instance as Java callers of the com.appboy era use it. */
class AppboyInstance(private val braze: Braze) {
    fun registerAppboyPushMessages(token: String?) {
        braze.registeredPushToken = token
    }
}

/** The com.appboy-era call that took a nullable value; a null value adds nothing. */
fun com.braze.BrazeUser.addToCustomAttributeArray(key: String, value: String?): Boolean =
    value != null && addToCustomAttributeArray(key, value)
