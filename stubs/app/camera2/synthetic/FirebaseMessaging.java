// Bridge: FCM's FirebaseMessaging with the synthetic member app.camera2's TaskDispatcher calls (the
// served class has no such member, so TaskDispatcher imports the class from here): d completes the
// task source with the registration token, or with the failure to get it.
package app.camera2.synthetic;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirebaseMessaging {
    public final com.google.firebase.messaging.FirebaseMessaging real;

    public FirebaseMessaging(com.google.firebase.messaging.FirebaseMessaging real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public static void d(FirebaseMessaging messaging, TaskCompletionSource source) {
        messaging.real.getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) source.setResult(task.getResult());
            else source.setException(task.getException());
        });
    }
}
