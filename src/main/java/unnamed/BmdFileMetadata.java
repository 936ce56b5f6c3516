/*
 * Holds one clip's metadata as an immutable record: String fields, a byte array for resolution and
 * a byte for isGood, all set once by the constructor and exposed both as public final fields and
 * through getters. copy builds a new record that takes every field from a source except video
 * codec profile and level. Those two come from its arguments unless mask bits say to keep the
 * source's. equals, hashCode and toString walk all fields in declaration order. equals and
 * hashCode treat resolution by its byte contents, and hashCode needs every String field to be
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Final, with only final fields and no setters, so a changed value means building a new instance
 * through the constructor or copy; because resolution is an array, its bytes can still be altered
 * by whoever holds a reference to it.
 */
public final class BmdFileMetadata {
   /**
    * Fields are public, so callers can read them directly as well as through the getters; none is
    * checked for null on the way in.
    */
   public final String reelNumber;
   public final String scene;
   public final String take;
   public final String dayOrNight;
   public final String environment;
   public final String goodTake;
   /**
    * Kept as plain text; nothing in this class parses, validates or orders it, so equals compares
    * it character for character.
    */
   public final String dateRecorded;
   public final String codec;
   /**
    * Holds the exact array reference passed in, not a copy; equals and hashCode use its bytes and
    * toString prints them, so two records with distinct arrays holding the same bytes count as
    * equal.
    */
   public final byte[] resolution;
   public final String guidesAspectRatio;
   public final String safeArea;
   public final String cameraIso;
   public final String shutterAngle;
   public final String shutterSpeed;
   public final String shutterMode;
   public final String wbKelvin;
   public final String wbTint;
   public final String aperture;
   public final String lensType;
   public final String sensorFps;
   public final String cameraProjectName;
   public final String cameraNumber;
   public final String cameraDirector;
   public final String cameraOperator;
   public final String cameraLut;
   public final String manufacturer;
   public final String cameraName;
   public final String clipId;
   /**
    * A raw byte separate from the goodTake string; equals compares it with == and hashCode adds
    * its numeric value, so records whose isGood is 1 and 0 never compare equal.
    */
   public final byte isGood;
   public final String appleReel;
   public final String appleScene;
   public final String appleTake;
   public final String appleLogNote;
   public final String gamma;
   public final String quickTimeLocation;
   public final String quicktimeSoftware;
   public final String quickTimeDirector;
   public final String quickTimeTitle;
   public final String quickTimeModel;
   /**
    * Like dateRecorded, kept as unparsed text and compared as a string.
    */
   public final String quickTimeCreationDate;
   public final String audioBitDepth;
   public final String audioChannels;
   public final String audioTracks;
   public final String audioSampleRate;
   public final String audioCodecName;
   public final String audioCodecFormat;
   /**
    * videoCodecProfile and videoCodecLevel, a few lines below, are the only fields copy lets a
    * caller replace.
    */
   public final String videoCodecName;
   public final String videoColorStandard;
   public final String videoColorTransfer;
   public final String videoCodecFormat;
   public final String videoCodecProfile;
   public final String videoCodecLevel;
   public final String cameraId;
   public final String pixelAspectRatio;
   public final String exposure;
   public final String samsungLogVideo;

