/*
 * Static one-call wrappers around the platform's android.media.metrics builders for
 * EditingEndedEvent and MediaItemInfo. A caller creates each builder through the create methods,
 * fills it through the setters and adders, and attaches finished MediaItemInfo objects to the
 * event builder as inputs or as the output; building the objects is left to the caller. Of the
 * non-create wrappers, only setFinalProgressFull and setExporterName return the builder, so only
 * they can be chained.
 */
package unnamed;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.util.Size;

public abstract class MediaMetricsBuilders {
    public static void addSampleMimeType(MediaItemInfo.Builder builder, String mimeType) {
        builder.addSampleMimeType(mimeType);
    }

    /**
     * Each addOperationTypeFlagN passes its own constant N to addOperationType; calling several of
     * them on one builder adds several operation types.
     */
    public static void addOperationTypeFlag16(EditingEndedEvent.Builder builder) {
        builder.addOperationType(16L);
    }

    public static void addOperationTypeFlag8(EditingEndedEvent.Builder builder) {
        builder.addOperationType(8L);
    }

    public static void addOperationTypeFlag4(EditingEndedEvent.Builder builder) {
        builder.addOperationType(4L);
    }

    /**
     * The state argument goes straight to the constructor as the event's final state, with no
     * check here.
     */
    public static EditingEndedEvent.Builder createEditingEndedBuilder(int state) {
        return new EditingEndedEvent.Builder(state);
    }

    public static EditingEndedEvent.Builder setFinalProgressFull(EditingEndedEvent.Builder builder) {
        return builder.setFinalProgressPercent(100.0f);
    }

    public static MediaItemInfo.Builder createMediaItemInfoBuilder() {
        return new MediaItemInfo.Builder();
    }

    public static void addOperationTypeFlag2(EditingEndedEvent.Builder builder) {
        builder.addOperationType(2L);
    }

    /**
     * Input item info is added, so one call per input records several, while the output further
     * down is set through a setter.
     */
    public static void addInputMediaItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo info) {
        builder.addInputMediaItemInfo(info);
    }

    public static void setMuxerName(EditingEndedEvent.Builder builder, String name) {
        builder.setMuxerName(name);
    }

    public static void setVideoFrameRate(MediaItemInfo.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void setAudioSampleRateHz(MediaItemInfo.Builder builder, int sampleRateHz) {
        builder.setAudioSampleRateHz(sampleRateHz);
    }

    public static void setDurationMillis(MediaItemInfo.Builder builder, long durationMillis) {
        builder.setDurationMillis(durationMillis);
    }

    public static void setVideoSize(MediaItemInfo.Builder builder, Size size) {
        builder.setVideoSize(size);
    }

    public static void addCodecName(MediaItemInfo.Builder builder, String codecName) {
        builder.addCodecName(codecName);
    }

    /**
     * The exporter name is a fixed library identifier string, not taken from an argument.
     */
    public static EditingEndedEvent.Builder setExporterName(EditingEndedEvent.Builder builder) {
        return builder.setExporterName("androidx.media3:media3-transformer:1.10.1");
    }

    public static void addOperationTypeFlag32(EditingEndedEvent.Builder builder) {
        builder.addOperationType(32L);
    }

    public static void setOutputMediaItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo info) {
        builder.setOutputMediaItemInfo(info);
    }

    public static void setVideoDataSpace(MediaItemInfo.Builder builder, int dataSpace) {
        builder.setVideoDataSpace(dataSpace);
    }

    public static void setVideoSampleCount(MediaItemInfo.Builder builder, long videoSampleCount) {
        builder.setVideoSampleCount(videoSampleCount);
    }

    public static void setContainerMimeType(MediaItemInfo.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    public static void addOperationTypeFlag1(EditingEndedEvent.Builder builder) {
        builder.addOperationType(1L);
    }
}
