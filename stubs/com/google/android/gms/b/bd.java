// Stand-in: the message runtime under the names that the bundled message l uses, written for this
// project on the com.google.android.gms.cache runtime (one codec, protobuf-javanano underneath).
package com.google.android.gms.b;

/**
 * A message: a() computes its size, a(au) writes it, a(at) reads it; ah caches the size.
 */
public abstract class bd {
    protected volatile int ah = -1;

    protected int a() {
        return 0;
    }

    public void a(au output) throws av {
    }

    public abstract bd a(at input);

    /** The serialized size, computed afresh and cached in ah. */
    public final int e() {
        int size = a();
        ah = size;
        return size;
    }

    public static byte[] toByteArray(bd message) {
        byte[] bytes = new byte[message.e()];
        au output = new au(bytes);
        message.a(output);
        output.checkNoSpaceLeft();
        return bytes;
    }

    public static <T extends bd> T mergeFrom(T message, byte[] bytes) {
        message.a(new at(bytes));
        return message;
    }
}