   /**
    * Assigns each argument to the field of the same name with no checks or conversions, so null is
    * accepted here even for fields that hashCode later dereferences. Arguments are positional and
    * nearly all are Strings, so two swapped arguments still compile and silently land in the wrong
    * fields; copy passes values in exactly this order.
    */
   public BmdFileMetadata(String reelNumber, String scene, String take, String dayOrNight, String environment, String goodTake, String dateRecorded, String codec, byte[] resolution, String guidesAspectRatio, String safeArea, String cameraIso, String shutterAngle, String shutterSpeed, String shutterMode, String wbKelvin, String wbTint, String aperture, String lensType, String sensorFps, String cameraProjectName, String cameraNumber, String cameraDirector, String cameraOperator, String cameraLut, String manufacturer, String cameraName, String clipId, byte isGood, String appleReel, String appleScene, String appleTake, String appleLogNote, String gamma, String quickTimeLocation, String quicktimeSoftware, String quickTimeDirector, String quickTimeTitle, String quickTimeModel, String quickTimeCreationDate, String audioBitDepth, String audioChannels, String audioTracks, String audioSampleRate, String audioCodecName, String audioCodecFormat, String videoCodecName, String videoColorStandard, String videoColorTransfer, String videoCodecFormat, String videoCodecProfile, String videoCodecLevel, String cameraId, String pixelAspectRatio, String exposure, String samsungLogVideo) {
      this.reelNumber = reelNumber;
      this.scene = scene;
      this.take = take;
      this.dayOrNight = dayOrNight;
      this.environment = environment;
      this.goodTake = goodTake;
      this.dateRecorded = dateRecorded;
      this.codec = codec;
      // The array reference is stored as given, so later writes to the caller's array show through
      // this record and through any copy made from it.
      this.resolution = resolution;
      this.guidesAspectRatio = guidesAspectRatio;
      this.safeArea = safeArea;
      this.cameraIso = cameraIso;
      this.shutterAngle = shutterAngle;
      this.shutterSpeed = shutterSpeed;
      this.shutterMode = shutterMode;
      this.wbKelvin = wbKelvin;
      this.wbTint = wbTint;
      this.aperture = aperture;
      this.lensType = lensType;
      this.sensorFps = sensorFps;
      this.cameraProjectName = cameraProjectName;
      this.cameraNumber = cameraNumber;
      this.cameraDirector = cameraDirector;
      this.cameraOperator = cameraOperator;
      this.cameraLut = cameraLut;
      this.manufacturer = manufacturer;
      this.cameraName = cameraName;
      this.clipId = clipId;
      this.isGood = isGood;
      this.appleReel = appleReel;
      this.appleScene = appleScene;
      this.appleTake = appleTake;
      this.appleLogNote = appleLogNote;
      this.gamma = gamma;
      this.quickTimeLocation = quickTimeLocation;
      this.quicktimeSoftware = quicktimeSoftware;
      this.quickTimeDirector = quickTimeDirector;
      this.quickTimeTitle = quickTimeTitle;
      this.quickTimeModel = quickTimeModel;
      this.quickTimeCreationDate = quickTimeCreationDate;
      this.audioBitDepth = audioBitDepth;
      this.audioChannels = audioChannels;
      this.audioTracks = audioTracks;
      this.audioSampleRate = audioSampleRate;
      this.audioCodecName = audioCodecName;
      this.audioCodecFormat = audioCodecFormat;
      this.videoCodecName = videoCodecName;
      this.videoColorStandard = videoColorStandard;
      this.videoColorTransfer = videoColorTransfer;
      this.videoCodecFormat = videoCodecFormat;
      this.videoCodecProfile = videoCodecProfile;
      this.videoCodecLevel = videoCodecLevel;
      this.cameraId = cameraId;
      this.pixelAspectRatio = pixelAspectRatio;
      this.exposure = exposure;
      this.samsungLogVideo = samsungLogVideo;
   }

