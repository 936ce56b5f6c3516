/*
 * Immutable, parcelable description of a camera stream: its resolution, frame rate, color-space
 * profile and six capability flags. writeToParcel and CREATOR must keep the same field order:
 * size, rate, profile name, then the six flags as ints in declaration order. Equality and hashing
 * use only resolution, frame rate and profile, so two configs that differ only in their flags are
 * equal and hash alike. toString lists every field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.lang.invoke.VarHandle;
import kotlin.LazyKt;

public final class StreamConfig2 implements Parcelable {
    public static final Parcelable.Creator<StreamConfig2> CREATOR = new Parcelable.Creator<StreamConfig2>() {
        // Reads the fields in the order writeToParcel writes them.
        @Override
        public StreamConfig2 createFromParcel(Parcel parcel) {
            // The profile is read back by name, so valueOf throws IllegalArgumentException for a
            // name the enum does not have; each flag reads as true for any nonzero int.
            return new StreamConfig2(parcel.readSize(), parcel.readInt(), ColorSpaceProfile.valueOf(parcel.readString()),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public StreamConfig2[] newArray(int size) {
            return new StreamConfig2[size];
        }
    };
    public final Size resolution;
    public final int frameRate;
    public final ColorSpaceProfile colorSpaceProfile;
    public final boolean isStable;
    public final boolean isPublished;
    public final boolean isGraphicProcessingSupported;
    public final boolean isVideoStabilizationSupported;
    public final boolean isVideoStabilizationGraphicProcessingSupported;
    public final boolean isManualExposureSupported;

    public StreamConfig2(Size resolution, int frameRate, ColorSpaceProfile colorSpaceProfile, boolean isStable, boolean isPublished, boolean isGraphicProcessingSupported, boolean isVideoStabilizationSupported, boolean isVideoStabilizationGraphicProcessingSupported, boolean isManualExposureSupported) {
        // Null checks: a null resolution or profile throws NullPointerException.
        resolution.getClass();
        colorSpaceProfile.getClass();
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.colorSpaceProfile = colorSpaceProfile;
        this.isStable = isStable;
        this.isPublished = isPublished;
        this.isGraphicProcessingSupported = isGraphicProcessingSupported;
        this.isVideoStabilizationSupported = isVideoStabilizationSupported;
        this.isVideoStabilizationGraphicProcessingSupported = isVideoStabilizationGraphicProcessingSupported;
        this.isManualExposureSupported = isManualExposureSupported;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument gives a null class, which fails the exact-class check and returns false.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!StreamConfig2.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        StreamConfig2 streamConfig2 = (StreamConfig2) obj;
        // Resolution is compared with areEqual, which tolerates nulls; the profile is compared by
        // identity, which is enough for enum constants.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resolution, streamConfig2.resolution)) {
            return false;
        }
        if (this.colorSpaceProfile != streamConfig2.colorSpaceProfile) {
            return false;
        }
        return this.frameRate == streamConfig2.frameRate;
    }

    @Override
    public final int hashCode() {
        // Example: with resolution hash h, rate 30 and profile hash p, the result is
        // (h*31+30)*31+p, built from the same three fields that equals compares.
        int result = (this.resolution.hashCode() * 31 + this.frameRate) * 31;
        return this.colorSpaceProfile.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StreamConfig(resolution=");
        builder.append(this.resolution);
        builder.append(", frameRate=");
        builder.append(this.frameRate);
        builder.append(", colorSpaceProfile=");
        builder.append(this.colorSpaceProfile);
        builder.append(", isStable=");
        builder.append(this.isStable);
        builder.append(", isPublished=");
        StringHelpers.appendPair(", isGraphicProcessingSupported=", ", isVideoStabilizationSupported=", builder, this.isPublished, this.isGraphicProcessingSupported);
        StringHelpers.appendPair(", isVideoStabilizationGraphicProcessingSupported=", ", isManualExposureSupported=", builder, this.isVideoStabilizationSupported, this.isVideoStabilizationGraphicProcessingSupported);
        return StringHelpers.appendLast(builder, this.isManualExposureSupported, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Null check on the parcel before anything is written.
        parcel.getClass();
        parcel.writeSize(this.resolution);
        parcel.writeInt(this.frameRate);
        // The profile is written by name rather than ordinal, so reordering the enum's constants
        // does not change what is read back.
        parcel.writeString(this.colorSpaceProfile.name());
        // Each boolean becomes 1 or 0, and createFromParcel reads the flags back in this same
        // order.
        parcel.writeInt(this.isStable ? 1 : 0);
        parcel.writeInt(this.isPublished ? 1 : 0);
        parcel.writeInt(this.isGraphicProcessingSupported ? 1 : 0);
        parcel.writeInt(this.isVideoStabilizationSupported ? 1 : 0);
        parcel.writeInt(this.isVideoStabilizationGraphicProcessingSupported ? 1 : 0);
        parcel.writeInt(this.isManualExposureSupported ? 1 : 0);
    }
}
