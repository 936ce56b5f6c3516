/*
 * Immutable value with five stream settings and data-class-style equality, hashing and text.
 * `resolution` must not be null, because `getClass()` throws on null, but `codec` may be null.
 * `equals` compares all five fields, and `hashCode` combines them in the same order.
 */
package unnamed;

public final class StreamConfig {
  public final String resolution;
  public final int fps;
  public final long bitrate;
  public final long audioBitrate;
  public final String codec;

  public StreamConfig(String resolution, int fps, long bitrate, long audioBitrate, String codec) {
    resolution.getClass();
    this.resolution = resolution;
    this.fps = fps;
    this.bitrate = bitrate;
    this.audioBitrate = audioBitrate;
    this.codec = codec;
  }

  @Override
  public final boolean equals(Object other) {
    if ((StreamConfig) this == other) {
      return true;
    }

    if (!(other instanceof StreamConfig)) {
      return false;
    }

    StreamConfig that = (StreamConfig) other;
    // `Intrinsics.areEqual` treats two nulls as equal, which is what lets two configs with a null
    // `codec` compare equal.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resolution, that.resolution)) {
      return false;
    }
    if (this.fps != that.fps) {
      return false;
    }
    if (this.bitrate != that.bitrate) {
      return false;
    }
    if (this.audioBitrate != that.audioBitrate) {
      return false;
    }

    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.codec, that.codec)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.resolution.hashCode() * 31;

    // Each step multiplies the running total by 31 and adds the next field's hash. If every term
    // but `fps` 1 were 0, the result would be 1·31·31·31 = 29791.
    int hash = (((result + this.fps) * 31 + Long.hashCode(this.bitrate)) * 31 + Long.hashCode(this.audioBitrate)) * 31;

    String codec = this.codec;
    // A null codec adds 0, which matches `equals` treating two null codecs as equal.
    return hash + (codec == null ? 0 : codec.hashCode());
  }

  @Override
  public final String toString() {
    // Output reads Config(resolution=…, fps=…, bitrate=…, audioBitrate=…, codec=…); the TextUtils2
    // helpers add the last two labels and the closing parenthesis.
    StringBuilder builder = new StringBuilder("Config(resolution=");
    builder.append(this.resolution);
    builder.append(", fps=");
    builder.append(this.fps);
    builder.append(", bitrate=");
    builder.append(this.bitrate);
    TextUtils2.appendLong(builder, ", audioBitrate=", this.audioBitrate, ", codec=");
    return TextUtils2.appendTwo(builder, this.codec, ")");
  }
}
