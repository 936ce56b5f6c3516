/*
 * Value key that combines a frame index, width, height and pixel bytes. Equality and hashing use
 * the array's contents, not its identity.
 */
package unnamed;

import java.util.Arrays;

public final class ThumbnailKey {
  public final int height;
  public final byte[] pixels;
  public final int width;
  public final int frameIndex;

  public ThumbnailKey(int frameIndex, int width, int height, byte[] pixels) {
    this.frameIndex = frameIndex;
    // The array is stored as given, so changing it after construction changes this key's equality
    // and hash.
    this.pixels = pixels;
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ThumbnailKey key = (ThumbnailKey) obj;
    return this.frameIndex == key.frameIndex
        && this.width == key.width
        && this.height == key.height
        && Arrays.equals(this.pixels, key.pixels);
  }

  @Override
  public final int hashCode() {
    // Starts from the content hash of pixels, then folds in frameIndex, width and height with
    // multiplier 31, so keys that are equal by equals share a hash.
    return ((Arrays.hashCode(this.pixels) + (this.frameIndex * 31)) * 31 + this.width) * 31
        + this.height;
  }
}
