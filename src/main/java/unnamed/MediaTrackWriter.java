/*
 * Writes encoded media samples and descriptive metadata to a file descriptor through one
 * FrameDecoder sink, chosen in the constructor by the b2 flag: either a VideoTrackBuilder over a
 * byte-counting channel, or an AudioTrackBuilder over the plain file channel. configure turns a
 * MediaFormat into a Media3 Format and hands it to the sink. queueInputBuffer and decodeSample
 * then pass each sample to the sink with its timestamp, size and flags. The inherited enabled flag
 * orders the lifecycle: reset acts only while it is false, sets it, and sends the orientation and
 * metadata items. flush and release act only while it is true, clear it and close the sink, so
 * repeating any of these calls does nothing.
 */
package unnamed;

import kotlin.text.Charsets;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.SparseArray;

import com.obrodex.android.utils.entity.BmdMetadata;
import com.google.common.collect.Range;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import androidx.media3.common.Format;
import kotlin.Unit;

/**
 * Uses the bufferIndex, positionUs and enabled fields it gets from AudioProcessor, as none is
 * declared here; bufferIndex holds the constructor's channelCount and is later sent as a
 * DisplayOrientation.
 */
public final class MediaTrackWriter extends AudioProcessor {
    /**
     * Held for reset, which writes it through writeMetadata each time the writer is re-enabled;
     * null means no metadata items are sent.
     */
    public final BmdFileMetadata metadata;
    /**
     * Set once in the constructor to either a VideoTrackBuilder or an AudioTrackBuilder; every
     * later call goes to this one object.
     */
    public final FrameDecoder sink;


