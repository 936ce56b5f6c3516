package unnamed;

/*
 * A field of LiveStreamSessionController that nothing reads or writes (StreamSettings exists
 * nowhere), moved here as it was; this file is out of the build.
 */
abstract class LiveStreamSessionControllerUncalled {
    public StreamSettings settings;
}
