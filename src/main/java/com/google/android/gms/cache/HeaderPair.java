/*
 * Holds one key/value string pair and encodes it as fields 1 and 2, skipping null or empty
 * strings. ConfigMessage keeps an array of these in its headers field and parses each one through
 * mergeFrom. emptyArray hands out one shared zero-length array, built lazily, which serves as the
 * default for that field.
 */
package com.google.android.gms.cache;

public final class HeaderPair extends BaseMessage implements Cloneable {
    /**
     * Declared volatile so that a thread which sees the non-null reference also sees the finished
     * array, as the double-checked read in emptyArray requires.
     */
    private static volatile HeaderPair[] emptyArrayCache;
    public String key = "";
    public String value = "";

    public HeaderPair() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null && !this.key.equals("")) {
            size += CodedOutputWriter.computeStringSize(1, this.key);
        }
        return (this.value == null || this.value.equals("")) ? size : size + CodedOutputWriter.computeStringSize(2, this.value);
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader codedInputReader) {
        while (true) {
            int tag = codedInputReader.readTag();
            // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; the last value read
            // for each one wins.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.key = codedInputReader.readString();
                    continue;
                case 18:
                    this.value = codedInputReader.readString();
                    continue;
                default:
                    if (!super.parseUnknownField(codedInputReader, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter codedOutputWriter) throws InvalidProtocolException {
        if (this.key != null && !this.key.equals("")) {
            codedOutputWriter.writeString(1, this.key);
        }
        if (this.value != null && !this.value.equals("")) {
            codedOutputWriter.writeString(2, this.value);
        }
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final BaseMessage copyMessage() {
        return (HeaderPair) clone();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final MessageLite copyLite() {
        return (HeaderPair) clone();
    }

    private HeaderPair copy() {
        try {
            // This class copies no members beyond what super.copyMessage returns; both of its
            // fields are immutable Strings.
            return (HeaderPair) super.copyMessage();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (!(obj instanceof HeaderPair)) {
                equal = false;
            } else {
                HeaderPair headerPair = (HeaderPair) obj;
                // A null string matches only another null; the first mismatch returns false before
                // extensions are compared.
                if (this.key == null) {
                    if (headerPair.key != null) {
                        return false;
                    }
                } else if (!this.key.equals(headerPair.key)) {
                    return false;
                }
                if (this.value == null) {
                    if (headerPair.value != null) {
                        return false;
                    }
                } else if (!this.value.equals(headerPair.value)) {
                    return false;
                }
                if (this.extensions != null && !this.extensions.isEmpty()) {
                    equal = this.extensions.equals(headerPair.extensions);
                } else if (headerPair.extensions == null || headerPair.extensions.isEmpty()) {
                    equal = true;
                } else {
                    equal = false;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses the same 527 seed and 31 multiplier as the other messages; null strings add 0.
        int hashCode = ((((getClass().getName().hashCode() + 527) * 31) + (this.key == null ? 0 : this.key.hashCode())) * 31) + (this.value == null ? 0 : this.value.hashCode());
        if (this.extensions != null && !this.extensions.isEmpty()) {
            i = this.extensions.hashCode();
        }
        return (hashCode * 31) + i;
    }

    /**
     * Double-checked: the unlocked read skips the lock once the array exists, and the second check
     * under WireArrays.LOCK stops two threads from each creating one. Every caller gets the same
     * instance, which can be shared because a zero-length array holds nothing to modify.
     */
    public static HeaderPair[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (WireArrays.LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new HeaderPair[0];
                }
            }
        }
        return emptyArrayCache;
    }
}
