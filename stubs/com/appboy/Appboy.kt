// Bridge: the com.appboy name of Braze's entry point (renamed com.braze.Braze in the served SDK).
package com.appboy

import android.content.Context
import com.braze.Braze

object Appboy {
    fun getInstance(context: Context): Braze = Braze.getInstance(context)
}

/** The com.appboy-era call that took a nullable value; a null value adds nothing. */
fun com.braze.BrazeUser.addToCustomAttributeArray(key: String, value: String?): Boolean =
    value != null && addToCustomAttributeArray(key, value)
