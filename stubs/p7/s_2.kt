// Bridge: com.amplitude.api.Identify (a(key, value) = set, a = userPropertiesOperations).
package p7

import com.amplitude.api.Identify
import org.json.JSONObject

class s_2 : Identify() {
    fun a(property: String, value: Any?): Identify = set(property, value)

    val a: JSONObject get() = userPropertiesOperations
}
