// Bridge: the short name the files use for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue.
package eh

typealias d_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