    /**
     * b picks the video config interval and b2 picks the sink kind; the fileDescriptor must be
     * open for writing, as it is wrapped straight in a FileOutputStream.
     */
    public MediaTrackWriter(
            FileDescriptor fileDescriptor ,
            int channelCount ,
            boolean b ,
            BmdFileMetadata metadata ,
            boolean b2 ,
            ActionRunnable3 application_modeInfo) {
        super();
        // Kept in the inherited field so reset can send it as a DisplayOrientation.
        this.bufferIndex = channelCount;
        this.metadata = metadata;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        // True builds the video sink graph below, false builds the audio one; both start from the
        // same FileOutputStream and FileStreamChannel wrapping.
        if (b2) {
            FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor);
            FileStreamChannel fileStreamChannel = new FileStreamChannel(fileOutputStream);
            // Interval in milliseconds, turned into microseconds below: b true gives 1000 ms, or
            // 1,000,000 us, and b false gives 3000 ms, or 3,000,000 us.
            long intervalMs = b ? 1000L : 3000L;
            VideoTrackBuilder builder = new VideoTrackBuilder();
            builder.socketHolder = new SocketHolder( 9);
            VideoTrackConfig videoTrackConfig = new VideoTrackConfig();
            // Placed between the config and the file channel, with its byte count starting at
            // zero, so that writes from the video config pass through it before reaching the file.
            CountingByteChannel countingChannel = new CountingByteChannel();
            countingChannel.target = fileStreamChannel;
            countingChannel.bytesWritten = 0L;
            // The fence keeps the two stores above from being reordered past the store that
            // publishes countingChannel into the config.
            VarHandle.storeStoreFence();
            videoTrackConfig.output = countingChannel;
            // The builder and its config share one SocketHolder instance rather than each having
            // their own.
            videoTrackConfig.socketHolder = builder.socketHolder;
            videoTrackConfig.mode = coroutineMode;
            videoTrackConfig.intervalUs = intervalMs * 1000;
            videoTrackConfig.enabled = true;
            videoTrackConfig.entries = new ArrayList<>();
            // Starts at Long.MAX_VALUE, so any real timestamp compares as smaller than it.
            videoTrackConfig.minTimestampUs = 9223372036854775807L;
            videoTrackConfig.sequenceNumber = 1;
            videoTrackConfig.ringBuffer = new RingBuffer( 23);
            // Orders all the config field stores before the config is published into the builder.
            VarHandle.storeStoreFence();
            builder.config = videoTrackConfig;
            builder.tracks = new SparseArray<>();
            // The last fence orders the builder's own fields before the builder becomes visible
            // through this.sink.
            VarHandle.storeStoreFence();
            this.sink = builder;
        } else {
            FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor);
            FileStreamChannel fileStreamChannel = new FileStreamChannel(fileOutputStream);
            AudioTrackBuilder builder = new AudioTrackBuilder();
            Long zero;
            // The audio builder and its config both write to the same FileStreamChannel; no
            // counting channel sits between them and the file.
            builder.output = fileStreamChannel;
            builder.socketHolder = new SocketHolder( 9);
            AudioTrackConfig config = new AudioTrackConfig(1);
            config.output = fileStreamChannel;
            // As on the video path, the builder and its config share one SocketHolder.
            config.socketHolder = builder.socketHolder;
            config.flushed = false;
            config.reservedSize = 400000;
            config.tracks = new ArrayList<>();
            config.entries = new ArrayList<>();
            // A fresh AtomicBoolean, false at start, rather than a plain boolean.
            config.closed = new AtomicBoolean(false);
            config.enabled = true;
            // Guava closed range from 0 to 0, which holds only the single value 0; the same boxed
            // zero is used for both ends.
            Range<Long> closed = Range.closed(zero = Long.valueOf(0L), zero);
            config.timestampRange = closed;
            config.position = 0L;
            config.ringBuffer = new RingBuffer(23);
            // Orders the config field stores before the config is stored into the builder, and the
            // next fence does the same before the builder reaches this.sink.
            VarHandle.storeStoreFence();
            builder.config = config;
            builder.tracks = new ArrayList<>();
            builder.entries = new ArrayList<>();
            VarHandle.storeStoreFence();
            this.sink = builder;
        }
    }

    /**
     * Returns a boxed value so callers can test for null and leave a Format field unset when the
     * key is missing. MediaFormat.getInteger throws ClassCastException if the key holds a
     * non-integer value, which is why frame-rate is read separately in configure.
     */
    public static final Integer getOptionalInteger(MediaFormat mediaFormat , String key) {
        return mediaFormat.containsKey(key) ? mediaFormat.getInteger(key) : null;
    }

    @Override
    public final void setSpeedAndPitch(float speed, float pitch) {
        // Speed and pitch are not applied here; they are wrapped in a VolumeCommand and passed to
        // the sink's configure.
        VolumeCommand volumeCommand = new VolumeCommand(speed, pitch);
        this.sink.configure(volumeCommand);
    }

    @Override
    public final int configure(MediaFormat mediaFormat) {
        FormatBuilder formatBuilder = new FormatBuilder();
        int level = 0;
        formatBuilder.flags = 0;
        String mimeType = mediaFormat.getString("mime");
        // Without a "mime" key, neither MIME field nor codecs is set, and the builder keeps its
        // defaults for all three.
        if (mimeType != null) {
            // The same normalized value is stored as both the sample and the container MIME type.
            formatBuilder.sampleMimeType = MimeTypes.normalize(mimeType);
            formatBuilder.containerMimeType = MimeTypes.normalize(mimeType);
            String codecs;
            // "hevc" is tested before "dolby", then "avc". Any MIME type matching none of them
            // gets no codecs string.
            if (StringExtensionsKt.containsIgnoreCase(mimeType ,"hevc", false)) {
                // Examples: "video/hevc" gives "hev1", "video/avc" gives "avc1", and
                // "audio/mp4a-latm" gives null.
                codecs = "hev1";
            } else if (StringExtensionsKt.containsIgnoreCase(mimeType ,"dolby", false)) {
                // Dolby Vision codecs string: "dvhe.<profile>.<compatibility>.<level>"
                int n = MediaUtils.getProfile(mediaFormat);
                try {
                    // Reads "level" with 0 as the fallback. If the read throws, the error is
                    // reported and level stays 0, which maps to the fallback level code "04"
                    // below.
                    level = mediaFormat.getInteger("level", 0);
                    Result.constructor_impl(Unit.INSTANCE);
                }
                catch (Throwable throwable) {
                    DataHashUtil.reportError(throwable);
                }
                // Profile to two-digit code: 4→"03", 8→"04", 16→"05", 32→"06", 64→"07", and any
                // other value, 256 included, →"08".
                String codecProfile = n != 4 ? (n != 8 ? (n != 16 ? (n != 32 ? (n != 64 ? "08" : "07") : "06") : "05") : "04") : "03";
                // Compatibility is "04" only for profile 256 and "00" otherwise, so profile 256
                // gives "08" and "04" together.
                String compatibility = n == 256 ? "04" : "00";
                // Level 1→"01", 2→"02", 4→"03", and so on, each doubling adding one, up to
                // 2048→"12"; any value outside that set, 0 included, gives "04". Example: profile
                // 8 with level 16 gives "dvhe.04.00.05".
                String levelCode = level != 1 ? (level != 2 ? (level != 4 ? (level != 8 ? (level != 16 ? (level != 32 ? (level != 64 ? (level != 128 ? (level != 256 ? (level != 512 ? (level != 1024 ? (level != 2048 ? "04" : "12") : "11") : "10") : "09") : "08") : "07") : "06") : "05") : "04") : "03") : "02") : "01";
                codecs = DataHashUtil.joinParts("dvhe.", codecProfile, ".", compatibility, ".").append(levelCode).toString();
            } else if (StringExtensionsKt.containsIgnoreCase(mimeType ,"avc", false)) {
                codecs = "avc1";
            } else {
                codecs = null;
            }
            formatBuilder.codecs = codecs;
        }
        Number number;
        // Only present keys are copied, so a format without max-input-size keeps the builder's
        // default.
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "max-input-size")) != null) {
            formatBuilder.maxInputSize = number.intValue();
        }
        // Holds csd-0 then csd-1, in that order; the list is empty, not null, when neither buffer
        // exists.
        ArrayList<byte[]> arrayList = new ArrayList<>();
        ByteBuffer byteBuffer = mediaFormat.getByteBuffer("csd-0");
        if (byteBuffer != null) {
            // A read-only view has its own position, so copying its remaining bytes leaves the
            // position of the codec's buffer untouched. Only the bytes from that position to the
            // limit are copied.
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            byte[] byArray = new byte[readOnly.remaining()];
            readOnly.get(byArray);
            arrayList.add(byArray);
        }
        ByteBuffer byteBuffer1 = mediaFormat.getByteBuffer("csd-1");
        if (byteBuffer1 != null)  {
            ByteBuffer readOnly = byteBuffer1.asReadOnlyBuffer();
            byte[] byArray = new byte[readOnly.remaining()];
            readOnly.get(byArray);
            arrayList.add(byArray);
        }
        // The list is assigned even when empty, so initializationData is always set.
        formatBuilder.initializationData = arrayList;
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "width")) != null) {
            formatBuilder.width = number.intValue();
        }
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "height")) != null) {
            formatBuilder.height = number.intValue();
        }
        // 3 is MediaFormat.TYPE_FLOAT
        if (mediaFormat.getValueTypeForKey("frame-rate") == 3) {
            if (mediaFormat.containsKey("frame-rate")) {
                number = Float.valueOf(mediaFormat.getFloat("frame-rate"));
            } else {
                number = null;
            }
            if (number != null){
                formatBuilder.frameRate = number.floatValue();
            }

        } else if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "frame-rate")) != null) {
            formatBuilder.frameRate = number.intValue();
        }
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "rotation-degrees")) != null) {
            formatBuilder.rotationDegrees = number.intValue();
        }
        // Both sar-width and sar-height must be present. The ratio uses float division, e.g. 4 and
        // 3 give about 1.333; a zero height gives Infinity or NaN instead of throwing.
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "sar-width")) != null) {
            int sarWidth = number.intValue();
            number = MediaTrackWriter.getOptionalInteger(mediaFormat, "sar-height");
            if (number != null) {
                formatBuilder.pixelAspectRatio = (float) sarWidth / number.intValue();
            }
        }
        // Projection data is set to null explicitly.
        formatBuilder.projectionData = null;
        // ColorInfo is built only when color-standard, color-transfer and color-range are all
        // present; if any is missing, colorInfo stays unset.
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "color-standard")) != null) {
            int n = number.intValue();
            number = MediaTrackWriter.getOptionalInteger(mediaFormat, "color-transfer");
            if (number != null) {
                int n2 = number.intValue();
                number = MediaTrackWriter.getOptionalInteger(mediaFormat, "color-range");
                if (number != null) {
                    int n3 = number.intValue();
                    // The argument order differs from the read order: standard first, then range
                    // (n3), then transfer (n2).
                    ColorInfo colorInfo = new ColorInfo(n, n3, n2, null, -1, -1);
                    formatBuilder.colorInfo = colorInfo;
                }
            }
        }
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "bitrate")) != null) {
            formatBuilder.bitrate = number.intValue();
        }
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "channel-count")) != null) {
            formatBuilder.channelCount = number.intValue();
        }
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "sample-rate")) != null) {
            formatBuilder.sampleRate = number.intValue();
        }
        if ((number = MediaTrackWriter.getOptionalInteger(mediaFormat, "pcm-encoding")) != null) {
            formatBuilder.pcmEncoding = number.intValue();
        }
        // Build and hand-off come last, after every optional field has been applied.
        Format trackFormat = formatBuilder.build();
        return this.sink.dequeueIndex(trackFormat);
    }

    @Override
    public final long queueInputBuffer(int n, ByteBuffer byteBuffer, MediaCodec.BufferInfo info){
        // Copies the three BufferInfo values into a SampleInfo; the BufferInfo's offset is not
        // copied.
        SampleInfo sampleInfo = new SampleInfo(info.presentationTimeUs, info.size, info.flags);
        this.sink.decodeInto(n, byteBuffer, sampleInfo);
        // positionUs adds up sample sizes, not timestamps: samples of 100 and 250 bytes return 100
        // and then 350. reset sets it back to zero.
        this.positionUs += info.size;
        return this.positionUs;
    }

    @Override
    public final void flush() {
        // Only ends the writer: while enabled it delegates to release, which closes the sink.
        // Later samples need reset to re-enable first.
        if (this.enabled) {
            this.release();
        }
    }

    @Override
    public final void reset() {
        // Does nothing while already enabled, so a second reset sends no duplicate orientation or
        // metadata. Counting restarts from zero before the sink gets any new items.
        if (!this.enabled) {
            this.positionUs = 0L;
            this.enabled = true;
            // The stored channelCount is passed to the sink as a DisplayOrientation before any
            // metadata item.
            DisplayOrientation displayOrientation = new DisplayOrientation(this.bufferIndex);
            this.sink.configure(displayOrientation);
            BmdFileMetadata bmdFileMetadata = this.metadata;
            // Without metadata, only the orientation is sent.
            if (bmdFileMetadata != null) {
                writeMetadata(bmdFileMetadata);
            }
        }
    }

    @Override
    public final void release() {
        try {
            // enabled is cleared before close, so a close that throws still leaves the writer
            // disabled, and a repeated release will not close again.
            if (this.enabled) {
                this.enabled = false;
                this.sink.close();
            }
        }
        catch (Throwable throwable) {
            // Any Throwable from close, checked ones included, is rethrown unwrapped, although
            // this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends one MetadataItem per value through sink.configure, in the fixed order below. Each
     * string is UTF-8 encoded and sent with type 1, and an empty string is skipped. The is-good
     * byte and the two date items are sent every time, with no emptiness check.
     */
    public final void writeMetadata(BmdFileMetadata metadata) {
        try {
            String dayOrNight = metadata.getDayOrNight();
            // An empty value sends no item under this key, and the same check guards every string
            // key that follows.
            if (dayOrNight.length() > 0) {
                String key = BmdMetadata.SHOOT_SCENE_DAY_OR_NIGHT.getKey();
                byte[] bytes = dayOrNight.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String environment = metadata.getEnvironment();
            if (environment.length() > 0) {
                String key = BmdMetadata.SHOOT_SCENE_ENVIRONMENT.getKey();
                byte[] bytes = environment.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String goodTake = metadata.getGoodTake();
            if (goodTake.length() > 0){
                String key = BmdMetadata.SHOOT_SCENE_GOOD_TAKE.getKey();
                byte[] bytes = goodTake.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String codec = metadata.getCodec();
            if (codec.length() > 0){
                String key = BmdMetadata.CLIP_DETAILS_CODEC.getKey();
                byte[] bytes = codec.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            byte isGood = metadata.getIsGood();
            String isGoodKey = BmdMetadata.APPLE_IS_GOOD.getKey();
            // The single byte goes in a one-byte array and is sent with type 65, not the string
            // type 1.
            byte[] isGoodBytes = ByteBuffer.allocate(1).put(isGood).array();
            this.sink.configure(new MetadataItem(isGoodBytes, isGoodKey ,65));
            // The time is read and formatted once, so the recorded-date and creation-date items
            // below carry identical text.
            LocalDateTime dateTime = LocalDateTime.now();
            String formatDate = Mp3Tables.formatDate(dateTime);
            String dateRecordedKey = BmdMetadata.SHOOT_SCENE_DATE_RECORDED.getKey();
            byte[] dateRecordedBytes = formatDate.getBytes(Charsets.UTF_8);
            this.sink.configure(new MetadataItem(dateRecordedBytes, dateRecordedKey ,1));
            String creationDateKey = BmdMetadata.QUICKTIME_CREATION_DATE.getKey();
            byte[] creationDateBytes = formatDate.getBytes(Charsets.UTF_8);
            this.sink.configure(new MetadataItem(creationDateBytes, creationDateKey ,1));
            String guidesAspectRatio = metadata.getGuidesAspectRatio();
            if (guidesAspectRatio.length() > 0) {
                String key = BmdMetadata.CAMERA_GUIDES_ASPECT_RATIO.getKey();
                byte[] bytes = guidesAspectRatio.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String safeArea = metadata.getSafeArea();
            if (safeArea.length() > 0) {
                String key = BmdMetadata.CAMERA_GUIDES_SAFE_AREA.getKey();
                byte[] bytes = safeArea.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String cameraIso = metadata.getCameraIso();
            if (cameraIso.length() > 0) {
                String key = BmdMetadata.CAMERA_ISO.getKey();
                byte[] bytes = cameraIso.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String shutterAngle = metadata.getShutterAngle();
            if (shutterAngle.length() > 0) {
                String key = BmdMetadata.CAMERA_SHUTTER_ANGLE.getKey();
                byte[] bytes = shutterAngle.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }


            String shutterSpeed = metadata.getShutterSpeed();
            if (shutterSpeed.length() > 0) {
                String key = BmdMetadata.CAMERA_SHUTTER_SPEED.getKey();
                byte[] bytes = shutterSpeed.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String shutterMode = metadata.getShutterMode();
            if (shutterMode.length() > 0) {
                String key = BmdMetadata.CAMERA_SHUTTER_MODE.getKey();
                byte[] bytes = shutterMode.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String wbKelvin = metadata.getWbKelvin();
            if (wbKelvin.length() > 0) {
                String key = BmdMetadata.CAMERA_WB_KELVIN.getKey();
                byte[] bytes = wbKelvin.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String wbTint = metadata.getWbTint();
            if (wbTint.length() > 0) {
                String key = BmdMetadata.CAMERA_WB_TINT.getKey();
                byte[] bytes = wbTint.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String aperture = metadata.getAperture();
            if (aperture.length() > 0) {
                String key = BmdMetadata.CAMERA_APERTURE.getKey();
                byte[] bytes = aperture.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String lensType = metadata.getLensType();
            if (lensType.length() > 0) {
                String key = BmdMetadata.CAMERA_LENS_TYPE.getKey();
                byte[] bytes = lensType.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String projectName = metadata.getProjectName();
            if (projectName.length() > 0) {
                String key = BmdMetadata.CAMERA_PROJECT_NAME.getKey();
                byte[] bytes = projectName.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String cameraName = metadata.getCameraName();
            if (cameraName.length() > 0) {
                String key = BmdMetadata.APPLE_CAMERA_NAME.getKey();
                byte[] bytes = cameraName.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String appleScene = metadata.getAppleScene();
            if (appleScene.length() > 0) {
                String key = BmdMetadata.APPLE_SCENE.getKey();
                byte[] bytes = appleScene.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String appleTake = metadata.getAppleTake();
            if (appleTake.length() > 0) {
                String key = BmdMetadata.APPLE_TAKE.getKey();
                byte[] bytes = appleTake.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String appleReel = metadata.getAppleReel();
            if (appleReel.length() > 0) {
                String key = BmdMetadata.APPLE_REEL.getKey();
                byte[] bytes = appleReel.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String appleLogNote = metadata.getAppleLogNote();
            if (appleLogNote.length() > 0) {
                String key = BmdMetadata.APPLE_LOG_NOTE.getKey();
                byte[] bytes = appleLogNote.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String reelNumber = metadata.getReelNumber();
            if (reelNumber.length() > 0) {
                String key = BmdMetadata.SHOOT_SCENE_REEL_NUMBER.getKey();
                byte[] bytes = reelNumber.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String scene = metadata.getScene();
            if (scene.length() > 0) {
                String key = BmdMetadata.SHOOT_SCENE_SCENE.getKey();
                byte[] bytes = scene.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String take = metadata.getTake();
            if (take.length() > 0) {
                String key = BmdMetadata.SHOOT_SCENE_TAKE.getKey();
                byte[] bytes = take.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String sensorFps = metadata.getSensorFps();
            if (sensorFps.length() > 0) {
                String key = BmdMetadata.CAMERA_SENSOR_FPS.getKey();
                byte[] bytes = sensorFps.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String cameraNumber = metadata.getCameraNumber();
            if (cameraNumber.length() > 0) {
                String key = BmdMetadata.CAMERA_CAMERA_NUMBER.getKey();
                byte[] bytes = cameraNumber.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String cameraDirector = metadata.getCameraDirector();
            if (cameraDirector.length() > 0) {
                String key = BmdMetadata.CAMERA_DIRECTOR.getKey();
                byte[] bytes = cameraDirector.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String cameraOperator = metadata.getCameraOperator();
            if (cameraOperator.length() > 0) {
                String key = BmdMetadata.CAMERA_OPERATOR.getKey();
                byte[] bytes = cameraOperator.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String cameraLut = metadata.getCameraLut();
            if (cameraLut.length() > 0) {
                String key = BmdMetadata.CAMERA_LUT.getKey();
                byte[] bytes = cameraLut.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String manufacturer = metadata.getManufacturer();
            if (manufacturer.length() > 0) {
                String key = BmdMetadata.APPLE_MANUFACTURER.getKey();
                byte[] bytes = manufacturer.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String clipId = metadata.getClipId();
            if (clipId.length() > 0) {
                String key = BmdMetadata.APPLE_CLIP_ID.getKey();
                byte[] bytes = clipId.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String gamma = metadata.getGamma();
            if (gamma.length() > 0) {
                String key = BmdMetadata.CUSTOM_GAMMA.getKey();
                byte[] bytes = gamma.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String quickTimeLocation = metadata.getQuickTimeLocation();
            if (quickTimeLocation.length() > 0) {
                String key = BmdMetadata.QUICKTIME_LOCATION.getKey();
                byte[] bytes = quickTimeLocation.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String quickTimeSoftware = metadata.getQuicktimeSoftware();
            if (quickTimeSoftware.length() > 0) {
                String key = BmdMetadata.QUICKTIME_SOFTWARE.getKey();
                byte[] bytes = quickTimeSoftware.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String quickTimeModel = metadata.getQuickTimeModel();
            if (quickTimeModel.length() > 0) {
                String key = BmdMetadata.QUICKTIME_MODEL.getKey();
                byte[] bytes = quickTimeModel.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String quickTimeDirector = metadata.getQuickTimeDirector();
            if (quickTimeDirector.length() > 0) {
                String key = BmdMetadata.QUICKTIME_DIRECTOR.getKey();
                byte[] bytes = quickTimeDirector.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String quickTimeTitle = metadata.getQuickTimeTitle();
            if (quickTimeTitle.length() > 0) {
                String key = BmdMetadata.QUICKTIME_TITLE.getKey();
                byte[] bytes = quickTimeTitle.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String audioBitDepth = metadata.getAudioBitDepth();
            if (audioBitDepth.length() > 0) {
                String key = BmdMetadata.CUSTOM_AUDIO_BIT_DEPTH.getKey();
                byte[] bytes = audioBitDepth.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String audioChannels = metadata.getAudioChannels();
            if (audioChannels.length() > 0) {
                String key = BmdMetadata.CUSTOM_AUDIO_CHANNELS.getKey();
                byte[] bytes = audioChannels.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String audioTracks = metadata.getAudioTracks();
            if (audioTracks.length() > 0) {
                String key = BmdMetadata.CUSTOM_AUDIO_TRACKS.getKey();
                byte[] bytes = audioTracks.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String audioSampleRate = metadata.getAudioSampleRate();
            if (audioSampleRate.length() > 0) {
                String key = BmdMetadata.CUSTOM_AUDIO_SAMPLE_RATE.getKey();
                byte[] bytes = audioSampleRate.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String audioCodec = metadata.getAudioCodecName();
            if (audioCodec.length() > 0) {
                String key = BmdMetadata.CUSTOM_AUDIO_CODEC_NAME.getKey();
                byte[] bytes = audioCodec.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String audioCodecFormat = metadata.getAudioCodecFormat();
            if (audioCodecFormat.length() > 0) {
                String key = BmdMetadata.CUSTOM_AUDIO_CODEC_FORMAT.getKey();
                byte[] bytes = audioCodecFormat.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String videoCodecName = metadata.getVideoCodecName();
            if (videoCodecName.length() > 0) {
                String key = BmdMetadata.CUSTOM_VIDEO_CODEC_NAME.getKey();
                byte[] bytes = videoCodecName.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String videoColorStandard = metadata.getVideoColorStandard();
            if (videoColorStandard.length() > 0) {
                String key = BmdMetadata.CUSTOM_VIDEO_COLOR_STANDARD.getKey();
                byte[] bytes = videoColorStandard.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String videoColorTransfer = metadata.getVideoColorTransfer();
            if (videoColorTransfer.length() > 0) {
                String key = BmdMetadata.CUSTOM_VIDEO_COLOR_TRANSFER.getKey();
                byte[] bytes = videoColorTransfer.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String videoCodecFormat = metadata.getVideoCodecFormat();
            if (videoCodecFormat.length() > 0) {
                String key = BmdMetadata.CUSTOM_VIDEO_CODEC_FORMAT.getKey();
                byte[] bytes = videoCodecFormat.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String videoCodecProfile = metadata.getVideoCodecProfile();
            if (videoCodecProfile.length() > 0) {
                String key = BmdMetadata.CUSTOM_VIDEO_CODEC_PROFILE.getKey();
                byte[] bytes = videoCodecProfile.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }

            String videoCodecLevel = metadata.getVideoCodecLevel();
            if (videoCodecLevel.length() > 0) {
                String key = BmdMetadata.CUSTOM_VIDEO_CODEC_LEVEL.getKey();
                byte[] bytes = videoCodecLevel.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String cameraId = metadata.getCameraId();
            if (cameraId.length() > 0) {
                String key = BmdMetadata.CUSTOM_CAMERA_ID.getKey();
                byte[] bytes = cameraId.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String pixelAspectRatio = metadata.getPixelAspectRatio();
            if (pixelAspectRatio.length() > 0) {
                String key = BmdMetadata.CUSTOM_PIXEL_ASPECT_RATIO.getKey();
                byte[] bytes = pixelAspectRatio.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            String exposure = metadata.getExposure();
            if (exposure.length() > 0) {
                String key = BmdMetadata.CUSTOM_CAMERA_EXPOSURE.getKey();
                byte[] bytes = exposure.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
            // Resolution is already bytes: it is sent unchanged with type 71, and only when the
            // array is not empty.
            byte[] resolution = metadata.getResolution();
            if (resolution.length != 0) {
                String key = BmdMetadata.CLIP_DETAILS_RESOLUTION.getKey();
                this.sink.configure(new MetadataItem(resolution, key ,71));
            }
            String samsungLogVideo = metadata.getSamsungLogVideo();
            if (samsungLogVideo.length() > 0) {
                String key = BmdMetadata.SAMSUNG_LOG_VIDEO.getKey();
                byte[] bytes = samsungLogVideo.getBytes(Charsets.UTF_8);
                this.sink.configure(new MetadataItem(bytes, key ,1));
            }
        }
        catch (IllegalArgumentException illegalArgumentException){
            // An IllegalArgumentException from any step stops the remaining items; items already
            // sent to the sink are kept.
            illegalArgumentException.printStackTrace();
        }
    }

    /**
     * Does the same work as queueInputBuffer but leaves positionUs unchanged and returns nothing.
     */
    public final void decodeSample(int n, ByteBuffer byteBuffer, MediaCodec.BufferInfo info) {
        SampleInfo sampleInfo = new SampleInfo(info.presentationTimeUs, info.size, info.flags);
        this.sink.decodeInto(n, byteBuffer, sampleInfo);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...), which the compiler then treats as ending that path.
        throw (T) thrown;
    }
}
