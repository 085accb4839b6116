// Stand-in: part of the message runtime that the bundled cache messages use, written for this
// project; the wire work is handed on to protobuf-javanano.
package com.google.android.gms.cache;

import com.google.protobuf.nano.WireFormatNano;

/**
 * Shared empty defaults for repeated fields, and the length of a run of one repeated field.
 */
public final class RepeatedFieldHelper {
    public static final byte[] EMPTY_BYTES = WireFormatNano.EMPTY_BYTES;
    public static final int[] EMPTY_INTS = WireFormatNano.EMPTY_INT_ARRAY;
    public static final byte[][] EMPTY_BYTE_ARRAYS = WireFormatNano.EMPTY_BYTES_ARRAY;

    private RepeatedFieldHelper() {
    }

    /**
     * How many fields with this tag follow one another from the one whose tag was just read,
     * that one included. The reader is left where it was.
     */
    public static int repeatedLength(CodedInputReader input, int tag) {
        return CodedInputReader.call(() -> WireFormatNano.getRepeatedFieldArrayLength(input.input, tag));
    }
}
