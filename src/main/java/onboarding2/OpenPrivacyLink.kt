/*
 * Click handler for the privacy link: it logs a privacy-policy tap from onboarding, then opens the
 * given URL.
 */
package onboarding2

import app.analytics.ReviveAnalytics
import android.content.Context
import browser.openUrl

class OpenPrivacyLink(
    private val analytics: ReviveAnalytics,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String) {
        analytics.logPrivacyPolicyTap("onboarding")
        openUrl(context, url)
    }
}
