package com.obrodex.android.media.manager

import unnamed.BmdFileMetadata
import unnamed.FileInfo2
import unnamed.Mp3Tables

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The custom metadata of a clip file, built with named values as InfoManager.readFileMetadata
 * names them; BmdFileMetadata is a Java class, whose parameters Kotlin cannot name.
 */
fun newBmdFileMetadata(
    reelNumber: String,
    scene: String,
    take: String,
    dayOrNight: String,
    environment: String,
    goodTake: String,
    dateRecorded: String,
    codec: String,
    resolution: ByteArray,
    guidesAspectRatio: String,
    safeArea: String,
    cameraIso: String,
    shutterAngle: String,
    shutterSpeed: String,
    shutterMode: String,
    wbKelvin: String,
    wbTint: String,
    aperture: String,
    lensType: String,
    sensorFps: String,
    cameraProjectName: String,
    cameraNumber: String,
    cameraDirector: String,
    cameraOperator: String,
    cameraLut: String,
    manufacturer: String,
    cameraName: String,
    clipId: String,
    isGood: Byte,
    appleReel: String,
    appleScene: String,
    appleTake: String,
    appleLogNote: String,
    gamma: String,
    quickTimeLocation: String,
    quicktimeSoftware: String,
    quickTimeDirector: String,
    quickTimeTitle: String,
    quickTimeModel: String,
    quickTimeCreationDate: String,
    audioBitDepth: String,
    audioChannels: String,
    audioTracks: String,
    audioSampleRate: String,
    audioCodecName: String,
    audioCodecFormat: String,
    videoCodecName: String,
    videoColorStandard: String,
    videoColorTransfer: String,
    videoCodecFormat: String,
    videoCodecProfile: String,
    videoCodecLevel: String,
    cameraId: String,
    pixelAspectRatio: String,
    exposure: String,
    samsungLogVideo: String,
): BmdFileMetadata = BmdFileMetadata(
    reelNumber, scene, take, dayOrNight, environment, goodTake, dateRecorded, codec, resolution, guidesAspectRatio, safeArea, cameraIso, shutterAngle, shutterSpeed, shutterMode, wbKelvin, wbTint, aperture, lensType, sensorFps, cameraProjectName, cameraNumber, cameraDirector, cameraOperator, cameraLut, manufacturer, cameraName, clipId, isGood, appleReel, appleScene, appleTake, appleLogNote, gamma, quickTimeLocation, quicktimeSoftware, quickTimeDirector, quickTimeTitle, quickTimeModel, quickTimeCreationDate, audioBitDepth, audioChannels, audioTracks, audioSampleRate, audioCodecName, audioCodecFormat, videoCodecName, videoColorStandard, videoColorTransfer, videoCodecFormat, videoCodecProfile, videoCodecLevel, cameraId, pixelAspectRatio, exposure, samsungLogVideo,
)

/**
 * The file part of a clip's info, built with InfoManager.readFileInfo's names: the codec label
 * (fileType), frame rate, resolution, duration and date texts, the dynamic range (colour) text,
 * the rotation and the size in bytes.
 */
fun newFileInfo2(
    fileType: String,
    frameRate: String,
    resolution: String,
    duration: String,
    dateTaken: String,
    dynamicRange: String,
    rotation: Int,
    fileSize: Long,
): FileInfo2 = FileInfo2(fileType, frameRate, resolution, duration, dateTaken, dynamicRange, rotation, fileSize)

/**
 * The date text written into the date-recorded and creation-date tags when a clip has none:
 * ISO 8601 without zone, for example 2024-01-31T12:34:56.
 */
fun Mp3Tables.formatDate(date: LocalDateTime): String =
    date.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
