/*
 * Immutable record of one media file: codec, frame rate, resolution, duration, date-time and color
 * space as strings, plus rotation and size in bytes, with value equality over all eight fields.
 * toString labels itself FileInfo and always prints isProxy=false. hashCode folds a constant false
 * at the same position, so both keep a fixed shape.
 */
package unnamed;

import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo2 {
   public final String codec;
   public final String frameRate;
   public final String resolution;
   public final String duration;
   public final String dateTime;
   public final String colorSpace;
   public final int rotation;
   public final long fileSizeBytes;

   public FileInfo2(String codec, String frameRate, String resolution, String duration, String dateTime, String colorSpace, int rotation, long fileSizeBytes) {
      super();
      this.codec = codec;
      this.frameRate = frameRate;
      this.resolution = resolution;
      this.duration = duration;
      this.dateTime = dateTime;
      this.colorSpace = colorSpace;
      this.rotation = rotation;
      this.fileSizeBytes = fileSizeBytes;
   }

   public final String getCodec() {
      return this.codec;
   }

   public final String getColorSpace() {
      return this.colorSpace;
   }

   public final String getDateTime() {
      return this.dateTime;
   }

   public final String getDuration() {
      return this.duration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FileInfo2) {
            final FileInfo2 that = (FileInfo2)other;
            // codec and frameRate may be null here through Intrinsics.areEqual; resolution,
            // duration, dateTime and colorSpace are dereferenced on this instance, so they must be
            // non-null.
            if (Intrinsics.areEqual(codec, that.codec) && Intrinsics.areEqual(frameRate, that.frameRate) && resolution.equals(that.resolution) && duration.equals(that.duration) && dateTime.equals(that.dateTime) && colorSpace.equals(that.colorSpace) && rotation == that.rotation && fileSizeBytes == that.fileSizeBytes) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final long getFileSizeBytes() {
      return fileSizeBytes;
   }

   public final String getFrameRate() {
      return frameRate;
   }

   public final String getResolution() {
      return resolution;
   }

   @Override
   public final int hashCode() {
      // Each step hashes the next field with multiplier 31 in constructor order. codec.hashCode()
      // is called directly, so hashing needs a non-null codec, and the constant false is folded
      // between colorSpace and rotation.
      int hash = DataClassUtils.hashBoolean(DataHashUtil.hashString(DataHashUtil.hashString(DataHashUtil.hashString(DataHashUtil.hashString(DataHashUtil.hashString(codec.hashCode() * 31, 31, frameRate), 31, resolution), 31, duration), 31, dateTime), 31, colorSpace), 31, false);
      // Rotation is folded next, then Long.hashCode of the size is added last without a multiply.
      return Long.hashCode(fileSizeBytes) + CommonUtils.hashInt(rotation, hash, 31);
   }

   @Override
   public final String toString() {
      return "FileInfo(codec=" + codec + ", frameRate=" + frameRate + ", resolution=" + resolution + ", duration=" + duration + ", dateTime=" + dateTime + ", colorSpace=" + colorSpace + ", isProxy=false, rotation=" + rotation + ", fileSizeBytes=" + fileSizeBytes + ")";
   }
}
