// Stand-in: part of the message runtime that the bundled cache messages use, written for this
// project; the wire work is handed on to protobuf-javanano.
package com.google.android.gms.cache;

import com.google.protobuf.nano.InternalNano;

/**
 * Equality and hashing of repeated fields as the wire sees them: a null array equals an empty
 * one, and null elements are passed over.
 */
public final class WireArrays {
    /** Guards the lazy creation of the messages' shared empty arrays. */
    public static final Object LOCK = InternalNano.LAZY_INIT_LOCK;

    private WireArrays() {
    }

    public static boolean arrayEquals(int[] first, int[] second) {
        return InternalNano.equals(first, second);
    }

    public static boolean arrayEquals(byte[][] first, byte[][] second) {
        return InternalNano.equals(first, second);
    }

    public static boolean arrayEquals(Object[] first, Object[] second) {
        return InternalNano.equals(first, second);
    }

    public static int arrayHashCode(int[] values) {
        return InternalNano.hashCode(values);
    }

    public static int arrayHashCode(byte[][] values) {
        return InternalNano.hashCode(values);
    }

    public static int arrayHashCode(Object[] values) {
        return InternalNano.hashCode(values);
    }
}
