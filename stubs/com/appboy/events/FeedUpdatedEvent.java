// Stand-in: the news-feed update of the com.appboy era of Braze (the served Braze SDK has no news
// feed): the cards it brings.
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.List;

public final class FeedUpdatedEvent {
    public final List<Card> cards;

    public FeedUpdatedEvent(List<Card> cards) {
        this.cards = cards;
    }
}
