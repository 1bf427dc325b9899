/*
 * Wraps the Play services SafetyNet attest task in a cancellable coroutine, so its success and
 * failure callbacks become either a returned JWS string or a thrown exception.
 */
package app.auth

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import kotlinx.coroutines.suspendCancellableCoroutine
import util.resumeWithError
import util.resumeWithValue

class SafetyNetAttestor(private val context: Context) {
    private val apiKey = "YOUR_SAFETYNET_API_KEY"

    suspend fun attest(nonce: ByteArray): String {
        return suspendCancellableCoroutine { cont ->
            SafetyNet.getClient(context)
                .attest(nonce, apiKey)
                .addOnSuccessListener { result ->
                    val jwsResult: String? = result.jwsResult
                    // A success that carries no JWS is turned into an error rather than returned
                    // as null.
                    if (jwsResult != null) {
                        cont.resumeWithValue(jwsResult)
                    } else {
                        cont.resumeWithError(Exception("safetyNet returned null"))
                    }
                }.addOnFailureListener { e ->
                    if (e is ApiException) {
                        // An error with the Google Play services API carries a status code.
                        val errorMessages =
                            "Error: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}: ${e.message}"
                        // The original ApiException stays attached as the cause, while the message
                        // adds the readable name of the status code.
                        cont.resumeWithError(Exception(errorMessages, e))
                    } else {
                        cont.resumeWithError(e)
                    }
                }
        }
    }
}
