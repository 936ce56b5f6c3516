/*
 * Collects track format fields in mutable form and copies them into a new Format on build. Unknown
 * numeric values use -1, and the subsample offset uses Long.MAX_VALUE. Along the way build
 * resolves label against labels, derives the bitrate, maps several -1 values to defaults and
 * derives a crypto type. It rejects a label missing from labels and an auxiliary type set without
 * its role flag.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.media3.common.Format;

/**
 * Builder for instances of {@link TrackFormat}.
 */
public final class FormatBuilder {
  public byte[] projectionData;
  public ColorMetadata colorInfo;
  public int encoderDelay;
  public int encoderPadding;
  public String id;
  public String label;
  public String language;
  public int selectionFlags;
  public int roleFlags;
  public String codecs;
  public TrackMetadata metadata;
  public String containerMimeType;
  public String sampleMimeType;
  public String customMimeType;
  public List initializationData;
  public DrmData drmInitData;
  public boolean hasPrerollSamples;
  public int rotationDegrees;
  public ImmutableList labels;
  public int averageBitrate;
  public int peakBitrate;
  public int maxInputSize;
  public int maxSupportedItems;
  public long subsampleOffsetUs;
  public int width;
  public int height;
  public int decodedWidth;
  public int decodedHeight;
  public float frameRate;
  public float pixelAspectRatio;
  public int stereoMode;
  public int maxSubLayers;
  public int channelCount;
  public int sampleRate;
  public int pcmEncoding;
  public int accessibilityChannel;
  public int cueReplacementBehavior;
  public int tileCountHorizontal;
  public int tileCountVertical;
  public int cryptoType;
  public int auxiliaryTrackType;

  /**
   * Sets -1 as the "unset" value for most numbers, 1.0 for pixel aspect ratio and an empty label
   * list. Later build steps test some of these values.
   */
  public FormatBuilder() {
    labels = ImmutableList.of();
    averageBitrate = -1;
    peakBitrate = -1;
    maxInputSize = -1;
    maxSupportedItems = -1;
    subsampleOffsetUs = Long.MAX_VALUE;
    width = -1;
    height = -1;
    decodedWidth = -1;
    decodedHeight = -1;
    frameRate = -1.0F;
    pixelAspectRatio = 1.0F;
    stereoMode = -1;
    maxSubLayers = -1;
    channelCount = -1;
    sampleRate = -1;
    pcmEncoding = -1;
    accessibilityChannel = -1;
    cueReplacementBehavior = 1;
    tileCountHorizontal = -1;
    tileCountVertical = -1;
    cryptoType = 0;
    auxiliaryTrackType = 0;
  }

