/*
 * Decodes image bytes into a bitmap that is optionally downsampled to fit a maximum side and then
 * rotated or mirrored to match its EXIF orientation tag. It also computes a de-squeezed frame
 * proportion for anamorphic lenses from a resolution entry, and opens a URL through a VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendModeColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Size;

import androidx.compose.animation.core.RepeatMode;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;

import java.io.ByteArrayInputStream;
import java.lang.invoke.VarHandle;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public abstract class SpeedTestUtils {
    /**
     * Decodes twice: first only the bounds, to choose a sample size, then the pixels. A maxSize of
     * zero or below skips the bounds pass and keeps full resolution.
     */
    public static final Bitmap decodeSampledBitmap(int maxSize, byte[] bytes) {
        int sampleSize;
        // A null byte array fails here with a NullPointerException, before any decoding.
        bytes.getClass();
        if (maxSize > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // The sample size doubles until both scaled sides fit, as the decoder rounds it down
            // to a power of two. For example, 4000x3000 with maxSize 1000 stops at 4 (1000x750).
            sampleSize = 1;
            while (true) {
                if (width <= maxSize && height <= maxSize) {
                    break;
                }
                sampleSize *= 2;
                width = options.outWidth / sampleSize;
                height = options.outHeight / sampleSize;
            }
        } else {
            // BitmapFactory treats an inSampleSize of 1 or less as 1, so 0 keeps every pixel.
            sampleSize = 0;
        }
        int length = bytes.length;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, decodeOptions);
        try {
            // The orientation is read from the same bytes. A missing tag yields 1, which leaves
            // the matrix as identity and returns the decoded bitmap unchanged.
            int orientation = new android.media.ExifInterface(new ByteArrayInputStream(bytes)).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1);
            Matrix matrix = new Matrix();
            // Values 2 to 8 map to mirroring, rotation, or both; 1 and unknown values set nothing.
            // For example, 6 rotates 90 degrees, and 5 rotates 90 degrees and then flips
            // horizontally.
            switch (orientation) {
                case 2:
                    matrix.setScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.setRotate(180.0f);
                    break;
                case 4:
                    matrix.setRotate(180.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 5:
                    matrix.setRotate(90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 6:
                    matrix.setRotate(90.0f);
                    break;
                case 7:
                    matrix.setRotate(-90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 8:
                    matrix.setRotate(-90.0f);
                    break;
            }
            // The original bitmap is recycled only after the transformed copy exists, so the
            // caller receives a single usable bitmap.
            if (!matrix.isIdentity()) {
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                rotated.getClass();
                bitmap.recycle();
                return rotated;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Passing -1 disables downsampling, so only the orientation correction is applied.
     */
    public static Bitmap decodeBitmap(byte[] bytes) {
        return decodeSampledBitmap(-1, bytes);
    }

    /**
     * The result is a proportion rather than a pixel size. An entry labelled 16:9 takes the
     * factor's own aspect ratio. Any other entry scales width by 9 and the factor, and height by
     * 16: 4000x3000 with factor 2.0 gives 72000x48000, that is 3:2.
     */
    public static final Size getDeSqueezedSize(ResolutionData resolutionData,
                                               AnamorphicLensDeSqueezeFactor anamorphicLensDeSqueezeFactor) {
        Size size;
        resolutionData.getClass();
        Size baseSize = resolutionData.size;
        anamorphicLensDeSqueezeFactor.getClass();
        if (Intrinsics.areEqual(resolutionData.label, "16:9")) {
            size = anamorphicLensDeSqueezeFactor.getAspectRatio();
        } else {
            int width = ComposeUtils.roundToIntFloat(baseSize.getWidth() * 9 * anamorphicLensDeSqueezeFactor.getFactor());
            int height = baseSize.getHeight() * 16;
            size = new Size(width, height);
        }
        return size;
    }

    /**
     * The string is parsed as a Uri and handed to whichever activity handles VIEW. startActivity
     * throws ActivityNotFoundException when no activity handles it.
     */
    public static final void openUrl(Context context, String url) {
        context.getClass();
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

}
