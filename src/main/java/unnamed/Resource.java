/*
 * Reads length-prefixed fields from an Android Parcel and also holds a Compose error dialog, a
 * label resolver and a buffer-decoding entry point. Each field header int carries the payload size
 * in its upper 16 bits, or an escape value that moves the size into the following int. The typed
 * readers call readSize first, then either check a fixed width through ensureSize or read the
 * value and jump to the field's end. A caller reads the object header for the object's end
 * position, reads the fields, then passes that end to ensureAtEnd. decode validates the buffer
 * before handing it to the subclass's decodeBuffer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Region;
import android.graphics.text.LineBreakConfig;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.unit.LayoutDirection;

import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.recorder.entity.VideoColorTransfer;
import com.obrodex.android.ui.components.MessageStyleMode;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.LiveStreamConfig;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.NamedResolution;
import com.obrodex.android.utils.entity.StreamType;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.gson.ReflectionAccessFilter$FilterResult;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource implements BufferDecoder {
    public static final int PROFILE_UNSET = 0;
    public static final int FLAGS_UNSET = 0;
    public static final int TOKEN_SHOW = 0;
    public static final int LEVEL_UNSET = 0;
    public static final int VALUE_UNSET = 0;

    /**
     * Any nonzero int reads as true; the field must be exactly 4 bytes wide, otherwise ensureSize
     * throws before anything is read.
     */
    public static boolean readBoolean(int header, Parcel parcel) {
        ensureSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(int header, Parcel parcel) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Same as readInt but the field must be exactly 8 bytes.
     */
    public static long readLong(int header, Parcel parcel) {
        ensureSize(parcel, header, 8);
        return parcel.readLong();
    }

    // The upper 16 bits hold the size unless they are all set, in which case the size follows as an int.
    public static int readSize(int header, Parcel parcel) {
        // For example, header 0x00080002 gives (char)(0x0008) = 8 with no extra read, while header
        // 0xFFFF0002 consumes the next int as the size. The char cast limits inline sizes to
        // 0..65535, so larger payloads need the escape form.
        if ((header & ~0xffff) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Skips the payload without interpreting it; in the escaped case readSize has already consumed
     * the extra size int, so the skip is measured from just after it.
     */
    public static void skipField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    // Reads an object header and returns the position where the object ends.
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits must be the object marker; readSize runs first so that an escaped size
        // int is consumed before dataPosition is taken.
        if ((char) header != '\u4f45') {
            String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
            throw new SafeParcelReader$ParseException(message, parcel);
        }
        int end = size + dataPosition;
        // end < dataPosition catches a negative size or int overflow from an escaped size, and end
        // > dataSize catches an object that runs past the parcel; for example, start 100 and size
        // 40 give end 140, which must not exceed dataSize.
        if (end < dataPosition || end > parcel.dataSize()) {
            int capacity = String.valueOf(dataPosition).length() + 32 + String.valueOf(end).length();
            String message = new StringBuilder(capacity).append("Size read is invalid start=").append(dataPosition)
                    .append(" end=").append(end).toString();
            throw new SafeParcelReader$ParseException(message, parcel);
        }
        return end;
    }

    /**
     * Guards fixed-width readers: the size from the header must equal the width being read, and on
     * mismatch the exception message names the expected size, the actual size and its hex form;
     * the StringBuilder capacity is only a sizing hint.
     */
    public static void ensureSize(Parcel parcel, int header, int expected) {
        int size = readSize(header, parcel);
        if (size == expected) {
            return;
        }
        String hexString = Integer.toHexString(size);
        int expectedLength = String.valueOf(expected).length();
        int sizeLength = String.valueOf(size).length();
        int capacity = String.valueOf(hexString).length() + (expectedLength + 19 + sizeLength + 4) + 1;
        StringBuilder sb = new StringBuilder(capacity);
        TextUtils2.appendIntPair(expected, size, "Expected size ", " got ", sb);
        String message = CommonUtils.appendThreeStrings(sb, " (0x", hexString, ")");
        throw new SafeParcelReader$ParseException(message, parcel);
    }

    /**
     * Composable that collects itemSource2 as state, starting from an empty ErrorInfo, and shows
     * an error dialog while a remembered visibility flag is set. When nothing is left to show it
     * calls the ErrorInfo's onEmpty callback instead. Both exit paths end the restart group and
     * register a PairConsumer, so the function recomposes with the same itemSource2.
     */
    public static final void showErrorMessage(ItemSource2 itemSource2, Composer composer, int i) {
        // Null check: fails at once with a NullPointerException if no source is passed.
        itemSource2.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1709103209);
        // Bit 4 marks itemSource2 as changed and 2 as unchanged; when the mask shows no change and
        // the composer allows skipping, the whole body is skipped through skipToGroupEnd.
        int changed = i | (composerImpl.changedInstance(itemSource2) ? 4 : 2);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState errorState = SnapshotStateKt.collectAsState(itemSource2, new ErrorInfo(null, null, null, null, null, 31), null, composerImpl, changed & 0xe, 2);
            boolean errorChanged = composerImpl.changed((ErrorInfo) errorState.getValue());
            Object remembered = composerImpl.rememberedValue();
            EmptySentinel empty = Composer.Companion.getEmpty();
            // The flag is recomputed only when a new ErrorInfo arrives or on first composition, so
            // a dismissed dialog reopens for new errors. For example, messages [m], errors [e]
            // gives true; messages empty, errors [e], message null gives false.
            if (errorChanged || remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(!((ErrorInfo) errorState.getValue()).messages.isEmpty()
                        && !((ErrorInfo) errorState.getValue()).errors.isEmpty() || ((ErrorInfo) errorState.getValue()).message != null, null, 2, null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState visibleState = (MutableState) remembered;
            List messages = ((ErrorInfo) errorState.getValue()).messages;
            List errors = ((ErrorInfo) errorState.getValue()).errors;
            String str = ((ErrorInfo) errorState.getValue()).message;
            if (!(Boolean) visibleState.getValue()) {
                // onEmpty fires only when there is no message and either list is empty, or when
                // the message is an empty string; a dialog that was merely dismissed while content
                // remains does not trigger it.
                if (str == null && (messages.isEmpty() || errors.isEmpty()) || str != null && str.length() == 0) {
                    ((ErrorInfo) errorState.getValue()).onEmpty.invoke();
                }
                // This early return bypasses the common endRestartGroup at the bottom, so it must
                // close the group and register the restart itself.
                ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
                if (scopeUpdater != null) {
                    PairConsumer restart = new PairConsumer(1);
                    restart.target = itemSource2;
                    // Orders the write of target before the lambda is handed to the scope, so a
                    // reader of the lambda sees the field set.
                    VarHandle.storeStoreFence();
                    scopeUpdater.updateScope(restart);
                    return;
                }
                return;
            }
            // Each branch sits in its own replace group so the composer can tell which branch
            // produced the slots on the previous composition.
            composerImpl.startReplaceGroup(1770708482);
            StringBuilder sb = new StringBuilder();
            // Exactly one error gets a formatted description; zero or several errors fall to the
            // fixed summary string.
            if (errors.size() == 1) {
                composerImpl.startReplaceGroup(625637905);
                ErrorEntry entry = (ErrorEntry) CollectionsKt.first(errors);
                // Generic entries show only their description; others are prefixed with their code
                // and a space.
                if (entry.isGeneric()) {
                    composerImpl.startReplaceGroup(625725728);
                    sb.append(String.format(ComposeUiUtils.getStringResource(composerImpl, 2131886099),
                            Arrays.copyOf(new Object[]{entry.describe((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()))}, 1)));
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(625857664);
                    Object[] args = new Object[1];
                    String description = entry.describe((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    String format = ComposeUiUtils.getStringResource(composerImpl, 2131886099);
                    args[0] = TextUtils2.concatThree(entry.getCode(), " ", description);
                    sb.append(String.format(format, Arrays.copyOf(args, 1)));
                    composerImpl.endReplaceGroup(false);
                }
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(626057769);
                sb.append(ComposeUiUtils.getStringResource(composerImpl, 2131887107));
                composerImpl.endReplaceGroup(false);
            }
            composerImpl.endReplaceGroup(false);
            // With no ready-made message, the dialog detail is built from the whole ErrorInfo
            // using the current Context and its language code.
            if (str == null) {
                composerImpl.startReplaceGroup(1770728869);
                ErrorInfo errorInfo = (ErrorInfo) errorState.getValue();
                androidx.compose.runtime.ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                str = SharedHelpers.buildListDescription(errorInfo, (Context) composerImpl.consume(contextLocal),
                        ComposeUiUtils2.getLanguageCode((Context) composerImpl.consume(contextLocal)));
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(1770728342);
                composerImpl.endReplaceGroup(false);
            }
            String message = sb.toString();
            String errorTitle = ComposeUiUtils.getStringResource(composerImpl, 2131886902);
            MessageStyleMode style = MessageStyleMode.PASSIVE;
            // The dismiss action captures both state objects, so it is rebuilt whenever either one
            // changes.
            boolean statesChanged = composerImpl.changed(visibleState) | composerImpl.changed(errorState);
            Object dismiss = composerImpl.rememberedValue();
            if (statesChanged || dismiss == empty) {
                DialogDismissAction action = new DialogDismissAction(1);
                dismiss = action;
                action.visibleState = visibleState;
                action.errorState = errorState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            Object onConfirm = composerImpl.rememberedValue();
            // The confirm action captures nothing, so it is created once and reused for the life
            // of this slot.
            if (onConfirm == empty) {
                onConfirm = new DefaultValueProvider(15);
                composerImpl.updateRememberedValue(onConfirm);
            }
            ComposeUtils5.MessageStyledDialog(message, str, errorTitle, null, null, false, false, 0, style, null, onDismiss, null, (Function0) onConfirm, composerImpl, 100687872, 384, 2792);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            PairConsumer restart = new PairConsumer(2);
            restart.target = itemSource2;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * A zero size means the field is absent and yields null. Otherwise the position is reset to
     * start plus size after reading, so the next field begins at the declared boundary whatever
     * createByteArray actually consumed.
     */
    public static byte[] createByteArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + size);
        return bytes;
    }

    /**
     * Same null-on-zero and reposition rule; the creator reads from the current position, and any
     * bytes it leaves unread within the field are skipped.
     */
    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Same pattern for a string field.
     */
    public static String createString(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return string;
    }

    /**
     * Same pattern for a list of strings.
     */
    public static ArrayList createStringList(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> strings = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + size);
        return strings;
    }

    /**
     * Same pattern for an array built with the given creator.
     */
    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] items = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return items;
    }

    /**
     * Same pattern for a list built with the given creator.
     */
    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList items = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return items;
    }

    /**
     * Pass the end returned by readObjectHeader after all fields are read; it throws whenever the
     * position differs from end, whether the fields read too far or too little.
     */
    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            int capacity = String.valueOf(end).length() + 26;
            String message = new StringBuilder(capacity).append("Overread allowed size end=").append(end).toString();
            throw new SafeParcelReader$ParseException(message, parcel);
        }
    }

    /**
     * ResourceRef resolves its resource id to a string and TextContent returns its stored text;
     * any other subclass throws. Each branch uses its own replace group so the composition slots
     * stay consistent between branches.
     */
    public String getLabel(Composer composer) {
        if (this instanceof ResourceRef) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1190720854);
            String str = ComposeUiUtils.getStringResource(composerImpl, ((ResourceRef) this).resourceId);
            composerImpl.endReplaceGroup(false);
            return str;
        }
        if (!(this instanceof TextContent)) {
            throw CommonUtils.throwNoWhenBranch((Composer) composer, -1190722080, false);
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1190718959);
        composerImpl.endReplaceGroup(false);
        return ((TextContent) this).text;
    }

    @Override
    public DecodeResult decode(InputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        // Null check: a missing data buffer fails here with a NullPointerException.
        byteBuffer.getClass();
        // The buffer must be array-backed, start at position 0 and have a zero array offset, so
        // array indices match buffer positions for decodeBuffer; otherwise checkArgument throws
        // IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(inputBuffer, byteBuffer);
    }

    /**
     * Receives the same buffer that decode has already validated, so implementations can work on
     * its backing array directly.
     */
    public abstract DecodeResult decodeBuffer(InputBuffer inputBuffer, ByteBuffer byteBuffer);
}
