/*
 * A value holder for storage figures: total and available capacity, the percentage of free space
 * and an optional remaining time. It compares, hashes and prints itself by these fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StorageInfoData {
  public float spaceAvailablePercent;
  public Float remainingSeconds;
  public long totalCapacity;
  public long availableCapacity;

  /**
   * Compares the fields in order of cost. Float.compare treats NaN as equal to itself and tells
   * 0.0 from -0.0, and areEqual lets two null remainingSeconds values match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof StorageInfoData)) {
      return false;
    }

    StorageInfoData other = (StorageInfoData) o;
    if (totalCapacity != other.totalCapacity) {
      return false;
    }
    if (availableCapacity != other.availableCapacity) {
      return false;
    }
    if (Float.compare(spaceAvailablePercent, other.spaceAvailablePercent) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(remainingSeconds, other.remainingSeconds)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them, using a multiplier of 31, so that
    // equal objects produce equal hashes.
    int result = LogHelper.mixHash(
        LogHelper.mixHash(Long.hashCode(totalCapacity) * 31, 31, availableCapacity),
        31, spaceAvailablePercent);
    Float f = remainingSeconds;
    if (f == null) {
      // A null remainingSeconds adds 0, matching equals, which treats two nulls as equal.
      result += 0;
    } else {
      result += f.hashCode();
    }
    return result;
  }

  @Override
  public String toString() {
    long totalCapacity = this.totalCapacity;
    long availableCapacity = this.availableCapacity;
    float spaceAvailablePercent = this.spaceAvailablePercent;
    Float remainingSeconds = this.remainingSeconds;
    // The text has the form StorageInfoData(totalCapacity=…, availableCapacity=…,
    // spaceAvailablePercent=…, remainingSeconds=…), with null printed as "null".
    StringBuilder sb = CommonUtils.buildLongString("StorageInfoData(totalCapacity=", totalCapacity, ", availableCapacity=");
    sb.append(availableCapacity);
    sb.append(", spaceAvailablePercent=");
    sb.append(spaceAvailablePercent);
    sb.append(", remainingSeconds=");
    sb.append(remainingSeconds);
    sb.append(")");
    return sb.toString();
  }
}
