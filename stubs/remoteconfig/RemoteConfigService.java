// Bridge: Firebase Remote Config (its stand-in in stubs/com/google/firebase/remoteconfig) under
// remoteconfig, wrapped.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigService {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigService(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
