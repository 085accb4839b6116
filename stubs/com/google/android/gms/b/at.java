// Stand-in: the message runtime under the names that the bundled message l uses, written for this
// project on the com.google.android.gms.cache runtime (one codec, protobuf-javanano underneath).
package com.google.android.gms.b;

import com.google.android.gms.cache.CodedInputReader;

/** Reads wire data: a() the next tag, then the value by its type. */
public final class at extends CodedInputReader {
    public at(byte[] bytes) {
        super(bytes);
    }

    public int a() {
        return readTag();
    }

    public String e() {
        return readString();
    }

    public long h() {
        return readInt64();
    }

    public int g() {
        return readInt32();
    }

    public boolean d() {
        return readBool();
    }

    /** Reads a length-prefixed nested message into message. */
    public void a(bd message) {
        readNested(() -> message.a(this));
    }
}
