package unnamed

/**
 * An item of the video session's pending work (VideoSessionManager.pendingActions). The kinds
 * below are the ones that must be handled again when the video mode changes: a camera state
 * change (only while the camera configuration is not synced), a record request, a stop request
 * and a focus request.
 */
abstract class SessionItem {
    open class CameraStateItem : SessionItem()
    open class RecordItem : SessionItem()
    open class StopItem : SessionItem()
    open class FocusItem : SessionItem()
}
