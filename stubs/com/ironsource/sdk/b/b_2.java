// Stand-in: IronSource's web-view controller (the IronSource SDK is not served; its classes ship
// under short names): the ad's WebView (c) and its log tag (e).
package com.ironsource.sdk.b;

import android.webkit.WebView;

public class b_2 {
    public WebView c;
    public String e = "IronSourceWebView";

    public b_2(WebView webView) {
        this.c = webView;
    }
}
