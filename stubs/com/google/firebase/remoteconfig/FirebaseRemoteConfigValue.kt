// Stand-in for Firebase Remote Config (not served here): one value as the config holds it.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
    fun asDouble(): Double
    fun getSource(): Int
}
