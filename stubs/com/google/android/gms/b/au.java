// Stand-in: the message runtime under the names that the bundled message l uses, written for this
// project on the com.google.android.gms.cache runtime (one codec, protobuf-javanano underneath).
package com.google.android.gms.b;

import com.google.android.gms.cache.CodedOutputWriter;

import java.io.IOException;

/** Writes wire data with a(field, value); the static b(field, value) give the sizes. */
public final class au extends CodedOutputWriter {
    public au(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected av failure(IOException cause) {
        return new av(cause);
    }

    public void a(int field, String value) throws av {
        writeString(field, value);
    }

    public void a(int field, long value) throws av {
        writeInt64(field, value);
    }

    public void a(int field, int value) throws av {
        writeInt32(field, value);
    }

    public void a(int field, boolean value) throws av {
        writeBool(field, value);
    }

    public void a(int field, bd message) throws av {
        writeTag(field, 2);
        writeRawVarint32(message.ah < 0 ? message.e() : message.ah);
        message.a(this);
    }

    public static int b(int field, String value) {
        return computeStringSize(field, value);
    }

    public static int b(int field, long value) {
        return computeInt64Size(field, value);
    }

    public static int b(int field, int value) {
        return computeInt32Size(field, value);
    }

    public static int b(int field, bd message) {
        return computeNestedSize(field, message.e());
    }

    /** The size of the tag of field. */
    public static int b(int field) {
        return computeTagSize(field);
    }
}
