package unnamed

/** Where a settings change comes from: this device's own controls, or a linked remote device. */
enum class SettingOrigin {
    LOCAL,
    REMOTE,
}
