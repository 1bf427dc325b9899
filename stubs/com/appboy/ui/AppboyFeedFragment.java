// Stand-in: the news-feed fragment of the com.appboy era of Braze (the served Braze SDK has no news
// feed), with the two of its synthetic members app.camera2 calls: the card order (pinned first, then
// the most recently updated) and the feed update, which lists the event's cards in that order.
package com.appboy.ui;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.models.cards.Card;

import java.util.ArrayList;
import java.util.List;

public class AppboyFeedFragment extends Fragment {
    public static int c(Card left, Card right) {
        if (left.pinned != right.pinned) return left.pinned ? -1 : 1;
        return Long.compare(right.updated, left.updated);
    }

    public static void a(AppboyFeedFragment fragment, FeedUpdatedEvent event, ListView listView) {
        List<Card> cards = new ArrayList<>(event.cards);
        cards.sort(AppboyFeedFragment::c);
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, cards));
    }
}
