package locale

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The user's country as an ISO 3166 two-letter code. */
class LocaleDataSource(private val context: Context) {
    /** The SIM's country, else the network's, else the device locale's. */
    suspend fun getCountry(): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOfNotNull(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { it.length == 2 }?.uppercase(Locale.ROOT) ?: ""
    }
}
