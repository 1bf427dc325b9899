// Stand-in: the byte-array ordering app.camera2's KeyedComparator names (a library's signed-bytes
// comparator): KeyedComparator's BYTES kind.
package app.bytes;

import app.camera2.KeyedComparator;

public final class ByteArrays {
    public static final KeyedComparator COMPARATOR = KeyedComparator.BYTES;
}
