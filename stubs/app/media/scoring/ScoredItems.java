// Stand-in: a scored track of ExoPlayer's track selection (internal there) as KeyedComparator reads it.
package app.media.scoring;

public final class ScoredItems {
    public static final class Item {
        public final int score;

        public Item(int score) {
            this.score = score;
        }
    }
}
