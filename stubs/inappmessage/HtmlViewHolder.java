// Stand-in: Braze's in-app HTML message holder (internal to Braze's UI) as the merged callbacks read
// it: the message view and the wrapper that opens it.
package inappmessage;

import android.view.View;

public final class HtmlViewHolder {
    public static final String TAG = "HtmlViewHolder";
    public ViewWrapper viewWrapper;
    public View messageView;

    public interface ViewWrapper {
        void open(View messageView);
    }
}
