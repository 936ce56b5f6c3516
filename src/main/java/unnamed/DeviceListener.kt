package unnamed

/**
 * The audio device listener of the recorder's config (RecorderConfig.deviceListener), built by
 * AppModelFactory.createRecorderModel with [kind] 15. The recovered code keeps no handling of it:
 * the recorder's audio manager (RecorderAudioManager) is the one that would register it.
 */
class DeviceListener(@JvmField val kind: Int)
