// Stand-in: part of the message runtime that the bundled cache messages use, written for this
// project; the wire work is handed on to protobuf-javanano.
package com.google.android.gms.cache;

/**
 * A message that can size, write and read itself on the wire.
 */
public abstract class MessageLite {
    protected volatile int cachedSize = -1;

    protected int computeSerializedSize() {
        return 0;
    }

    /** Computes the size afresh, nested messages included, and caches it. */
    public final int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    public abstract MessageLite mergeFrom(CodedInputReader input);

    public void writeTo(CodedOutputWriter output) throws InvalidProtocolException {
    }

    public abstract MessageLite copyLite();

    public static byte[] toByteArray(MessageLite message) {
        byte[] bytes = new byte[message.getSerializedSize()];
        CodedOutputWriter output = new CodedOutputWriter(bytes);
        message.writeTo(output);
        output.checkNoSpaceLeft();
        return bytes;
    }

    public static <T extends MessageLite> T mergeFrom(T message, byte[] bytes) {
        message.mergeFrom(new CodedInputReader(bytes));
        return message;
    }
}
