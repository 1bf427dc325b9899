// Stand-in for Play services' SafetyNet attestation, which needs Google Play services on the device
// (this host has none, so the served SDK never answers). attest answers at once with an unsigned
// JWS whose payload holds the nonce, the time, the app's package and that the device's integrity
// was not attested; only the members the app calls.
package com.google.android.gms.safetynet

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object SafetyNet {
    @JvmStatic
    fun getClient(context: Context) = SafetyNetClient(context)
}

class SafetyNetClient(private val context: Context) {
    fun attest(nonce: ByteArray, apiKey: String): Task<SafetyNetApi.AttestationResponse> {
        val payload = JSONObject()
            .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
            .put("timestampMs", System.currentTimeMillis())
            .put("apkPackageName", context.packageName)
            .put("ctsProfileMatch", false)
            .put("basicIntegrity", false)
        val jws = listOf(JSONObject().put("alg", "none").toString(), payload.toString())
            .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        return Tasks.forResult(SafetyNetApi.AttestationResponse(jws))
    }
}

class SafetyNetApi {
    class AttestationResponse(val jwsResult: String?)
}
