package unnamed;

import android.content.Context;

/**
 * Focus peaking pass of the preview shader. CameraRenderer looks up the uniform locations, sets
 * coloredLines, lineColor and peakingThreshold, and uploads them each frame.
 */
public final class FocusAssistEffect extends BaseOption {
    public boolean coloredLines;
    public float peakingThreshold;
    public int lineColor;

    public int visibleLocation;
    public int coloredLinesLocation;
    public int lineColorLocation;
    public int thresholdLocation;

    public FocusAssistEffect(boolean visible, int flags) {
        super(visible, flags);
    }

    /** The GLSL statement that applies the peaking to outColor while focusAssistVisible is set. */
    @Override
    public final String getKey() {
        return "if (focusAssistVisible == 1) outColor = focusAssist(outColor);";
    }

    /** The GLSL source of the focusAssist function, loaded from the asset. */
    @Override
    public final String getTitle(Context context) {
        return AssetUtils.readAsset(context, "glsl/focus_assist_effect.glsl");
    }
}
