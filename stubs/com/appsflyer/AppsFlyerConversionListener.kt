// Stand-in for the AppsFlyer SDK (its served build needs referrer libraries that are not served
// here): the conversion callbacks the app implements.
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?)
    fun onConversionDataFail(error: String?)
    fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)
    fun onAttributionFailure(error: String?)
}
