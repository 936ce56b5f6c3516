/*
 * Immutable value record for an audio device entry: an optional description resource id, an
 * optional description text and a value string, with equality, hashing and text built from all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDeviceInfo2 {
    public final String description;
    public final Integer descriptionId;
    public final String value;

    public AudioDeviceInfo2(Integer num, String str, String str2) {
        this.descriptionId = num;
        this.description = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioDeviceInfo2)) {
            return false;
        }
        AudioDeviceInfo2 audioDeviceInfo2 = (AudioDeviceInfo2) obj;
        // descriptionId and description are compared null-safely, but value is called directly, so
        // comparing from an instance whose value is null throws.
        return Intrinsics.areEqual(this.descriptionId, audioDeviceInfo2.descriptionId) && Intrinsics.areEqual(this.description, audioDeviceInfo2.description) && this.value.equals(audioDeviceInfo2.value);
    }

    @Override
    public final int hashCode() {
        Integer num = this.descriptionId;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.description;
        // Computed as (id*31 + description)*31 + value, with a null optional field counting 0;
        // with both optional fields null the result is just value.hashCode().
        return this.value.hashCode() + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioDeviceInfo(descriptionId=");
        sb.append(this.descriptionId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", value=");
        return sb.append(this.value).append(")").toString();
    }
}
