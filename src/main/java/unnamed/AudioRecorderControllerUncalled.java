package unnamed;

// Members of AudioRecorderController that nothing reads, moved here unchanged; this file stays out of the build.
abstract class AudioRecorderControllerUncalled {
    public RecorderLink recorderBridge;
}
