/*
 * Immutable description of one media codec: its name, its configuration format, whether it is
 * video or audio, and whether it is a decoder or an encoder.
 */
package unnamed;

public final class CodecInfo {
    public final boolean isVideo;
    public final boolean isDecoder;
    public final String configurationFormat;
    public final String name;

    public CodecInfo(String _configurationFormat, String _name, boolean isVideo, boolean isDecoder) {
        this.configurationFormat = _configurationFormat;
        this.isVideo = isVideo;
        this.isDecoder = isDecoder;
        this.name = _name;
    }

    @Override
    public final String toString() {
        // The type part joins the two flags, so a video encoder prints type=VideoEncoder and an
        // audio decoder prints type=AudioDecoder.
        return StringBuilders.finish(
                TextUtils2.newBuilder("CodecInfo{type=",
                        (isVideo ? "Video" : "Audio").concat(isDecoder ? "Decoder" : "Encoder"),
                        ", configurationFormat=")
                        .append(configurationFormat)
                        .append(", name="),
                name,
                '}');
    }
}