   // Bits 18 and 19 of the mask keep the source's own profile and level instead of the given ones.
   public static BmdFileMetadata copy(BmdFileMetadata source, String videoCodecProfile, String videoCodecLevel, int mask) {
      // Start from the caller's values; the mask checks below may replace either one with the
      // source's value.
      String profile = videoCodecProfile;
      String level = videoCodecLevel;
      // 262144 is 1 << 18. With mask 262144 the copy keeps source.videoCodecProfile but takes the
      // videoCodecLevel argument; mask bits other than these two are never examined.
      if ((mask & 262144) != 0) {
         profile = source.videoCodecProfile;
      }

      // 524288 is 1 << 19. With mask 786432, both bits set, both arguments are ignored and the
      // result holds the same values as the source in every field.
      if ((mask & 524288) != 0) {
         level = source.videoCodecLevel;
      }

      // Every other value is read from source in constructor order, so a null source throws
      // NullPointerException here; resolution is passed through as the same reference, so source
      // and copy share one array.
      return new BmdFileMetadata(source.reelNumber, source.scene, source.take, source.dayOrNight, source.environment, source.goodTake, source.dateRecorded, source.codec, source.resolution, source.guidesAspectRatio, source.safeArea, source.cameraIso, source.shutterAngle, source.shutterSpeed, source.shutterMode, source.wbKelvin, source.wbTint, source.aperture, source.lensType, source.sensorFps, source.cameraProjectName, source.cameraNumber, source.cameraDirector, source.cameraOperator, source.cameraLut, source.manufacturer, source.cameraName, source.clipId, source.isGood, source.appleReel, source.appleScene, source.appleTake, source.appleLogNote, source.gamma, source.quickTimeLocation, source.quicktimeSoftware, source.quickTimeDirector, source.quickTimeTitle, source.quickTimeModel, source.quickTimeCreationDate, source.audioBitDepth, source.audioChannels, source.audioTracks, source.audioSampleRate, source.audioCodecName, source.audioCodecFormat, source.videoCodecName, source.videoColorStandard, source.videoColorTransfer, source.videoCodecFormat, profile, level, source.cameraId, source.pixelAspectRatio, source.exposure, source.samsungLogVideo);
   }

   /**
    * Getters return the fields as stored, with no copying and no defaults, so a null field comes
    * back as null.
    */
   public final String getGamma() {
      return this.gamma;
   }

   public final String getGoodTake() {
      return this.goodTake;
   }

   public final String getGuidesAspectRatio() {
      return this.guidesAspectRatio;
   }

   public final String getLensType() {
      return this.lensType;
   }

   public final String getManufacturer() {
      return this.manufacturer;
   }

   public final String getPixelAspectRatio() {
      return this.pixelAspectRatio;
   }

   public final String getQuickTimeCreationDate() {
      return this.quickTimeCreationDate;
   }

   public final String getQuickTimeDirector() {
      return this.quickTimeDirector;
   }

   public final String getQuickTimeLocation() {
      return this.quickTimeLocation;
   }

   public final String getQuickTimeModel() {
      return this.quickTimeModel;
   }

   public final String getQuickTimeTitle() {
      return this.quickTimeTitle;
   }

   public final String getQuicktimeSoftware() {
      return this.quicktimeSoftware;
   }

   public final String getReelNumber() {
      return this.reelNumber;
   }

   /**
    * Returns the stored array itself; writing into it changes this record's equals, hashCode and
    * toString results and those of any copy sharing the array.
    */
   public final byte[] getResolution() {
      return this.resolution;
   }

   public final String getSafeArea() {
      return this.safeArea;
   }

   public final String getSamsungLogVideo() {
      return this.samsungLogVideo;
   }

   public final String getScene() {
      return this.scene;
   }

   public final String getSensorFps() {
      return this.sensorFps;
   }

   public final String getShutterAngle() {
      return this.shutterAngle;
   }

   public final String getShutterMode() {
      return this.shutterMode;
   }

   public final String getShutterSpeed() {
      return this.shutterSpeed;
   }

   public final String getTake() {
      return this.take;
   }

   public final String getVideoCodecFormat() {
      return this.videoCodecFormat;
   }

   public final String getVideoCodecLevel() {
      return this.videoCodecLevel;
   }

   public final String getVideoCodecName() {
      return this.videoCodecName;
   }

   public final String getVideoCodecProfile() {
      return this.videoCodecProfile;
   }

   public final String getVideoColorStandard() {
      return this.videoColorStandard;
   }

   public final String getAperture() {
      return this.aperture;
   }

   public final String getVideoColorTransfer() {
      return this.videoColorTransfer;
   }

   public final String getAppleLogNote() {
      return this.appleLogNote;
   }

   public final String getWbKelvin() {
      return this.wbKelvin;
   }

   public final String getAppleReel() {
      return this.appleReel;
   }

