// Stand-in: Firebase Performance's SessionManager (Firebase Performance is not served): its
// singleton, which tracks no session here.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
