/*
 * Holds times, address parts, headers, a body, a nested ConfigEntry request, a nested BlobRecord
 * response, integer codes and an ExtraInfo, and moves them to and from a tagged wire form.
 * computeSerializedSize and writeTo visit the fields in the same order with the same omission
 * rules (zero, empty, null, or the timeout default), so the predicted size matches the bytes
 * written. mergeFrom reads the tags back: scalars and strings overwrite, headers and codes append,
 * and nested messages merge into any instance already present. copy clones the nested messages,
 * each header and the codes array, and equals and hashCode cover every field plus extensions.
 */
package com.google.android.gms.cache;

import java.util.Arrays;

public final class ConfigMessage extends BaseMessage implements Cloneable {
    public long startTime = 0;
    public long endTime = 0;
    public long updateTime = 0;
    public String url = "";
    public int retryCount = 0;
    public int maxRetries = 0;
    public boolean active = false;
    /**
     * Starts as the shared zero-length array from HeaderPair.emptyArray; null entries are skipped
     * when sizing and writing.
     */
    public HeaderPair[] headers = HeaderPair.emptyArray();
    public byte[] body = RepeatedFieldHelper.EMPTY_BYTES;
    /**
     * Null means absent. mergeFrom creates the object on the first occurrence and merges any later
     * ones into it; the same holds for response and extra.
     */
    public ConfigEntry request = null;
    public byte[] checksum = RepeatedFieldHelper.EMPTY_BYTES;
    public String contentType = "";
    public String host = "";
    public String path = "";
    /**
     * 180000 is the default: it is the only value not written, and it is kept when field 15 is
     * absent from the input.
     */
    public long timeoutMillis = 180000;
    public BlobRecord response = null;
    public byte[] signature = RepeatedFieldHelper.EMPTY_BYTES;
    public String method = "";
    /**
     * Parsing accepts only 0, 1 or 2 here, while writeTo sends any non-zero value.
     */
    public int flags = 0;
    /**
     * Read in either the one-per-tag form (tag 160) or the packed form (tag 162), but always
     * written with one tag per element.
     */
    public int[] codes = RepeatedFieldHelper.EMPTY_INTS;
    public long sizeBytes = 0;
    public ExtraInfo extra = null;

