/*
 * Holds a byte payload, a label, a list of byte chunks and an on/off flag, and converts them to
 * and from a tagged wire form. computeSerializedSize and writeTo visit the fields in the same
 * order (1 data, 2 chunks, 3 enabled, 4 label) under the same skip rules, so the predicted size
 * matches the bytes written. mergeFrom reads those tags back, overwriting single fields and
 * appending to chunks. clone, copyMessage and copyLite all route through copy, and equals and
 * hashCode cover the same fields.
 */
package com.google.android.gms.cache;

import java.util.Arrays;

public final class BlobRecord extends BaseMessage implements Cloneable {
    /**
     * Omitted from output whenever its content equals EMPTY_BYTES, because both writeTo and the
     * size count compare with Arrays.equals rather than by identity.
     */
    public byte[] data = RepeatedFieldHelper.EMPTY_BYTES;
    public String label = "";
    /**
     * Null entries are skipped both when sizing and when writing, so they never reach the output
     * and do not survive a round trip.
     */
    public byte[][] chunks = RepeatedFieldHelper.EMPTY_BYTE_ARRAYS;
    public boolean enabled = false;

    public BlobRecord() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.data, RepeatedFieldHelper.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(1, this.data);
        }
        // Each non-null chunk costs its length-prefixed body plus one tag byte: field 2 with the
        // length-delimited wire type gives tag 18, which fits in one varint byte, hence chunkCount
        // * 1. Chunks of 3 and 5 bytes add (1+3) + (1+5) + 2 = 12.
        if (this.chunks != null && this.chunks.length > 0) {
            int chunksSize = 0;
            int chunkCount = 0;
            while (i < this.chunks.length) {
                byte[] chunk = this.chunks[i];
                if (chunk != null) {
                    chunkCount++;
                    chunksSize += CodedOutputWriter.computeBytesSizeNoTag(chunk);
                }
                i++;
            }
            size = (chunkCount * 1) + (size + chunksSize);
        }
        if (this.enabled) {
            // A bool is a one-byte varint, so its cost is the tag plus 1.
            size += CodedOutputWriter.computeTagSize(3) + 1;
        }
        return (this.label == null || this.label.equals("")) ? size : size + CodedOutputWriter.computeStringSize(4, this.label);
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader codedInputReader) {
        // Loops until readTag returns 0 or parseUnknownField returns false; both reach the break
        // and return this. Scalars overwrite, so the last occurrence wins.
        while (true) {
            int tag = codedInputReader.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.data = codedInputReader.readBytes();
                    continue;
                case 18:
                    // The array grows by repeatedLength slots, with existing chunks kept in front.
                    // Every slot but the last is read and then followed by a readTag that consumes
                    // the next same-tag element, while the tag after the final element is left for
                    // the outer loop.
                    int repeatedLength = RepeatedFieldHelper.repeatedLength(codedInputReader, 18);
                    int length = this.chunks == null ? 0 : this.chunks.length;
                    byte[][] newChunks = new byte[(length + repeatedLength)][];
                    if (length != 0) {
                        System.arraycopy(this.chunks, 0, newChunks, 0, length);
                    }
                    while (length < newChunks.length - 1) {
                        newChunks[length] = codedInputReader.readBytes();
                        codedInputReader.readTag();
                        length++;
                    }
                    newChunks[length] = codedInputReader.readBytes();
                    this.chunks = newChunks;
                    continue;
                case 24:
                    this.enabled = codedInputReader.readBool();
                    continue;
                case 34:
                    this.label = codedInputReader.readString();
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
        if (!Arrays.equals(this.data, RepeatedFieldHelper.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(1, this.data);
        }
        if (this.chunks != null && this.chunks.length > 0) {
            for (byte[] chunk : this.chunks) {
                if (chunk != null) {
                    codedOutputWriter.writeBytes(2, chunk);
                }
            }
        }
        if (this.enabled) {
            codedOutputWriter.writeBool(3, this.enabled);
        }
        if (this.label != null && !this.label.equals("")) {
            codedOutputWriter.writeString(4, this.label);
        }
        // The parent's fields are written after field 4.
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final BaseMessage copyMessage() {
        return (BlobRecord) clone();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final MessageLite copyLite() {
        return (BlobRecord) clone();
    }

    private BlobRecord copy() {
        try {
            // Only the outer chunks array is duplicated; the inner byte arrays stay shared with
            // the source, since array clone is shallow.
            BlobRecord blobRecord = (BlobRecord) super.copyMessage();
            if (this.chunks != null && this.chunks.length > 0) {
                blobRecord.chunks = this.chunks.clone();
            }
            return blobRecord;
        } catch (CloneNotSupportedException e) {
            // Rewrapped unchecked so clone need not declare the checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (!(obj instanceof BlobRecord)) {
                equal = false;
            } else {
                BlobRecord blobRecord = (BlobRecord) obj;
                if (!Arrays.equals(this.data, blobRecord.data)) {
                    equal = false;
                } else {
                    // A label mismatch returns false at once; the other mismatches set equal and
                    // fall through to the single return.
                    if (this.label == null) {
                        if (blobRecord.label != null) {
                            return false;
                        }
                    } else if (!this.label.equals(blobRecord.label)) {
                        return false;
                    }
                    if (!WireArrays.arrayEquals(this.chunks, blobRecord.chunks)) {
                        equal = false;
                    } else if (this.enabled != blobRecord.enabled) {
                        equal = false;
                    } else if (this.extensions == null || this.extensions.isEmpty()) {
                        if (!(blobRecord.extensions == null || blobRecord.extensions.isEmpty())) {
                            equal = false;
                        }
                    } else {
                        equal = this.extensions.equals(blobRecord.extensions);
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Seeded with 527 (17 * 31) plus the class name hash; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int hashCode = ((((((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.data)) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + WireArrays.arrayHashCode(this.chunks)) * 31) + (this.enabled ? 1231 : 1237);
        if (this.extensions != null && !this.extensions.isEmpty()) {
            i = this.extensions.hashCode();
        }
        return (hashCode * 31) + i;
    }
}
