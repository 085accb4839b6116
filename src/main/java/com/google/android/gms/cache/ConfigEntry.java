/*
 * Carries a count and a name/value string pair, and is the type ConfigMessage nests as its request
 * field. Sizing and writing emit field 1 (count), then 2 (name), then 3 (value), each only when it
 * is non-zero or non-empty. mergeFrom reads tags 8, 18 and 26 back, overwriting earlier values,
 * and stops at tag 0 or at an unknown field the parent does not parse.
 */
package com.google.android.gms.cache;

public final class ConfigEntry extends BaseMessage implements Cloneable {
    public String name = "";
    public String value = "";
    /**
     * Zero is the default and is never written, so after parsing a count of 0 cannot be told apart
     * from an absent one.
     */
    public int count = 0;

    public ConfigEntry() {
        this.extensions = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.count != 0) {
            size += CodedOutputWriter.computeInt32Size(1, this.count);
        }
        if (this.name != null && !this.name.equals("")) {
            size += CodedOutputWriter.computeStringSize(2, this.name);
        }
        // A null value is treated like an empty one and adds nothing.
        if (this.value == null || this.value.equals("")) {
            return size;
        }
        return size + CodedOutputWriter.computeStringSize(3, this.value);
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader codedInputReader) {
        while (true) {
            int tag = codedInputReader.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with the varint wire type, matching writeInt32(1, ...); 18 and
                // 26 are fields 2 and 3 as length-delimited strings.
                case 8:
                    this.count = codedInputReader.readInt32();
                    continue;
                case 18:
                    this.name = codedInputReader.readString();
                    continue;
                case 26:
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
        if (this.count != 0) {
            codedOutputWriter.writeInt32(1, this.count);
        }
        if (this.name != null && !this.name.equals("")) {
            codedOutputWriter.writeString(2, this.name);
        }
        if (this.value != null && !this.value.equals("")) {
            codedOutputWriter.writeString(3, this.value);
        }
        super.writeTo(codedOutputWriter);
    }

    @Override
    public final BaseMessage copyMessage() {
        return (ConfigEntry) clone();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final MessageLite copyLite() {
        return (ConfigEntry) clone();
    }

    private ConfigEntry copy() {
        try {
            // This class copies no members beyond what super.copyMessage returns; its fields are
            // an int and two immutable Strings.
            return (ConfigEntry) super.copyMessage();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (!(obj instanceof ConfigEntry)) {
                equal = false;
            } else {
                ConfigEntry configEntry = (ConfigEntry) obj;
                // Strings are compared null-safely and return false at the first mismatch; null
                // and empty extensions match each other, consistent with hashCode adding 0 for
                // both.
                if (this.count != configEntry.count) {
                    equal = false;
                } else {
                    if (this.name == null) {
                        if (configEntry.name != null) {
                            return false;
                        }
                    } else if (!this.name.equals(configEntry.name)) {
                        return false;
                    }
                    if (this.value == null) {
                        if (configEntry.value != null) {
                            return false;
                        }
                    } else if (!this.value.equals(configEntry.value)) {
                        return false;
                    }
                    if (this.extensions != null && !this.extensions.isEmpty()) {
                        equal = this.extensions.equals(configEntry.extensions);
                    } else if (configEntry.extensions == null || configEntry.extensions.isEmpty()) {
                        equal = true;
                    } else {
                        equal = false;
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Mixes count, name and value in steps multiplied by 31 after the 527 seed and the class
        // name hash; null strings add 0.
        int hashCode = ((((((getClass().getName().hashCode() + 527) * 31) + this.count) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.value == null ? 0 : this.value.hashCode());
        if (!(this.extensions == null || this.extensions.isEmpty())) {
            i = this.extensions.hashCode();
        }
        return (hashCode * 31) + i;
    }
}
