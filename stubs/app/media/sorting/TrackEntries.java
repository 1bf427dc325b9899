// Stand-in: entries of ExoPlayer's track lists (internal there) as KeyedComparator orders them: by
// their source's key.
package app.media.sorting;

public final class TrackEntries {
    public static int compareKeys(int left, int right) {
        return Integer.compare(left, right);
    }

    public static final class Source {
        public final int key;

        public Source(int key) {
            this.key = key;
        }
    }

    public static final class Entry {
        public final Source source;

        public Entry(Source source) {
            this.source = source;
        }
    }
}
