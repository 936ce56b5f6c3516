package unnamed

/**
 * The trigger-record beep's switch on the session's audio metering (SoundPoolHolder): the
 * trigger-record indicator turns it off.
 */
class VolumeSettings {
    @JvmField var enabled: Boolean = true
}
