// Stand-in: FCM's intent handling (internal to firebase-messaging) as app.messaging names it.
package app.messaging;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
