package unnamed;

import android.content.Context;
import android.util.Half;

import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * The luminance lookup of the camera renderer: a lutSize^3 RGB16F 3D texture that maps the
 * camera's encoded colour to its luminance, Rec.709-encoded (0..1), so that false colour and zebras
 * judge exposure the same way whatever the colour space. The renderer sets the uniform locations
 * and uploads lutData once after (re)initialization (dirty).
 */
public final class LuminanceEffect extends BaseOption {
    public Context context;
    public ColorSpaceProfile colorSpace;
    public boolean fullQuality;
    public int textureUnitIndex;
    public int textureUnit;
    public int textureId = -1;
    public int lutSize;
    public ShortBuffer lutData;
    public boolean dirty;
    public float offset;

    public int visibleLocation;
    public int scaleLocation;
    public int offsetLocation;
    public int textureLocation;

    public LuminanceEffect(boolean visible, int flags) {
        super(visible, flags);
    }

    /**
     * Builds the table for the given transfer curve: for each grid point (r, g, b) in [0, 1] the
     * curve gives the linear relative luminance, which is clipped to [0, 1], Rec.709-encoded and
     * stored in all three channels (red fastest, as GL reads a 3D texture).
     */
    public static ShortBuffer buildLut(Context context, ColorCurve curve, int size) {
        ShortBuffer data = ByteBuffer.allocateDirect(size * size * size * 3 * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        float step = 1.0F / (size - 1);
        for (int b = 0; b < size; b++) {
            for (int g = 0; g < size; g++) {
                for (int r = 0; r < size; r++) {
                    float y = curve.luminance(r * step, g * step, b * step);
                    short value = Half.toHalf(rec709Oetf(Math.max(0.0F, Math.min(1.0F, y))));
                    data.put(value);
                    data.put(value);
                    data.put(value);
                }
            }
        }
        data.rewind();
        return data;
    }

    /** The Rec.709 camera transfer function (linear 0..1 to encoded 0..1). */
    private static float rec709Oetf(float linear) {
        return linear < 0.018F ? 4.5F * linear : (float) (1.099 * Math.pow(linear, 0.45) - 0.099);
    }

    /** Computes inLuminance from the input colour before the other effects change it. */
    @Override
    public final String getKey() {
        return "inLuminance = getLuminance(inColor);";
    }

    /** The uniforms, the inLuminance variable and getLuminance, which samples the table. */
    @Override
    public final String getTitle(Context context) {
        return "\nuniform int luminanceVisible;\n"
                + "uniform float luminanceScale;\n"
                + "uniform float luminanceOffset;\n"
                + "uniform mediump sampler3D luminanceTexture;\n"
                + "float inLuminance = 0.0;\n"
                + "float getLuminance(vec4 color) {\n"
                + "    vec3 coord = clamp(color.rgb, 0.0, 1.0) * luminanceScale + luminanceOffset;\n"
                + "    return texture(luminanceTexture, coord).r;\n"
                + "}\n";
    }
}
