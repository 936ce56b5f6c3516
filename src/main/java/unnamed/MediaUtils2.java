/*
 * Holds fixed lookup tables for audio bitstream fields, a shared empty stack-trace array and lists
 * of metadata key names, plus one helper that decodes a variable-length integer from a BitReader.
 * All arrays are built once in the static initializer. readVarLengthBits takes one of the
 * four-entry width tables and reads from the reader in a set order: a prefix of up to three set
 * bits, then one field whose width the prefix selects.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.util.Range;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;

import androidx.compose.animation.core.RepeatMode;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;

import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.rest.models.AutoExposureMode;
import com.obrodex.android.rest.models.LensFacingDirection;
import com.obrodex.android.rest.models.SerializedRange;
import com.obrodex.android.rest.models.ShutterMode;
import com.obrodex.android.utils.entity.LensFacing;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public abstract class MediaUtils2
{
	public static final int[] CHANNEL_COUNTS;
	public static final int[] SAMPLE_RATES;
	public static final int[] BITRATES_KBPS;
	public static final int[] EXTENDED_SAMPLE_RATES;
	public static final int[] FTOC_PAYLOAD_LENGTH_BITS;
	public static final int[] METADATA_CHUNK_SIZE_BITS;
	public static final int[] AUDIO_CHUNK_INDEX_BITS;
	public static final int[] AUDIO_CHUNK_SIZE_BITS;
	public static final int[] HEADER_SIZE_BITS;
	public static final StackTraceElement[] EMPTY_STACK_TRACE;
	public static final String[] motionPhotoFlagKeys;
	public static final String[] motionPhotoTimestampKeys;
	public static final String[] microVideoOffsetKeys;

	static {
		// Each table has sixteen entries, so a 4-bit field can index it directly; in SAMPLE_RATES
		// some slots hold -1, so an index that lands there yields no usable rate.
		CHANNEL_COUNTS = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
		SAMPLE_RATES = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
		BITRATES_KBPS = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048,
				2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
		EXTENDED_SAMPLE_RATES = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000,
				96000, 192000, 384000};
		// These five tables each have exactly four widths, matching the 0..3 index range that
		// readVarLengthBits can produce.
		FTOC_PAYLOAD_LENGTH_BITS = new int[]{5, 8, 10, 12};
		METADATA_CHUNK_SIZE_BITS = new int[]{6, 9, 12, 15};
		AUDIO_CHUNK_INDEX_BITS = new int[]{2, 4, 6, 8};
		AUDIO_CHUNK_SIZE_BITS = new int[]{9, 11, 13, 16};
		HEADER_SIZE_BITS = new int[]{5, 8, 10, 12};
		// A zero-length array shared by everyone who needs an empty stack trace, so no new array
		// is allocated each time.
		EMPTY_STACK_TRACE = new StackTraceElement[0];
		// Each name appears with both a Camera: and a GCamera: prefix, so a lookup can try every
		// spelling in array order.
		motionPhotoFlagKeys = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
		motionPhotoTimestampKeys = new String[]{"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
				"Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
		microVideoOffsetKeys = new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
	}














	/**
	 * Decodes a value whose field width grows with its prefix, and whose ranges do not overlap:
	 * every longer prefix first adds the full size of each shorter range. The table must have at
	 * least four entries, because the prefix can select index 3.
	 */
	public static int readVarLengthBits(BitReader bitArray, int[] bitWidthTable) {
		int segmentLength = 0;
		// Counts leading set bits and stops at the first clear bit or after three, so a clear bit
		// is consumed but a fourth bit is never read.
		for (; segmentLength < 3 && bitArray.readBit(); segmentLength++) {
		}

		int value = 0;
		for (int i = 0; i < segmentLength; i++) {
			int width = bitWidthTable[i];
			// With {5, 8, 10, 12}, prefix "10" gives segmentLength 1 and an offset of 1<<5 = 32;
			// three set bits give 32+256+1024 = 1312.
			value += 1 << width;
		}
		// Continuing the example, prefix "10" then reads 8 bits, so the result spans 32..287,
		// while a lone clear bit reads 5 bits for 0..31.
		return value + bitArray.readBits(bitWidthTable[segmentLength]);
	}



































}
