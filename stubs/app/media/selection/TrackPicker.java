// Stand-in: a track candidate of ExoPlayer's track selection (internal there) as KeyedComparator
// orders it: by kind, or by rank.
package app.media.selection;

public final class TrackPicker {
    public static final class Candidate {
        public final int kind;
        public final int rank;

        public Candidate(int kind, int rank) {
            this.kind = kind;
            this.rank = rank;
        }

        public static int compareByKind(Candidate left, Candidate right) {
            return Integer.compare(left.kind, right.kind);
        }

        public static int compareByRank(Candidate left, Candidate right) {
            return Integer.compare(left.rank, right.rank);
        }
    }
}
