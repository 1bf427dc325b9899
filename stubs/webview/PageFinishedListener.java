// Stand-in: Braze's in-app HTML page-finished listener as the merged callbacks name it: once the
// page has loaded, the message view opens.
package webview;

public interface PageFinishedListener {
    void openMessageView();
}
