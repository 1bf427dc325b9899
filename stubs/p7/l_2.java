// Bridge: the Runnable of com.amplitude.api.AmplitudeClient.setUserId, run on the log thread.
package p7;

import com.amplitude.api.AmplitudeClient;

public final class l_2 implements Runnable {
    private final AmplitudeClient client;
    private final String userId;

    public l_2(AmplitudeClient client, AmplitudeClient instance, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override public void run() { client.setUserId(userId); }
}
