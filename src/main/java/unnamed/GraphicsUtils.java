/*
 * Static rendering and UI helpers. Two of them edit a caller's 4x4 OpenGL matrix in place,
 * pivoting about the point (0.5, 0.5) so the centre of the unit square stays put. Because
 * android.opengl.Matrix post-multiplies, the order in which these are applied changes the result.
 * Other helpers read XML attributes through Android resources, format a pointer id, emit an empty
 * Compose node and map a ColorSpaceProfile to a ColorTransfer.
 */
package unnamed;

import com.obrodex.android.remote.RemoteCamera;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.obrodex.android.graphics.opengl.ColorTransfer;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.xmlpull.v1.XmlPullParser;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class GraphicsUtils {
    public static final int FLAG_NONE = 0;
    public static final int MODE_NONE = 0;
    public static final int STATE_NONE = 0;
    public static final int STYLE_NONE = 0;
    public static final int TYPE_NONE = 0;
    public static final int KIND_NONE = 0;
    /** A layout node that has no content: Compose's Spacer with this modifier. */
    public static final void emitNodeLayout(Composer composer, Modifier mod) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(mod, composer, 0);
    }
    /**
     * Shrinks the axis that matches the view's longer side by the short-to-long ratio, and keeps
     * the other axis at 1.
     */
    public static final void applyLetterboxMatrix(float[] matrix, float viewWidth, float viewHeight, boolean isLandscape) {
        float scaleX;
        float scaleY;
        // For example, a 1080x1920 view gives scaleX 0.5625 and scaleY 1, and a 1920x1080 view
        // gives scaleY 0.5625 and scaleX 1.
        if (viewHeight > viewWidth) {
            scaleX = viewWidth / viewHeight;
            scaleY = 1.0f;
        } else {
            scaleY = viewHeight / viewWidth;
            scaleX = 1.0f;
        }
        // In portrait the two factors trade places, so the 1080x1920 case ends with scaleX 1 and
        // scaleY 0.5625.
        if (!isLandscape) {
            float swap = scaleY;
            scaleY = scaleX;
            scaleX = swap;
        }
        // Translating to the centre, scaling and translating back makes the scaling pivot on (0.5,
        // 0.5) instead of the origin.
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }
    /**
     * Rotates by the given angle, in degrees as Matrix.rotateM expects, about the z axis through
     * (0.5, 0.5).
     */
    public static final void applyRotationMatrix(float[] matrix, float rotation) {
        // A zero angle leaves the matrix untouched, so no translate pair is added.
        if (rotation == 0.0f) {
            return;
        }
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, rotation, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }
    public static String pointerIdToString(long p0) {
        return "PointerId(value=" + p0 + ")";
    }
    /**
     * True only when the parser holds a non-null value for the attribute in the Android namespace;
     * attributes in other namespaces are not seen.
     */
    public static boolean hasAttribute(XmlPullParser $this$hasAttribute, String attribute) {
        String xmlns = "http://schemas.android.com/apk/res/android";
        return $this$hasAttribute.getAttributeValue(xmlns, attribute) != null;
    }
    /**
     * Without a theme the attributes resolve from resources alone, with no theme styling. With a
     * theme they are styled, but no default style attribute or resource is used.
     */
    public static TypedArray obtainAttributes(Resources xmlLoader, Resources.Theme theme, AttributeSet attrs, int[] attrId) {
        if (theme == null) {
            return xmlLoader.obtainAttributes(attrs, attrId);
        }
        return theme.obtainStyledAttributes(attrs, attrId, 0, 0);
    }
    /**
     * Returns null whenever ComposeComponent reports no transfer support, and also for REC709 and
     * SRGB.
     */
    public static final ColorTransfer toColorTransfer(ColorSpaceProfile $this$toColorTransfer) {
        if (ComposeComponent.isColorTransferSupported()) {
            switch ($this$toColorTransfer) {
                case BT2020_HDR10:
                case BT2020_HDR10_PLUS:
                case BT2020_DOLBY_VISION:
                    return ColorTransfer.PQ;
                case BT2020_HLG10:
                    return ColorTransfer.HLG;
                // Log profiles map to HLG only when the DeviceChecks test returns true; otherwise
                // they fall through to null.
                case BT2020_LOG:
                case BT2020_VENDOR_LOG:
                    if (DeviceChecks.isSamsungDevice()) {
                        return ColorTransfer.HLG;
                    }
                    break;
                case REC709:
                case SRGB:
                    break;
                case P3D65:
                case P3D60:
                    return ColorTransfer.DISPLAY_P3;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }
        }
        return null;
    }
}
