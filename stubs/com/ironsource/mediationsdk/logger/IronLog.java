// Stand-in for IronSource's logger (the IronSource SDK is not served here): verbose messages go to
// the platform log under the tag IronLog.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronLog", message);
    }
}
