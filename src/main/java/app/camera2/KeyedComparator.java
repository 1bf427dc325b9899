/*
 * One Comparator class whose shared constants each select an ordering through the kind value. The
 * orderings are: sizes by area, value pairs by span, byte arrays by length and then by byte, and
 * several item types by a key, a score, a time or a helper. compare switches on kind and casts
 * both arguments to the type that kind expects, so passing other types throws ClassCastException.
 * Callers pick the ordering by choosing a constant rather than a subclass.
 */
package app.camera2;

import android.util.Size;

import com.appboy.models.cards.Card;
import com.appboy.ui.AppboyFeedFragment;

import app.bytes.ByteArrays;
import app.media.scoring.ScoredItems;
import app.media.selection.TrackPicker;
import app.media.sorting.TrackEntries;
import app.media.timing.TimedSamples;
import app.tuples.ValuePair;

import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public static final KeyedComparator AREA = new KeyedComparator(0);
    public static final KeyedComparator RANGE = new KeyedComparator(1);
    public static final KeyedComparator BYTES = new KeyedComparator(2);
    public static final KeyedComparator CARD_ORDER = new KeyedComparator(3);
    public static final KeyedComparator ITEM_ID = new KeyedComparator(4);
    public static final KeyedComparator ITEM_POSITION = new KeyedComparator(5);
    public static final KeyedComparator ITEM_TIME = new KeyedComparator(6);
    public static final KeyedComparator ITEM_KIND = new KeyedComparator(7);
    public static final KeyedComparator ITEM_RANK = new KeyedComparator(8);

    /**
     * Selects the branch in compare. Values 0 to 7 have their own cases, and every other value
     * uses the default branch.
     */
    public final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                Size size = (Size)a;
                Size otherSize = (Size)b;
                // Areas are multiplied as long so large sizes don't overflow int, and signum turns
                // the difference into -1, 0 or 1. For example, 640x480 (307200) against 1280x720
                // (921600) gives -1.
                return Long.signum((long)size.getWidth() * (long)size.getHeight() - (long)otherSize.getWidth() * (long)otherSize.getHeight());
            }
            case 1: {
                ValuePair range = (ValuePair)a;
                ValuePair otherRange = (ValuePair)b;
                // Pairs are ordered by second minus first. For example, (15,30) has a span of 15
                // and (30,30) a span of 0, so the first pair compares as greater.
                return ((Number)range.second).intValue() - ((Number)range.first).intValue() - (((Number)otherRange.second).intValue() - ((Number)otherRange.first).intValue());
            }
            case 2: {
                byte[] left = (byte[])a;
                byte[] right = (byte[])b;
                KeyedComparator byteOrder = ByteArrays.COMPARATOR;
                int leftValue;
                int rightValue;
                // A shorter array always sorts first whatever its content; only arrays of equal
                // length are compared byte by byte.
                if(left.length == right.length) {
                    leftValue = 0;

                    for(int index = 0; index < left.length; ++index) {
                        if(left[index] != right[index]) {
                            // Bytes are compared as signed values, so 0x80 (-128) sorts before
                            // 0x01 (1).
                            leftValue = left[index];
                            rightValue = right[index];
                            return leftValue - rightValue;
                        }
                    }
                } else {
                    leftValue = left.length;
                    rightValue = right.length;
                    return leftValue - rightValue;
                }

                // Reached only when every byte matches, so the result is 0.
                return leftValue;
            }
            case 3:
                return AppboyFeedFragment.c((Card) a, (Card) b);
            case 4: {
                TrackEntries.Entry left = (TrackEntries.Entry) a;
                TrackEntries.Entry right = (TrackEntries.Entry) b;
                return TrackEntries.compareKeys(left.source.key, right.source.key);
            }
            case 5: {
                ScoredItems.Item left = (ScoredItems.Item)a;
                ScoredItems.Item right = (ScoredItems.Item)b;
                // The arguments are swapped, so higher scores sort first.
                return Integer.compare(right.score, left.score);
            }
            case 6: {
                TimedSamples.Sample left = (TimedSamples.Sample) a;
                TimedSamples.Sample right = (TimedSamples.Sample) b;
                // Ascending order by the holder's time value.
                return Integer.compare(left.holder.time, right.holder.time);
            }
            case 7: {
                TrackPicker.Candidate left = (TrackPicker.Candidate) a;
                TrackPicker.Candidate right = (TrackPicker.Candidate) b;
                return TrackPicker.Candidate.compareByKind(left, right);
            }
            default: {
                TrackPicker.Candidate left = (TrackPicker.Candidate) a;
                TrackPicker.Candidate right = (TrackPicker.Candidate) b;
                // Every kind other than 0 to 7 lands here, including 8 for ITEM_RANK.
                return TrackPicker.Candidate.compareByRank(left, right);
            }
        }

    }
}
