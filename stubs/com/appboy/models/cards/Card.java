// Stand-in: a news-feed card of the com.appboy era of Braze (the served Braze SDK has no news feed):
// whether it is pinned and when it was last updated.
package com.appboy.models.cards;

public class Card {
    public final boolean pinned;
    public final long updated;

    public Card(boolean pinned, long updated) {
        this.pinned = pinned;
        this.updated = updated;
    }
}
