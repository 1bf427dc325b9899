// Bridge: the Runnable of com.amplitude.api.AmplitudeClient.regenerateDeviceId, run on the log thread.
package p7;

import com.amplitude.api.AmplitudeClient;

public final class n_2 implements Runnable {
    private final AmplitudeClient client;

    public n_2(AmplitudeClient client, AmplitudeClient instance) { this.client = client; }

    @Override public void run() { client.regenerateDeviceId(); }
}
