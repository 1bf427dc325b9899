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
