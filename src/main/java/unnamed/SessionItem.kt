package unnamed

/**
 * An item of the video session's pending work (VideoSessionManager.pendingActions): a user that
 * keeps the session running. The kinds below are the ones whose session is built again when the
 * video mode changes: a camera state item (only while the camera configuration is not synced),
 * and the manager's own three, one each (RecordItem its stabilizationItem, StopItem its hdmiItem,
 * FocusItem its remoteSubordinateItem).
 */
abstract class SessionItem {
    open class CameraStateItem : SessionItem()
    open class RecordItem : SessionItem()
    open class StopItem : SessionItem()
    open class FocusItem : SessionItem()
}
