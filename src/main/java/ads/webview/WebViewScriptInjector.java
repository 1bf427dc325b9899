/*
 * Evaluates a stored JavaScript string through host.c's evaluateJavascript, with no result
 * callback. Any Throwable is caught and logged rather than rethrown, so the run never fails.
 */
package ads.webview;

import android.os.Build;
import android.util.Log;

import com.ironsource.sdk.b.b_2;

public final class WebViewScriptInjector
    implements Runnable
{
    public b_2 host;
    public String script;
    public String adUnitId;

    public WebViewScriptInjector(b_2 host, String script, String adUnitId)
    {
        this.host = host;
        this.script = script;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run()
    {
        try
        {
            host.c.evaluateJavascript(script, null);
            return;
        }
        catch (Throwable throwable){
            // The log line uses host.e as its tag and carries the ad unit id and
            // Build.VERSION.SDK_INT. The caught Throwable itself is not passed to Log.e.
            Log.e(host.e, (new StringBuilder()).append("injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: ").append(adUnitId).append("Android API level: ").append(Build.VERSION.SDK_INT).toString());
        }

    }

}