    public ConfigMessage() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.startTime != 0) {
            size += CodedOutputWriter.computeInt64Size(1, this.startTime);
        }
        if (this.url != null && !this.url.equals("")) {
            size += CodedOutputWriter.computeStringSize(2, this.url);
        }
        // Null headers add nothing, matching the skip in writeTo.
        if (this.headers != null && this.headers.length > 0) {
            for (HeaderPair headerPair : this.headers) {
                if (headerPair != null) {
                    size += CodedOutputWriter.computeMessageSize(3, headerPair);
                }
            }
        }
        if (!Arrays.equals(this.body, RepeatedFieldHelper.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(4, this.body);
        }
        if (!Arrays.equals(this.checksum, RepeatedFieldHelper.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(6, this.checksum);
        }
        if (this.contentType != null && !this.contentType.equals("")) {
            size += CodedOutputWriter.computeStringSize(8, this.contentType);
        }
        // A non-null request is counted and written even when all of its own fields are empty,
        // because only null is skipped.
        if (this.request != null) {
            size += CodedOutputWriter.computeMessageSize(9, this.request);
        }
        if (this.active) {
            size += CodedOutputWriter.computeTagSize(10) + 1;
        }
        if (this.retryCount != 0) {
            size += CodedOutputWriter.computeInt32Size(11, this.retryCount);
        }
        if (this.maxRetries != 0) {
            size += CodedOutputWriter.computeInt32Size(12, this.maxRetries);
        }
        if (this.host != null && !this.host.equals("")) {
            size += CodedOutputWriter.computeStringSize(13, this.host);
        }
        if (this.path != null && !this.path.equals("")) {
            size += CodedOutputWriter.computeStringSize(14, this.path);
        }
        if (this.timeoutMillis != 180000) {
            // Written as a ZigZag-encoded signed varint.
            // ZigZag keeps small magnitudes of either sign short: 0 becomes 0, -1 becomes 1, and 1
            // becomes 2. A timeout of 0 differs from the default, so it is written, as one byte
            // after the tag.
            size += CodedOutputWriter.computeRawVarint64Size(CodedOutputWriter.encodeZigZag64(this.timeoutMillis)) + CodedOutputWriter.computeTagSize(15);
        }
        if (this.response != null) {
            size += CodedOutputWriter.computeMessageSize(16, this.response);
        }
        if (this.endTime != 0) {
            size += CodedOutputWriter.computeInt64Size(17, this.endTime);
        }
        if (!Arrays.equals(this.signature, RepeatedFieldHelper.EMPTY_BYTES)) {
            size += CodedOutputWriter.computeBytesSize(18, this.signature);
        }
        if (this.flags != 0) {
            size += CodedOutputWriter.computeInt32Size(19, this.flags);
        }
        // Each code carries its own tag 160 (field 20, varint). Because 160 exceeds 127, that tag
        // takes two varint bytes, hence length * 2. Codes {1, 300} cost 1 + 2 data bytes plus 4
        // tag bytes, giving 7.
        if (this.codes != null && this.codes.length > 0) {
            int codesSize = 0;
            while (i < this.codes.length) {
                codesSize += CodedOutputWriter.computeInt32SizeNoTag(this.codes[i]);
                i++;
            }
            size = (this.codes.length * 2) + (size + codesSize);
        }
        if (this.updateTime != 0) {
            size += CodedOutputWriter.computeInt64Size(21, this.updateTime);
        }
        if (this.sizeBytes != 0) {
            size += CodedOutputWriter.computeInt64Size(22, this.sizeBytes);
        }
        if (this.extra != null) {
            size += CodedOutputWriter.computeMessageSize(23, this.extra);
        }
        // Field 24, method, comes last in both sizing and writing.
        return (this.method == null || this.method.equals("")) ? size : size + CodedOutputWriter.computeStringSize(24, this.method);
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader codedInputReader) {
        // Loops until readTag returns 0 or parseUnknownField returns false. Each case's continue
        // goes back for the next tag.
        while (true) {
            int tag = codedInputReader.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.startTime = codedInputReader.readInt64();
                    continue;
                case 18:
                    this.url = codedInputReader.readString();
                    continue;
                case 26:
                    // Appends headers after any already present. Each new slot gets a fresh
                    // HeaderPair filled by readMessage, and every slot but the last is followed by
                    // a readTag that consumes the next same-tag header; the tag after the final
                    // header is left for the outer loop.
                    int repeatedLength = RepeatedFieldHelper.repeatedLength(codedInputReader, 26);
                    int length = this.headers == null ? 0 : this.headers.length;
                    HeaderPair[] newHeaders = new HeaderPair[(length + repeatedLength)];
                    if (length != 0) {
                        System.arraycopy(this.headers, 0, newHeaders, 0, length);
                    }
                    while (length < newHeaders.length - 1) {
                        newHeaders[length] = new HeaderPair();
                        codedInputReader.readMessage(newHeaders[length]);
                        codedInputReader.readTag();
                        length++;
                    }
                    newHeaders[length] = new HeaderPair();
                    codedInputReader.readMessage(newHeaders[length]);
                    this.headers = newHeaders;
                    continue;
                case 34:
                    this.body = codedInputReader.readBytes();
                    continue;
                // No case covers fields 5 or 7, so their tags fall to parseUnknownField.
                case 50:
                    this.checksum = codedInputReader.readBytes();
                    continue;
                case 66:
                    this.contentType = codedInputReader.readString();
                    continue;
                case 74:
                    // A repeated field 9 merges into the existing request rather than replacing
                    // it.
                    if (this.request == null) {
                        this.request = new ConfigEntry();
                    }
                    codedInputReader.readMessage(this.request);
                    continue;
                case 80:
                    this.active = codedInputReader.readBool();
                    continue;
                case 88:
                    this.retryCount = codedInputReader.readInt32();
                    continue;
                case 96:
                    this.maxRetries = codedInputReader.readInt32();
                    continue;
                case 106:
                    this.host = codedInputReader.readString();
                    continue;
                case 114:
                    this.path = codedInputReader.readString();
                    continue;
                case 120:
                    // ZigZag-decode the signed varint.
                    long rawTimeout = codedInputReader.readRawVarint64();
                    // Odd raw values decode as negative and even ones as non-negative: raw 4 gives
                    // 0 ^ 2 = 2, and raw 3 gives -1 ^ 1 = -2.
                    this.timeoutMillis = -(rawTimeout & 1L) ^ (rawTimeout >>> 1);
                    continue;
                case 130:
                    if (this.response == null) {
                        this.response = new BlobRecord();
                    }
                    codedInputReader.readMessage(this.response);
                    continue;
                case 136:
                    this.endTime = codedInputReader.readInt64();
                    continue;
                case 146:
                    this.signature = codedInputReader.readBytes();
                    continue;
                case 152:
                    // Values other than 0, 1 or 2 are dropped and the previous flags stay; the
                    // inner continue resumes the outer read loop. Reading 5 after 2 leaves flags
                    // at 2.
                    int flagValue = codedInputReader.readInt32();
                    switch (flagValue) {
                        case 0:
                        case 1:
                        case 2:
                            this.flags = flagValue;
                            continue;
                        default:
                            continue;
                    }
                case 160:
                    // Unpacked codes are appended the same way as headers, one int per tag.
                    int repeatedCodes = RepeatedFieldHelper.repeatedLength(codedInputReader, 160);
                    int codeCount = this.codes == null ? 0 : this.codes.length;
                    int[] newCodes = new int[(codeCount + repeatedCodes)];
                    if (codeCount != 0) {
                        System.arraycopy(this.codes, 0, newCodes, 0, codeCount);
                    }
                    while (codeCount < newCodes.length - 1) {
                        newCodes[codeCount] = codedInputReader.readInt32();
                        codedInputReader.readTag();
                        codeCount++;
                    }
                    newCodes[codeCount] = codedInputReader.readInt32();
                    this.codes = newCodes;
                    continue;
                case 162:
                    // In the packed form a length prefix bounds a run of varints. The run is
                    // scanned once to count the values, the reader is rewound, and the values are
                    // read again into an array sized as the old length plus that count; the old
                    // limit is then restored. A 3-byte payload holding 1, 2 and 3 appends three
                    // codes.
                    int oldLimit = codedInputReader.pushLimit(codedInputReader.readRawVarint32());
                    int position = codedInputReader.getPosition();
                    int packedCount = 0;
                    while (codedInputReader.getBytesUntilLimit() > 0) {
                        codedInputReader.readInt32();
                        packedCount++;
                    }
                    codedInputReader.rewindToPosition(position);
                    int codeIndex = this.codes == null ? 0 : this.codes.length;
                    int[] mergedCodes = new int[(codeIndex + packedCount)];
                    if (codeIndex != 0) {
                        System.arraycopy(this.codes, 0, mergedCodes, 0, codeIndex);
                    }
                    // The second pass reads exactly packedCount values from the rewound position
                    // into the new tail slots.
                    while (codeIndex < mergedCodes.length) {
                        mergedCodes[codeIndex] = codedInputReader.readInt32();
                        codeIndex++;
                    }
                    this.codes = mergedCodes;
                    codedInputReader.popLimit(oldLimit);
                    continue;
                case 168:
                    this.updateTime = codedInputReader.readInt64();
                    continue;
                case 176:
                    this.sizeBytes = codedInputReader.readInt64();
                    continue;
                case 186:
                    if (this.extra == null) {
                        this.extra = new ExtraInfo();
                    }
                    codedInputReader.readMessage(this.extra);
                    continue;
                case 194:
                    this.method = codedInputReader.readString();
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
        // Fields are written in the same order and under the same conditions that
        // computeSerializedSize counts them, so a change to one needs the same change in the
        // other.
        if (this.startTime != 0) {
            codedOutputWriter.writeInt64(1, this.startTime);
        }
        if (this.url != null && !this.url.equals("")) {
            codedOutputWriter.writeString(2, this.url);
        }
        if (this.headers != null && this.headers.length > 0) {
            for (HeaderPair headerPair : this.headers) {
                if (headerPair != null) {
                    codedOutputWriter.writeMessage(3, headerPair);
                }
            }
        }
        if (!Arrays.equals(this.body, RepeatedFieldHelper.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(4, this.body);
        }
        if (!Arrays.equals(this.checksum, RepeatedFieldHelper.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(6, this.checksum);
        }
        if (this.contentType != null && !this.contentType.equals("")) {
            codedOutputWriter.writeString(8, this.contentType);
        }
        if (this.request != null) {
            codedOutputWriter.writeMessage(9, this.request);
        }
        if (this.active) {
            codedOutputWriter.writeBool(10, this.active);
        }
        if (this.retryCount != 0) {
            codedOutputWriter.writeInt32(11, this.retryCount);
        }
        if (this.maxRetries != 0) {
            codedOutputWriter.writeInt32(12, this.maxRetries);
        }
        if (this.host != null && !this.host.equals("")) {
            codedOutputWriter.writeString(13, this.host);
        }
        if (this.path != null && !this.path.equals("")) {
            codedOutputWriter.writeString(14, this.path);
        }
        if (this.timeoutMillis != 180000) {
            // Tag 15 with wire type 0 is followed by the zig-zag value as a raw varint, mirroring
            // the manual decode under tag 120 in mergeFrom.
            codedOutputWriter.writeTag(15, 0);
            codedOutputWriter.writeRawVarint64(CodedOutputWriter.encodeZigZag64(this.timeoutMillis));
        }
        if (this.response != null) {
            codedOutputWriter.writeMessage(16, this.response);
        }
        if (this.endTime != 0) {
            codedOutputWriter.writeInt64(17, this.endTime);
        }
        if (!Arrays.equals(this.signature, RepeatedFieldHelper.EMPTY_BYTES)) {
            codedOutputWriter.writeBytes(18, this.signature);
        }
        if (this.flags != 0) {
            codedOutputWriter.writeInt32(19, this.flags);
        }
        if (this.codes != null && this.codes.length > 0) {
            // Codes are never written packed, although mergeFrom accepts packed input.
            for (int code : this.codes) {
                codedOutputWriter.writeInt32(20, code);
            }
        }
        if (this.updateTime != 0) {
            codedOutputWriter.writeInt64(21, this.updateTime);
        }
        if (this.sizeBytes != 0) {
            codedOutputWriter.writeInt64(22, this.sizeBytes);
        }
        if (this.extra != null) {
            codedOutputWriter.writeMessage(23, this.extra);
        }
        if (this.method != null && !this.method.equals("")) {
            codedOutputWriter.writeString(24, this.method);
        }
        // The parent's fields follow the known fields.
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final BaseMessage copyMessage() {
        return (ConfigMessage) clone();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final MessageLite copyLite() {
        return (ConfigMessage) clone();
    }

    private ConfigMessage copy() {
        try {
            // Starts from super.copyMessage and then gives the copy its own mutable members. Each
            // header is cloned into a new array, with null entries left null; request, response
            // and extra are cloned, and codes gets its own array. The byte arrays are not touched
            // here.
            ConfigMessage configMessage = (ConfigMessage) super.copyMessage();
            if (this.headers != null && this.headers.length > 0) {
                configMessage.headers = new HeaderPair[this.headers.length];
                for (int i = 0; i < this.headers.length; i++) {
                    if (this.headers[i] != null) {
                        configMessage.headers[i] = (HeaderPair) this.headers[i].clone();
                    }
                }
            }
            if (this.request != null) {
                configMessage.request = (ConfigEntry) this.request.clone();
            }
            if (this.response != null) {
                configMessage.response = (BlobRecord) this.response.clone();
            }
            if (this.codes != null && this.codes.length > 0) {
                configMessage.codes = this.codes.clone();
            }
            if (this.extra != null) {
                configMessage.extra = (ExtraInfo) this.extra.clone();
            }
            return configMessage;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (!(obj instanceof ConfigMessage)) {
                equal = false;
            } else {
                ConfigMessage configMessage = (ConfigMessage) obj;
                // Primitive and array mismatches set equal to false and fall through to the single
                // return. Strings and nested messages return false directly on a mismatch, and
                // nested request, response and extra compare through their own equals.
                if (this.startTime != configMessage.startTime) {
                    equal = false;
                } else if (this.endTime != configMessage.endTime) {
                    equal = false;
                } else if (this.updateTime != configMessage.updateTime) {
                    equal = false;
                } else {
                    if (this.url == null) {
                        if (configMessage.url != null) {
                            return false;
                        }
                    } else if (!this.url.equals(configMessage.url)) {
                        return false;
                    }
                    if (this.retryCount != configMessage.retryCount) {
                        equal = false;
                    } else if (this.maxRetries != configMessage.maxRetries) {
                        equal = false;
                    } else if (this.active != configMessage.active) {
                        equal = false;
                    } else if (!WireArrays.arrayEquals(this.headers, configMessage.headers)) {
                        equal = false;
                    } else if (!Arrays.equals(this.body, configMessage.body)) {
                        equal = false;
                    } else {
                        if (this.request == null) {
                            if (configMessage.request != null) {
                                return false;
                            }
                        } else if (!this.request.equals(configMessage.request)) {
                            return false;
                        }
                        if (!Arrays.equals(this.checksum, configMessage.checksum)) {
                            equal = false;
                        } else {
                            if (this.contentType == null) {
                                if (configMessage.contentType != null) {
                                    return false;
                                }
                            } else if (!this.contentType.equals(configMessage.contentType)) {
                                return false;
                            }
                            if (this.host == null) {
                                if (configMessage.host != null) {
                                    return false;
                                }
                            } else if (!this.host.equals(configMessage.host)) {
                                return false;
                            }
                            if (this.path == null) {
                                if (configMessage.path != null) {
                                    return false;
                                }
                            } else if (!this.path.equals(configMessage.path)) {
                                return false;
                            }
                            if (this.timeoutMillis != configMessage.timeoutMillis) {
                                equal = false;
                            } else {
                                if (this.response == null) {
                                    if (configMessage.response != null) {
                                        return false;
                                    }
                                } else if (!this.response.equals(configMessage.response)) {
                                    return false;
                                }
                                if (!Arrays.equals(this.signature, configMessage.signature)) {
                                    equal = false;
                                } else {
                                    if (this.method == null) {
                                        if (configMessage.method != null) {
                                            return false;
                                        }
                                    } else if (!this.method.equals(configMessage.method)) {
                                        return false;
                                    }
                                    if (this.flags != configMessage.flags) {
                                        equal = false;
                                    } else if (!WireArrays.arrayEquals(this.codes, configMessage.codes)) {
                                        equal = false;
                                    } else if (this.sizeBytes != configMessage.sizeBytes) {
                                        equal = false;
                                    } else {
                                        if (this.extra == null) {
                                            if (configMessage.extra != null) {
                                                return false;
                                            }
                                        } else if (!this.extra.equals(configMessage.extra)) {
                                            return false;
                                        }
                                        // Null and empty extensions count as equal, consistent
                                        // with hashCode adding 0 for both.
                                        if (this.extensions == null || this.extensions.isEmpty()) {
                                            if (!(configMessage.extensions == null || configMessage.extensions.isEmpty())) {
                                                equal = false;
                                            }
                                        } else {
                                            equal = this.extensions.equals(configMessage.extensions);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Long fields are folded to an int as value ^ (value >>> 32), the same as Long.hashCode;
        // booleans use 1231 and 1237, and arrays go through Arrays.hashCode or
        // WireArrays.arrayHashCode. The final * 31 is applied here, so the return only adds the
        // extensions hash.
        int hashCode = (((((((((((((((((((((((((((((((((((((((((((((getClass().getName().hashCode() + 527) * 31) + ((int) (this.startTime ^ (this.startTime >>> 32)))) * 31) + ((int) (this.endTime ^ (this.endTime >>> 32)))) * 31) + ((int) (this.updateTime ^ (this.updateTime >>> 32)))) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + this.retryCount) * 31) + this.maxRetries) * 31) + (this.active ? 1231 : 1237)) * 31) + WireArrays.arrayHashCode(this.headers)) * 31) + Arrays.hashCode(this.body)) * 31) + (this.request == null ? 0 : this.request.hashCode())) * 31) + Arrays.hashCode(this.checksum)) * 31) + (this.contentType == null ? 0 : this.contentType.hashCode())) * 31) + (this.host == null ? 0 : this.host.hashCode())) * 31) + (this.path == null ? 0 : this.path.hashCode())) * 31) + ((int) (this.timeoutMillis ^ (this.timeoutMillis >>> 32)))) * 31) + (this.response == null ? 0 : this.response.hashCode())) * 31) + Arrays.hashCode(this.signature)) * 31) + (this.method == null ? 0 : this.method.hashCode())) * 31) + this.flags) * 31) + WireArrays.arrayHashCode(this.codes)) * 31) + ((int) (this.sizeBytes ^ (this.sizeBytes >>> 32)))) * 31) + (this.extra == null ? 0 : this.extra.hashCode())) * 31;
        if (!(this.extensions == null || this.extensions.isEmpty())) {
            i = this.extensions.hashCode();
        }
        return hashCode + i;
    }
}
