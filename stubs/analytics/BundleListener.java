// Stand-in: the analytics-connector listener as the merged callbacks name it: it gets each event's bundle.
package analytics;

import android.os.Bundle;

public interface BundleListener {
    void onEvent(Bundle bundle);
}