   public final String getWbTint() {
      return this.wbTint;
   }

   public final String getAppleScene() {
      return this.appleScene;
   }

   /**
    * Returns the raw byte rather than a boolean; this class gives no meaning to particular values
    * and only stores, compares, hashes and prints it.
    */
   public final byte getIsGood() {
      return this.isGood;
   }

   /**
    * Fields go through EqualityUtils.areEqual, Arrays.equals for resolution, or a direct equals call
    * on this object's value. For the direct ones, a null on this side throws NullPointerException
    * instead of returning false.
    */
   @Override
   public final boolean equals(Object other) {
      // The same reference is equal without looking at any field, which also skips every
      // null-sensitive equals call below.
      if (this != other) {
         // null and objects of any other class fail this check and fall through to return false.
         if (other instanceof BmdFileMetadata) {
            BmdFileMetadata that = (BmdFileMetadata) other;
            // The && chain stops at the first field that differs, so a later field that would
            // throw on null is never reached once an earlier one mismatches; for example, if
            // reelNumber differs, dayOrNight.equals is never called. resolution is compared by
            // content through Arrays.equals and isGood with ==.
            if (Intrinsics.areEqual(this.reelNumber, that.reelNumber) && Intrinsics.areEqual(this.scene, that.scene)
                  && Intrinsics.areEqual(this.take, that.take) && this.dayOrNight.equals(that.dayOrNight)
                  && this.environment.equals(that.environment) && this.goodTake.equals(that.goodTake)
                  && this.dateRecorded.equals(that.dateRecorded) && Intrinsics.areEqual(this.codec, that.codec)
                  && Arrays.equals(this.resolution, that.resolution)
                  && Intrinsics.areEqual(this.guidesAspectRatio, that.guidesAspectRatio)
                  && Intrinsics.areEqual(this.safeArea, that.safeArea)
                  && Intrinsics.areEqual(this.cameraIso, that.cameraIso)
                  && this.shutterAngle.equals(that.shutterAngle) && this.shutterSpeed.equals(that.shutterSpeed)
                  && this.shutterMode.equals(that.shutterMode) && Intrinsics.areEqual(this.wbKelvin, that.wbKelvin)
                  && Intrinsics.areEqual(this.wbTint, that.wbTint) && this.aperture.equals(that.aperture)
                  && this.lensType.equals(that.lensType) && Intrinsics.areEqual(this.sensorFps, that.sensorFps)
                  && Intrinsics.areEqual(this.cameraProjectName, that.cameraProjectName)
                  && Intrinsics.areEqual(this.cameraNumber, that.cameraNumber)
                  && Intrinsics.areEqual(this.cameraDirector, that.cameraDirector)
                  && Intrinsics.areEqual(this.cameraOperator, that.cameraOperator)
                  && Intrinsics.areEqual(this.cameraLut, that.cameraLut) && this.manufacturer.equals(that.manufacturer)
                  && Intrinsics.areEqual(this.cameraName, that.cameraName) && this.clipId.equals(that.clipId)
                  && this.isGood == that.isGood && Intrinsics.areEqual(this.appleReel, that.appleReel)
                  && Intrinsics.areEqual(this.appleScene, that.appleScene)
                  && Intrinsics.areEqual(this.appleTake, that.appleTake) && this.appleLogNote.equals(that.appleLogNote)
                  && Intrinsics.areEqual(this.gamma, that.gamma)
                  && this.quickTimeLocation.equals(that.quickTimeLocation)
                  && this.quicktimeSoftware.equals(that.quicktimeSoftware)
                  && Intrinsics.areEqual(this.quickTimeDirector, that.quickTimeDirector)
                  && Intrinsics.areEqual(this.quickTimeTitle, that.quickTimeTitle)
                  && this.quickTimeModel.equals(that.quickTimeModel)
                  && this.quickTimeCreationDate.equals(that.quickTimeCreationDate)
                  && Intrinsics.areEqual(this.audioBitDepth, that.audioBitDepth)
                  && Intrinsics.areEqual(this.audioChannels, that.audioChannels)
                  && Intrinsics.areEqual(this.audioTracks, that.audioTracks)
                  && Intrinsics.areEqual(this.audioSampleRate, that.audioSampleRate)
                  && this.audioCodecName.equals(that.audioCodecName)
                  && this.audioCodecFormat.equals(that.audioCodecFormat)
                  && Intrinsics.areEqual(this.videoCodecName, that.videoCodecName)
                  && Intrinsics.areEqual(this.videoColorStandard, that.videoColorStandard)
                  && Intrinsics.areEqual(this.videoColorTransfer, that.videoColorTransfer)
                  && Intrinsics.areEqual(this.videoCodecFormat, that.videoCodecFormat)
                  && Intrinsics.areEqual(this.videoCodecProfile, that.videoCodecProfile)
                  && this.videoCodecLevel.equals(that.videoCodecLevel) && this.cameraId.equals(that.cameraId)
                  && Intrinsics.areEqual(this.pixelAspectRatio, that.pixelAspectRatio)
                  && Intrinsics.areEqual(this.exposure, that.exposure)
                  && this.samsungLogVideo.equals(that.samsungLogVideo)) {
               // Every field matched; because hashCode folds in the same fields, equal records
               // also get equal hashes as long as their String fields are non-null.
               return true;
            }
         }
         // Reached when other is not a BmdFileMetadata or when any compared field differs.
         return false;
      }
      // Reached only when other is this very instance.
      return true;
   }

