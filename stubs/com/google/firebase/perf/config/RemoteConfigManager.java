// Stand-in: Firebase Performance's RemoteConfigManager (Firebase Performance is not served): its
// singleton, which fetches nothing here.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
