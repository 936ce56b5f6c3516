/*
 * Value type that pairs a required id with an optional name and avatar Bitmap, and bases equality,
 * hashing and its text form on all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class CloudProfile {
  public final String id;
  public final String name;
  public final Bitmap avatar;

  public CloudProfile(String id, String name, Bitmap bitmap) {
    this.id = id;
    this.name = name;
    this.avatar = bitmap;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CloudProfile)) {
      return false;
    }
    CloudProfile cloudProfile = (CloudProfile) other;
    // id is dereferenced directly, so it must be non-null. name and avatar may be null, and two
    // nulls compare equal.
    if (this.id.equals(cloudProfile.id) && Intrinsics.areEqual(this.name, cloudProfile.name) && Intrinsics.areEqual(this.avatar, cloudProfile.avatar)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computes 31*(31*hash(id) + hash(name)) + hash(avatar), with null fields counting as 0, so
    // equal profiles hash alike.
    int result = (this.id.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
    Bitmap bitmap = this.avatar;
    return result + (bitmap == null ? 0 : bitmap.hashCode());
  }

  @Override
  public final String toString() {
    return "CloudProfile(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
  }
}
