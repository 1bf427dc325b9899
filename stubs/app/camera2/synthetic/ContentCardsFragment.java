// Bridge: Braze's ContentCardsFragment with the synthetic member app.camera2's TaskDispatcher calls
// (the served class has no such member, so TaskDispatcher imports the class from here): a restores
// the card list's scroll state saved in the bundle, as the fragment's restored view state does.
package app.camera2.synthetic;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public class ContentCardsFragment extends com.braze.ui.contentcards.ContentCardsFragment {
    public static void a(ContentCardsFragment fragment, Bundle bundle) {
        Parcelable state = bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY");
        RecyclerView.LayoutManager layoutManager = fragment.getContentCardsRecyclerView().getLayoutManager();
        if (state != null && layoutManager != null) layoutManager.onRestoreInstanceState(state);
    }
}
