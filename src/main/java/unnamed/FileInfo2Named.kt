package unnamed

/** The constructor of [FileInfo2], named so the calls below reach it and not the function. */
private typealias FileInfoClass = FileInfo2

/**
 * Builds a [FileInfo2] with the argument names the media code uses (Kotlin takes no named
 * arguments for a Java constructor): the file type is stored as the codec, the date taken as the
 * date, the dynamic range as the colour space, the size in bytes as the file size.
 */
fun FileInfo2(
    fileType: String,
    frameRate: String,
    resolution: String,
    duration: String,
    dateTaken: String,
    dynamicRange: String,
    rotation: Number,
    fileSize: Long,
): FileInfo2 = FileInfoClass(fileType, frameRate, resolution, duration, dateTaken, dynamicRange, rotation.toInt(), fileSize)