   public final String getAppleTake() {
      return this.appleTake;
   }

   public final String getAudioBitDepth() {
      return this.audioBitDepth;
   }

   public final String getAudioChannels() {
      return this.audioChannels;
   }

   @Override
   public final int hashCode() {
      // Starts from reelNumber's hash and, for each later field in declaration order, multiplies
      // by 31 and adds that field's hash, letting int arithmetic wrap on overflow; for two fields
      // hashing to 1 and 2 the value would be 1 * 31 + 2 = 33. Every String field is dereferenced,
      // so any null String field throws NullPointerException here, including those equals compares
      // null-safely.
      int result = this.reelNumber.hashCode();
      result = result * 31 + this.scene.hashCode();
      result = result * 31 + this.take.hashCode();
      result = result * 31 + this.dayOrNight.hashCode();
      result = result * 31 + this.environment.hashCode();
      result = result * 31 + this.goodTake.hashCode();
      result = result * 31 + this.dateRecorded.hashCode();
      result = result * 31 + this.codec.hashCode();
      // Arrays.hashCode works on the bytes, matching Arrays.equals in equals, and gives 0 for a
      // null array, so resolution is the one reference field that may be null here.
      result = result * 31 + Arrays.hashCode(this.resolution);
      result = result * 31 + this.guidesAspectRatio.hashCode();
      result = result * 31 + this.safeArea.hashCode();
      result = result * 31 + this.cameraIso.hashCode();
      result = result * 31 + this.shutterAngle.hashCode();
      result = result * 31 + this.shutterSpeed.hashCode();
      result = result * 31 + this.shutterMode.hashCode();
      result = result * 31 + this.wbKelvin.hashCode();
      result = result * 31 + this.wbTint.hashCode();
      result = result * 31 + this.aperture.hashCode();
      result = result * 31 + this.lensType.hashCode();
      result = result * 31 + this.sensorFps.hashCode();
      result = result * 31 + this.cameraProjectName.hashCode();
      result = result * 31 + this.cameraNumber.hashCode();
      result = result * 31 + this.cameraDirector.hashCode();
      result = result * 31 + this.cameraOperator.hashCode();
      result = result * 31 + this.cameraLut.hashCode();
      result = result * 31 + this.manufacturer.hashCode();
      result = result * 31 + this.cameraName.hashCode();
      result = result * 31 + this.clipId.hashCode();
      // Byte.hashCode is the byte's own value, so an isGood of 1 adds 1 at this step.
      result = result * 31 + Byte.hashCode(this.isGood);
      result = result * 31 + this.appleReel.hashCode();
      result = result * 31 + this.appleScene.hashCode();
      result = result * 31 + this.appleTake.hashCode();
      result = result * 31 + this.appleLogNote.hashCode();
      result = result * 31 + this.gamma.hashCode();
      result = result * 31 + this.quickTimeLocation.hashCode();
      result = result * 31 + this.quicktimeSoftware.hashCode();
      result = result * 31 + this.quickTimeDirector.hashCode();
      result = result * 31 + this.quickTimeTitle.hashCode();
      result = result * 31 + this.quickTimeModel.hashCode();
      result = result * 31 + this.quickTimeCreationDate.hashCode();
      result = result * 31 + this.audioBitDepth.hashCode();
      result = result * 31 + this.audioChannels.hashCode();
      result = result * 31 + this.audioTracks.hashCode();
      result = result * 31 + this.audioSampleRate.hashCode();
      result = result * 31 + this.audioCodecName.hashCode();
      result = result * 31 + this.audioCodecFormat.hashCode();
      result = result * 31 + this.videoCodecName.hashCode();
      result = result * 31 + this.videoColorStandard.hashCode();
      result = result * 31 + this.videoColorTransfer.hashCode();
      result = result * 31 + this.videoCodecFormat.hashCode();
      result = result * 31 + this.videoCodecProfile.hashCode();
      result = result * 31 + this.videoCodecLevel.hashCode();
      result = result * 31 + this.cameraId.hashCode();
      result = result * 31 + this.pixelAspectRatio.hashCode();
      result = result * 31 + this.exposure.hashCode();
      // The last multiply-and-add folds in samsungLogVideo, the final declared field; a new field
      // needs a step here and a matching check in equals so that equal records keep hashing alike.
      return result * 31 + this.samsungLogVideo.hashCode();
   }

