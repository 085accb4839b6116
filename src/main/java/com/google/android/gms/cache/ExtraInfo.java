/*
 * Reads a message by handing every tag to the base class's unknown-field handling, and bases
 * copying, equality and hashing only on the extension map that handling fills.
 */
package com.google.android.gms.cache;

/**
 * Field 23 of ConfigMessage. It has no known fields; whatever it reads is kept as unknown fields
 * and written back out.
 */
public final class ExtraInfo extends BaseMessage implements Cloneable {

    public ExtraInfo() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader codedInputReader) {
        while (true) {
            int tag = codedInputReader.readTag();
            // Tag 0 ends reading, and so does a tag the base class declines, which leaves the rest
            // of the input unread.
            if (tag == 0 || !super.parseUnknownField(codedInputReader, tag)) {
                return this;
            }
        }
    }

    @Override
    public final BaseMessage copyMessage() {
        return (ExtraInfo) clone();
    }

    @Override
    public final Object clone() {
        try {
            // Both copy methods come here; the checked CloneNotSupportedException becomes an
            // AssertionError, so callers need not handle it.
            return (ExtraInfo) super.copyMessage();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final MessageLite copyLite() {
        return (ExtraInfo) clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtraInfo)) {
            return false;
        }
        ExtraInfo extraInfo = (ExtraInfo) obj;
        // A null extension map and an empty one compare equal, matching hashCode.
        if (this.extensions != null && !this.extensions.isEmpty()) {
            return this.extensions.equals(extraInfo.extensions);
        }
        return extraInfo.extensions == null || extraInfo.extensions.isEmpty();
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (this.extensions != null && !this.extensions.isEmpty()) {
            i = this.extensions.hashCode();
        }
        // With no extensions the result is (name hash + 527) * 31, the same for every empty
        // ExtraInfo, which keeps hashing in step with equals treating null and empty maps alike.
        return ((getClass().getName().hashCode() + 527) * 31) + i;
    }
}
