/*
 * Supplies either the FirebaseApp held by a FirebaseDependencies module or the SessionManager
 * singleton, chosen by the switchId fixed at construction.
 */
package app.perf.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.session.SessionManager;

public final class AppSessionProvider
    implements javax.inject.Provider<Object>
{
    public final int switchId;
    public final FirebaseDependencies module;

    @Override
    public final Object get()
    {
        // Only 0 selects the FirebaseApp; every other switchId, negative or large, goes to the
        // SessionManager branch. A null in either branch throws NullPointerException instead of
        // being returned.
        switch (switchId) {
        case 0:
        {
            FirebaseApp firebaseapp = module.firebaseApp;
            if (firebaseapp != null) {
                return firebaseapp;
            } else {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }

        default:
        {
            SessionManager sessionmanager = SessionManager.getInstance();
            if (sessionmanager != null) {
                return sessionmanager;
            } else {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
        }
    }

    public AppSessionProvider(final FirebaseDependencies module, final int switchId)
    {
        this.switchId = switchId;
        this.module = module;
    }

}
