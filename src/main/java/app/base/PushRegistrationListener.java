/*
 * Task callback that passes a successful task's result to Appboy as the push registration token
 * and ignores failed tasks.
 */
package app.base;

import com.appboy.Appboy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import revive.app.ReviveApplication;

public final class PushRegistrationListener implements OnCompleteListener {

    /**
     * Its context is used to look up the Appboy instance.
     */
    public final ReviveApplication application;

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The cast expects a String result.
            String result = (String) task.getResult();
            Appboy.getInstance(application.getApplicationContext()).registerAppboyPushMessages(result);
        }
    }

    public PushRegistrationListener(ReviveApplication application) {
        this.application = application;
    }
}
