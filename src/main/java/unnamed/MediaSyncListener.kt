package unnamed

import java.util.UUID

/** Told by the clip sync manager about the progress of a media sync with other devices. */
interface MediaSyncListener {
    fun onMediaSyncInfoUpdated(mediaId: UUID)
    fun onMediaSyncInfoUpdated()
    fun onMediaSyncFinished()
    fun onMediaSyncMessage(message: String)
    fun onSyncSubordinateConnectionLost(subordinateId: UUID)
}
