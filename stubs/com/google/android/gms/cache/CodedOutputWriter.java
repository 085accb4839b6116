// Stand-in: part of the message runtime that the bundled cache messages use, written for this
// project; the wire work is handed on to protobuf-javanano.
package com.google.android.gms.cache;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Writes protocol-buffer wire data into a byte array sized beforehand, and computes the sizes of
 * what it writes.
 */
public class CodedOutputWriter {
    private final CodedOutputByteBufferNano output;

    public CodedOutputWriter(byte[] bytes) {
        output = CodedOutputByteBufferNano.newInstance(bytes);
    }

    interface Write {
        void run() throws IOException;
    }

    /** The exception that a failed write throws. */
    protected InvalidProtocolException failure(IOException cause) {
        return new InvalidProtocolException(cause);
    }

    private void call(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void writeString(int field, String value) {
        call(() -> output.writeString(field, value));
    }

    public final void writeBytes(int field, byte[] value) {
        call(() -> output.writeBytes(field, value));
    }

    public final void writeBool(int field, boolean value) {
        call(() -> output.writeBool(field, value));
    }

    public final void writeInt32(int field, int value) {
        call(() -> output.writeInt32(field, value));
    }

    public final void writeInt64(int field, long value) {
        call(() -> output.writeInt64(field, value));
    }

    public final void writeTag(int field, int wireType) {
        call(() -> output.writeTag(field, wireType));
    }

    public final void writeRawVarint32(int value) {
        call(() -> output.writeRawVarint32(value));
    }

    public final void writeRawVarint64(long value) {
        call(() -> output.writeRawVarint64(value));
    }

    public final void writeMessage(int field, MessageLite message) {
        writeTag(field, 2);
        writeRawVarint32(message.getCachedSize());
        message.writeTo(this);
    }

    public final void writeRawFields(List<ByteBuffer> fields) {
        if (fields != null) {
            for (ByteBuffer field : fields) {
                call(() -> output.writeRawBytes(field.array()));
            }
        }
    }

    public final void checkNoSpaceLeft() {
        output.checkNoSpaceLeft();
    }

    public static int computeStringSize(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int computeBytesSize(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public static int computeTagSize(int field) {
        return CodedOutputByteBufferNano.computeTagSize(field);
    }

    public static int computeRawVarint64Size(long value) {
        return CodedOutputByteBufferNano.computeRawVarint64Size(value);
    }

    public static long encodeZigZag64(long value) {
        return CodedOutputByteBufferNano.encodeZigZag64(value);
    }

    public static int computeMessageSize(int field, MessageLite message) {
        return computeNestedSize(field, message.getSerializedSize());
    }

    /** The size of a length-prefixed field whose content takes size bytes. */
    protected static int computeNestedSize(int field, int size) {
        return computeTagSize(field) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }

    public static int computeRawFieldsSize(List<ByteBuffer> fields) {
        int size = 0;
        if (fields != null) {
            for (ByteBuffer field : fields) {
                size += field.capacity();
            }
        }
        return size;
    }
}
