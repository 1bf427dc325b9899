// Stand-in: FCM's callable work (internal to firebase-messaging) as app.messaging names it.
package app.messaging;

public interface CallableTask {
    Object compute() throws Exception;
}