  /** Returns a new {@link TrackFormat} instance with the current builder values. */
  public final Format build() {
    Format x = new Format();
    x.id = id;
    // The normalized language is used both as the format's language and for matching labels below.
    String s = LanguageTags.normalizeLanguage(language);
    x.language = s;
    boolean empty = this.labels.isEmpty();
    int i = 0;
    // Only a single label: it becomes a one-element list tagged with the language.
    if (empty && this.label != null) {
      x.labels = ImmutableList.of(new TrackLabel(s, this.label));
      x.label = this.label;
    } else if (!this.labels.isEmpty() && this.label == null) {
      ImmutableList labels = this.labels;
      x.labels = labels;
      Iterator iterator = labels.iterator();
      String label;
      while (true) {
        if (!iterator.hasNext()) {
          // No label matches the language, fall back to the first one
          label = ((TrackLabel) labels.get(0)).value;
          break;
        }
        TrackLabel trackLabel = (TrackLabel) iterator.next();
        if (TextUtils.equals(trackLabel.language, s)) {
          label = trackLabel.value;
          break;
        }
      }
      x.label = label;
    } else {
      boolean labelListed;
      check: {
        // With both set, label must equal the value of some entry in labels. With neither set, the
        // check passes.
        if (!this.labels.isEmpty() || this.label != null) {
          int index = 0;
          while (true) {
            if (index >= this.labels.size()) {
              labelListed = false;
              break check;
            }
            if (((TrackLabel) this.labels.get(index)).value.equals(this.label)) {
              break;
            }
            index++;
          }
        }
        labelListed = true;
      }
      // Guava's checkState throws IllegalStateException when the label is not among the listed
      // values.
      com.google.common.base.Preconditions.checkState(labelListed);
      x.labels = this.labels;
      x.label = this.label;
    }
    x.selectionFlags = selectionFlags;
    // A nonzero auxiliary track type is accepted only when role flag bit 0x8000 is set.
    Preconditions.checkStateWithMessage(auxiliaryTrackType == 0 || (this.roleFlags & 0x8000) != 0,
        "Auxiliary track type must only be set to a value other than AUXILIARY_TRACK_TYPE_UNDEFINED only when ROLE_FLAG_AUXILIARY is set");
    x.roleFlags = this.roleFlags;
    x.auxiliaryTrackType = auxiliaryTrackType;
    int averageBitrate = x.averageBitrate = this.averageBitrate;
    int peakBitrate = this.peakBitrate;
    x.peakBitrate = peakBitrate;
    // Peak bitrate wins when known; with peak -1 and average 128000, bitrate is 128000.
    x.bitrate = peakBitrate != -1 ? peakBitrate : averageBitrate;
    x.codecs = codecs;
    x.metadata = metadata;
    x.containerMimeType = containerMimeType;
    x.sampleMimeType = sampleMimeType;
    x.customMimeType = customMimeType;
    x.maxInputSize = maxInputSize;
    x.maxSupportedItems = maxSupportedItems;
    List initializationData = this.initializationData;
    // A null initialization list becomes the shared empty list, so the format never holds null
    // here.
    x.initializationData = initializationData == null ? Collections.EMPTY_LIST : initializationData;
    DrmData drmData = x.drmInitData = drmInitData;
    x.subsampleOffsetUs = this.subsampleOffsetUs;
    x.hasPrerollSamples = hasPrerollSamples;
    x.width = width;
    x.height = height;
    x.decodedWidth = decodedWidth;
    x.decodedHeight = this.decodedHeight;
    x.frameRate = frameRate;
    int rotationDegrees = this.rotationDegrees;
    // The -1 values for rotation, pixel aspect ratio, encoder delay and encoder padding become 0,
    // 1.0, 0 and 0.
    x.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
    float pixelAspectRatio = this.pixelAspectRatio;
    x.pixelAspectRatio = pixelAspectRatio == -1.0F ? 1.0F : pixelAspectRatio;
    x.projectionData = projectionData;
    x.stereoMode = stereoMode;
    x.colorInfo = colorInfo;
    x.maxSubLayers = maxSubLayers;
    x.channelCount = channelCount;
    x.sampleRate = sampleRate;
    x.pcmEncoding = pcmEncoding;
    int encoderDelay = this.encoderDelay;
    x.encoderDelay = encoderDelay == -1 ? 0 : encoderDelay;
    int encoderPadding = this.encoderPadding;
    x.encoderPadding = encoderPadding != -1 ? encoderPadding : i;
    x.accessibilityChannel = accessibilityChannel;
    x.cueReplacementBehavior = cueReplacementBehavior;
    x.tileCountHorizontal = tileCountHorizontal;
    x.tileCountVertical = tileCountVertical;
    int cryptoType = this.cryptoType;
    // With crypto type 0 and DRM data present, the format gets crypto type 1; an explicit nonzero
    // type is kept.
    if (cryptoType == 0 && drmData != null) {
      x.cryptoType = 1;
    } else {
      x.cryptoType = cryptoType;
    }
    // Orders all field writes before the reference is returned and published.
    VarHandle.storeStoreFence();
    return x;
  }

  /**
   * Leaves every field at its Java default (zero, null, false) rather than the unset values of the
   * no-argument constructor.
   */
  public FormatBuilder(int i) {}
}
