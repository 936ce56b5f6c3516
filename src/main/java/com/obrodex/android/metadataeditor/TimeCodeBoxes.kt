package com.obrodex.android.metadataeditor

import java.nio.ByteBuffer
import java.util.Collections
import java.util.WeakHashMap
import org.jcodec.containers.mp4.boxes.Box
import org.jcodec.containers.mp4.boxes.HandlerBox
import org.jcodec.containers.mp4.boxes.Header
import org.jcodec.containers.mp4.boxes.MovieBox
import org.jcodec.containers.mp4.boxes.NodeBox
import org.jcodec.containers.mp4.boxes.TrakBox

/*
 * The members the timecode editor uses on JCodec's boxes beyond JCodec's own API: the timecode
 * (tmcd) tracks of a movie, the file position the movie box is written to, inserting a child box
 * at an index, and a handler box with a component name.
 */

/** The timecode (tmcd) tracks of the movie. */
val MovieBox.metaTracks: List<TrakBox>
    get() = tracks.filter { it.isTimecode }

/** Where RelocateMP4Editor writes this movie box in the file, in bytes; 0 until it is known. */
var MovieBox.offset: Long
    get() = movieOffsets[this] ?: 0L
    set(value) {
        movieOffsets[this] = value
    }

private val movieOffsets: MutableMap<MovieBox, Long> = Collections.synchronizedMap(WeakHashMap())

/** Inserts [box] as the child at [index]. */
fun NodeBox.add(index: Int, box: Box) {
    boxes.add(index, box)
}

/**
 * A handler (hdlr) box that also names its component: JCodec's createHandlerBox leaves the name
 * empty, so the box is read from its bytes (version and flags, the three codes, the two flag
 * words, then the name).
 */
fun createHandlerBox(
    componentType: String,
    componentSubType: String,
    componentManufacturer: String,
    componentName: String,
    componentFlags: Int,
    componentFlagsMask: Int,
): HandlerBox {
    val name = componentName.toByteArray(Charsets.US_ASCII)
    val data = ByteBuffer.allocate(24 + name.size)
    data.putInt(0)
    data.put(componentType.toByteArray(Charsets.US_ASCII))
    data.put(componentSubType.toByteArray(Charsets.US_ASCII))
    data.put(componentManufacturer.toByteArray(Charsets.US_ASCII))
    data.putInt(componentFlags)
    data.putInt(componentFlagsMask)
    data.put(name)
    data.flip()
    val box = HandlerBox(Header(HandlerBox.fourcc()))
    box.parse(data)
    return box
}