   public final String getAudioCodecFormat() {
      return this.audioCodecFormat;
   }

   public final String getAudioCodecName() {
      return this.audioCodecName;
   }

   public final String getAudioSampleRate() {
      return this.audioSampleRate;
   }

   public final String getAudioTracks() {
      return this.audioTracks;
   }

   public final String getCameraDirector() {
      return this.cameraDirector;
   }

   public final String getCameraId() {
      return this.cameraId;
   }

   public final String getCameraIso() {
      return this.cameraIso;
   }

   public final String getCameraLut() {
      return this.cameraLut;
   }

   public final String getCameraName() {
      return this.cameraName;
   }

   public final String getCameraNumber() {
      return this.cameraNumber;
   }

   public final String getCameraOperator() {
      return this.cameraOperator;
   }

   public final String getCameraProjectName() {
      return this.cameraProjectName;
   }

   /**
    * Renders every field as name=value inside BmdFileMetadata(...), in declaration order; null
    * fields print as the text null.
    */
   public String toString() {
      // Arrays.toString prints the bytes, for example [7, -128], instead of the array's identity,
      // and gives null for a null array.
      String resolutionText = Arrays.toString(this.resolution);
      StringBuilder builder = new StringBuilder();
      builder.append("BmdFileMetadata(reelNumber=");
      builder.append(this.reelNumber);
      builder.append(", scene=");
      builder.append(this.scene);
      builder.append(", take=");
      builder.append(this.take);
      builder.append(", dayOrNight=");
      builder.append(this.dayOrNight);
      builder.append(", environment=");
      builder.append(this.environment);
      builder.append(", goodTake=");
      builder.append(this.goodTake);
      builder.append(", dateRecorded=");
      builder.append(this.dateRecorded);
      builder.append(", codec=");
      builder.append(this.codec);
      builder.append(", resolution=");
      builder.append(resolutionText);
      builder.append(", guidesAspectRatio=");
      builder.append(this.guidesAspectRatio);
      builder.append(", safeArea=");
      builder.append(this.safeArea);
      builder.append(", cameraIso=");
      builder.append(this.cameraIso);
      builder.append(", shutterAngle=");
      builder.append(this.shutterAngle);
      builder.append(", shutterSpeed=");
      builder.append(this.shutterSpeed);
      builder.append(", shutterMode=");
      builder.append(this.shutterMode);
      builder.append(", wbKelvin=");
      builder.append(this.wbKelvin);
      builder.append(", wbTint=");
      builder.append(this.wbTint);
      builder.append(", aperture=");
      builder.append(this.aperture);
      builder.append(", lensType=");
      builder.append(this.lensType);
      builder.append(", sensorFps=");
      builder.append(this.sensorFps);
      builder.append(", cameraProjectName=");
      builder.append(this.cameraProjectName);
      builder.append(", cameraNumber=");
      builder.append(this.cameraNumber);
      builder.append(", cameraDirector=");
      builder.append(this.cameraDirector);
      builder.append(", cameraOperator=");
      builder.append(this.cameraOperator);
      builder.append(", cameraLut=");
      builder.append(this.cameraLut);
      builder.append(", manufacturer=");
      builder.append(this.manufacturer);
      builder.append(", cameraName=");
      builder.append(this.cameraName);
      builder.append(", clipId=");
      builder.append(this.clipId);
      builder.append(", isGood=");
      // StringBuilder has no byte overload, so the byte widens to int and prints as a signed
      // decimal, such as isGood=1 or isGood=-1.
      builder.append(this.isGood);
      builder.append(", appleReel=");
      builder.append(this.appleReel);
      builder.append(", appleScene=");
      builder.append(this.appleScene);
      builder.append(", appleTake=");
      builder.append(this.appleTake);
      builder.append(", appleLogNote=");
      builder.append(this.appleLogNote);
      builder.append(", gamma=");
      builder.append(this.gamma);
      builder.append(", quickTimeLocation=");
      builder.append(this.quickTimeLocation);
      builder.append(", quicktimeSoftware=");
      builder.append(this.quicktimeSoftware);
      builder.append(", quickTimeDirector=");
      builder.append(this.quickTimeDirector);
      builder.append(", quickTimeTitle=");
      builder.append(this.quickTimeTitle);
      builder.append(", quickTimeModel=");
      builder.append(this.quickTimeModel);
      builder.append(", quickTimeCreationDate=");
      builder.append(this.quickTimeCreationDate);
      builder.append(", audioBitDepth=");
      builder.append(this.audioBitDepth);
      builder.append(", audioChannels=");
      builder.append(this.audioChannels);
      builder.append(", audioTracks=");
      builder.append(this.audioTracks);
      builder.append(", audioSampleRate=");
      builder.append(this.audioSampleRate);
      builder.append(", audioCodecName=");
      builder.append(this.audioCodecName);
      builder.append(", audioCodecFormat=");
      builder.append(this.audioCodecFormat);
      builder.append(", videoCodecName=");
      builder.append(this.videoCodecName);
      builder.append(", videoColorStandard=");
      builder.append(this.videoColorStandard);
      builder.append(", videoColorTransfer=");
      builder.append(this.videoColorTransfer);
      builder.append(", videoCodecFormat=");
      builder.append(this.videoCodecFormat);
      builder.append(", videoCodecProfile=");
      builder.append(this.videoCodecProfile);
      builder.append(", videoCodecLevel=");
      builder.append(this.videoCodecLevel);
      builder.append(", cameraId=");
      builder.append(this.cameraId);
      builder.append(", pixelAspectRatio=");
      builder.append(this.pixelAspectRatio);
      builder.append(", exposure=");
      builder.append(this.exposure);
      builder.append(", samsungLogVideo=");
      builder.append(this.samsungLogVideo);
      builder.append(")");
      return builder.toString();
   }

   public final String getClipId() {
      return this.clipId;
   }

   public final String getCodec() {
      return this.codec;
   }

   public final String getDateRecorded() {
      return this.dateRecorded;
   }

   public final String getDayOrNight() {
      return this.dayOrNight;
   }

   public final String getEnvironment() {
      return this.environment;
   }

   public final String getExposure() {
      return this.exposure;
   }
}
