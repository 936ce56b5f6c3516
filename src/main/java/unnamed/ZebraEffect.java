package unnamed;

import android.content.Context;

import com.obrodex.android.utils.entity.ColorSpaceProfile;

/**
 * Zebra stripes over the parts of the image at or above the exposure threshold (or, in mid-grey
 * mode, near it). The renderer looks up the uniform locations when it builds the program and
 * sets them on each frame; shift moves the stripes along so they crawl.
 */
public final class ZebraEffect extends BaseOption {
    public ColorSpaceProfile colorSpace;
    /** Luminance (0..1) from which stripes are drawn; log profiles scale it down when drawing. */
    public float threshold;
    /** The zebra level chosen in the settings (0..1). */
    public float level;
    public int outWidth;
    public int outHeight;
    /** Stripe colour (ARGB). */
    public int color;
    /** Colour behind the stripes (ARGB). */
    public int backgroundColor;
    /** Stripe width in pixels. */
    public float stripeWidth;
    /** 1 marks only values near the threshold (mid grey) instead of those above it. */
    public int midGreyMode;
    public float shift;

    public int visibleLocation = -1;
    public int midGreyModeLocation = -1;
    public int widthLocation = -1;
    public int shiftLocation = -1;
    public int thresholdLocation = -1;
    public int colorLocation = -1;
    public int outWidthLocation = -1;
    public int outHeightLocation = -1;

    public ZebraEffect(boolean visible, int flags) {
        super(visible, flags);
    }

    /** The statement main() runs for this effect. */
    @Override
    public final String getKey() {
        return "if (zebrasVisible == 1) outColor = zebra(outColor);";
    }

    /** The GLSL source of the zebra function and its uniforms, loaded from the asset. */
    @Override
    public final String getTitle(Context context) {
        try (java.io.InputStream in = context.getAssets().open("glsl/zebra_effect.glsl")) {
            return new String(kotlin.io.ByteStreamsKt.readBytes(in), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Shader asset glsl/zebra_effect.glsl cannot be read", e);
        }
    }
}
