/*
 * Collects unrelated static helpers. Three Compose functions share one restart-group shape: fold
 * argument changes into bit masks, run or skip the body, then register a restart block holding the
 * arguments. The rest stand alone: thin wrappers over the tentacle native library, strict UTF-8
 * multi-byte decoders that throw invalidUtf8 on malformed input, null-tolerant array comparisons,
 * an image MIME-type lookup, a check of whether media effects amount to a pure quarter-turn
 * rotation, an enum choice from a set, and small window, text and lookup utilities.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.media3.effect.GlEffect;
import androidx.media3.effect.ScaleAndRotateTransformation;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.VerticalEftOptionsContent;
import com.obrodex.android.hardware.tentacle.swig.TentacleAdvertisement;
import com.obrodex.android.hardware.tentacle.swig.TentacleDevice;
import com.obrodex.android.hardware.tentacle.swig.tentaclelibJNI;
import com.obrodex.android.ui.entity.EftOption;
import com.google.common.collect.ImmutableList;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Format;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils {
    /**
     * Composable that shows the effect list in an overlay panel opening right to left. It reads
     * the current EftOption from onEffectSelected each time the body runs, captures it with the
     * other callbacks in a content lambda, and on exit registers a restart block holding all seven
     * arguments so the scope can be recomposed with them.
     */
    public static final void EffectPanel(Modifier modifier,
                                    List effects,
                                    ValueHolder onClick,
                                    ValueHolder onLongClick,
                                    Producer onEffectSelected,
                                    UnaryFunction onEffectReset,
                                    ComposableContent effectOptionsPanel,
                                    Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1594308874);
        int i = $changed | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changedInstance(effects) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128)
                | (composerImpl.changedInstance(onLongClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onEffectSelected) ? 16384 : 8192)
                | (composerImpl.changedInstance(onEffectReset) ? 1048576 : 524288)
                | (composerImpl.changedInstance(effectOptionsPanel) ? 8388608 : 4194304);
        // Recompose unless every argument is known to be unchanged.
        if (composerImpl.shouldExecute(i & 1, (i & 4793491) != 4793490)) {
            // Invoked once per executed body; the option read here is stored in the lambda, so a
            // later change shows only after this body runs again.
            EftOption intervalState = (EftOption) onEffectSelected.invoke();
            Modifier fullWidth = LayoutModifiersKt.fillWidth(modifier, 1.0F);
            Modifier baseModifier = SizeModifiers.applyFraction(fullWidth, 1.0F);
            Direction direction = Direction.RIGHT_TO_LEFT;
            // Fields are filled by position, not by name: effects goes into onClick, onClick into
            // onLongClick, onLongClick into viewModel, the EftOption into intervalState,
            // onEffectReset into valueState and effectOptionsPanel into optionsState.
            ComposeContentLambda4 draggableContent = new ComposeContentLambda4(2);
            draggableContent.onClick = effects;
            draggableContent.onLongClick = onClick;
            draggableContent.viewModel = onLongClick;
            draggableContent.intervalState = intervalState;
            draggableContent.valueState = onEffectReset;
            draggableContent.optionsState = effectOptionsPanel;

            {
                // Keeps the capture stores above ordered before any later store that publishes the
                // lambda, so its fields are written before the object can be handed on.
                VarHandle.storeStoreFence();
            }
            OverlayPanels.drawOverlayPanel(baseModifier, null, direction, false, 0L, null, false, false, false,
                    ComposeUtils.rememberLambda(309952097, draggableContent, composerImpl), composerImpl, 805306800, 504);
        } else {
            // Taken when nothing changed; the group's earlier output is kept as is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means no restart block is needed; otherwise the block captures every
        // argument so the group can be run again with them.
        if (endRestartGroup != null) {
            PanelRestartBlock newBlock = new PanelRestartBlock(4);
            newBlock.modifier = modifier;
            newBlock.effects = effects;
            newBlock.onClick = onClick;
            newBlock.onLongClick = onLongClick;
            newBlock.onEffectSelected = onEffectSelected;
            newBlock.onEffectReset = onEffectReset;
            newBlock.effectOptionsPanel = effectOptionsPanel;
            {
                VarHandle.storeStoreFence();
            }
            endRestartGroup.updateScope(newBlock);
        }
    }

    /**
     * Passes a zero pointer when advertisement is null, together with the object itself, and
     * returns the native library's frame rate unchanged.
     */
    public static double getFrameRate(TentacleAdvertisement advertisement) {
        double frameRate = tentaclelibJNI.TentacleAdvertisementGetFrameRate(
                advertisement == null ? 0L : advertisement.pointer, advertisement);
        return frameRate;
    }

    /**
     * Each call builds a new wrapper around the native pointer for that cache slot, marked
     * ownsMemory, even when the same index was fetched before.
     */
    public static TentacleDevice getCachedDevice(int index) {
        long ptr = tentaclelibJNI.TentacleDeviceCacheGetDevice(index);
        TentacleDevice cachedDevice = new TentacleDevice();
        cachedDevice.ownsMemory = true;
        cachedDevice.pointer = ptr;
        return cachedDevice;
    }

    public static int getCacheSize() {
        int cacheSize = tentaclelibJNI.TentacleDeviceCacheGetSize();
        return cacheSize;
    }

    /**
     * This and the next two queries read device.pointer first, so a null device throws
     * NullPointerException before any native call.
     */
    public static boolean isDisappeared(TentacleDevice device, double timeout) {
        boolean error = tentaclelibJNI.TentacleDeviceIsDisappeared(device.pointer, device, timeout);
        return error;
    }

    public static boolean isSleeping(TentacleDevice device) {
        boolean error = tentaclelibJNI.TentacleDeviceIsSleeping(device.pointer, device);
        return error;
    }

    public static boolean isUnavailable(TentacleDevice device, double interval) {
        boolean error = tentaclelibJNI.TentacleDeviceIsUnavailable(device.pointer, device, interval);
        return error;
    }

    /**
     * Composable that draws one item label from model, with its primary text taken from
     * model.textSource turned into state. The click lambda and the select action are remembered
     * across compositions and rebuilt only when their inputs change; on exit a restart block keeps
     * model, onPress and onLongPress.
     */
    public static final void ItemLabel(ItemLabelModel model, UnaryFunction onPress, UnaryFunction onLongPress,
                                       Composer composer, int $changed) {
        // getClass only forces a NullPointerException for a null model or onPress before any
        // composer call; onLongPress is not checked.
        model.getClass();
        onPress.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-709319333);
        int i = $changed | (composerImpl.changedInstance(model) ? 4 : 2)
                | (composerImpl.changedInstance(onPress) ? 32 : 16)
                | (composerImpl.changedInstance(onLongPress) ? 256 : 128);
        // Mask 147 keeps bit 0 and the unchanged bits of the three slots: with $changed 0 and
        // nothing changed, i is 2 | 16 | 128 = 146, so the second argument is false and the body
        // may be skipped; a changed argument sets 4, 32 or 256 instead, which makes it true.
        if (composerImpl.shouldExecute(i & 1, (i & 147) != 146)) {
            ValueProvider2 stateHolder = androidx.compose.runtime.h.b(model.textSource, composerImpl, 0);
            int id = model.id;
            int layoutId = model.layoutId;
            ResourceRef secondaryText = model.secondaryText;
            LabelStyle textStyle = model.textStyle;
            // primaryText comes from the current TextInputState each time the body runs.
            String primaryText = ((TextInputState) stateHolder.getValue()).inputText;
            int layoutId2 = model.secondLayoutId;
            boolean triggerOnPress = model.triggerOnPress;
            // Rebuilds the click lambda when model, the text state, onPress or onLongPress changed.
            // (i & 112) == 32 is onPress's changed pattern in slot 1, (i & 896) == 256 onLongPress's in slot 2.
            boolean invalidKey = composerImpl.changedInstance(model) | composerImpl.changed(stateHolder)
                    | ((i & 112) == 32) | ((i & 896) == 256);
            // Remembered slots are positional: the click lambda takes the first slot and the
            // select action the next, so these two blocks must run in this order on every pass.
            Object key = composerImpl.rememberedValue();
            // The composer's empty marker means the slot was never filled, so the first
            // composition always builds the value.
            ArrangementLayout cachedKey = Composer.Companion.getEmpty();
            if (invalidKey || key == cachedKey) {
                // Captures model, both callbacks and stateHolder; the fields are named by position
                // rather than role, so onPress lands in captureB and onLongPress in captureC.
                SwitchLambda6 newClick = new SwitchLambda6(16);
                key = newClick;
                newClick.captureA = model;
                newClick.captureC = onLongPress;
                newClick.captureB = onPress;
                newClick.captureD = stateHolder;

                {
                    VarHandle.storeStoreFence();
                }
                composerImpl.updateRememberedValue(key);
            }
            UnaryFunction onClick = (UnaryFunction) key;
            // The select action depends only on model, so it survives changes to the callbacks or
            // the text.
            boolean invalidKey2 = composerImpl.changedInstance(model);
            Object selectAction = composerImpl.rememberedValue();
            if (invalidKey2 || selectAction == cachedKey) {
                StateFlowSetter newSelect = new StateFlowSetter(1);
                selectAction = newSelect;
                newSelect.owner = model;

                {
                    VarHandle.storeStoreFence();
                }
                composerImpl.updateRememberedValue(selectAction);
            }
            Util.drawItemLabel(id, layoutId, secondaryText, primaryText, textStyle, 15, layoutId2, triggerOnPress,
                    onClick, (Producer) selectAction, composerImpl, 196608, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ComposableActionLambda newBlock = new ComposableActionLambda(0);
            newBlock.target = model;
            newBlock.onFirst = onPress;
            newBlock.onSecond = onLongPress;
            {
                VarHandle.storeStoreFence();
            }
            endRestartGroup.updateScope(newBlock);
        }
    }

    /**
     * Composable that places an options column in a draggable container laid out right to left.
     * onDismissCallback becomes state and is captured, with options, selectedContent, the
     * placement, onContainerSelected, onCancelCallback, onValueChange and onSelected, in a
     * VerticalEftOptionsContent; the container itself receives shouldLockRotation, modifier,
     * onClick and enabled.
     */
    public static final void ContainerPanel(List options,
                                       ValueHolder onContainerSelected,
                                       ValueHolder onCancelCallback,
                                       ValueHolder onDismissCallback,
                                       UnaryFunction onSelected,
                                       UnaryFunction onValueChange,
                                       ComposableContent selectedContent,
                                       Modifier modifier,
                                       boolean shouldLockRotation,
                                       ContainerPlacement autoHideTimeoutMs,
                                       Producer onClick, boolean enabled,
                                       Composer composer,
                                       int $changed) {
        // getClass checks eight arguments for null; modifier and autoHideTimeoutMs are not among
        // them, though a null autoHideTimeoutMs still fails at ordinal() below.
        options.getClass();
        onContainerSelected.getClass();
        onCancelCallback.getClass();
        onDismissCallback.getClass();
        onSelected.getClass();
        onValueChange.getClass();
        selectedContent.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1210189456);
        // Ten arguments fill all ten three-bit slots of i, from options in slot 0 to
        // autoHideTimeoutMs in slot 9, the latter compared by ordinal.
        int i = $changed | (composerImpl.changedInstance(options) ? 4 : 2)
                | (composerImpl.changedInstance(onContainerSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onCancelCallback) ? 256 : 128)
                | (composerImpl.changedInstance(onDismissCallback) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelected) ? 16384 : 8192)
                | (composerImpl.changedInstance(onValueChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(selectedContent) ? 1048576 : 524288)
                | (composerImpl.changed(modifier) ? 8388608 : 4194304)
                | (composerImpl.changedFlag(shouldLockRotation) ? 67108864 : 33554432)
                | (composerImpl.changed(autoHideTimeoutMs.ordinal()) ? 536870912 : 268435456);
        // onClick and enabled overflow into a second mask, i2, in its slots 0 and 1.
        int i2 = (composerImpl.changedInstance(onClick) ? 4 : 2) | (composerImpl.changedFlag(enabled) ? 32 : 16);
        // 306783378 is the sum of every slot's unchanged bit (2 + 16 + 128 + ... + 268435456), and
        // 18 is 2 + 16 for i2; the body may be skipped only when both masks show every argument
        // unchanged.
        if (composerImpl.shouldExecute(i & 1, (i & 306783379) != 306783378 || (i2 & 19) != 18)) {
            // (i >> 9) & 14 moves onDismissCallback's slot 3 bits down to slot 0 for the callee; a
            // changed 2048, for example, becomes 4.
            StateHolder selected = androidx.compose.runtime.h.b(onDismissCallback, composerImpl, (i >> 9) & 14);
            Direction direction = Direction.RIGHT_TO_LEFT;
            VerticalEftOptionsContent draggableContent = new VerticalEftOptionsContent();
            draggableContent.selectedOption = selected;
            draggableContent.controller = selectedContent;
            draggableContent.placement = autoHideTimeoutMs;
            draggableContent.leftState = onContainerSelected;
            draggableContent.rightState = onCancelCallback;
            draggableContent.onSelect = onValueChange;
            draggableContent.options = options;
            draggableContent.content = onSelected;

            {
                VarHandle.storeStoreFence();
            }
            androidx.compose.runtime.internal.ComposableLambda content = ComposeUtils.rememberLambda(1273536598, draggableContent, composerImpl);
            // Shifting i2 left by 9 moves onClick from slot 0 to slot 3 (changed 4 becomes 2048)
            // and enabled from slot 1 to slot 4 (changed 32 becomes 16384), matching their fourth
            // and fifth places in drawDraggableContainer.
            int offset = (i2 << 9) & 7168;
            int enabledFlags = (i2 << 9) & 57344;
            // lockFlags moves shouldLockRotation from slot 8 (33554432 or 67108864) to slot 0 (2
            // or 4), and modifierFlags moves modifier from slot 7 to slot 1 (16 or 32), matching
            // the callee's first two parameters.
            int lockFlags = (i >> 24) & 14;
            int modifierFlags = (i >> 18) & 112;
            int baseFlags = 0x30180;
            PermissionStatusUtils.drawDraggableContainer(shouldLockRotation, modifier, direction, onClick,
                    enabled, content, composerImpl, lockFlags | baseFlags | modifierFlags | offset | enabledFlags, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all twelve arguments in order; its field names do not
            // describe what they hold, so options is stored in viewModel and onClick in
            // onBackClick.
            CloudLoginContent newBlock = new CloudLoginContent(1);
            newBlock.viewModel = options;
            newBlock.context = onContainerSelected;
            newBlock.onEmailChange = onCancelCallback;
            newBlock.onSignInClick = onDismissCallback;
            newBlock.onForgotPasswordClick = onSelected;
            newBlock.emailState = onValueChange;
            newBlock.passwordState = selectedContent;
            newBlock.loginStateFlow = modifier;
            newBlock.isLandscape = shouldLockRotation;
            newBlock.loadingState = autoHideTimeoutMs;
            newBlock.onBackClick = onClick;
            newBlock.enabled = enabled;

            {
                VarHandle.storeStoreFence();
            }
            endRestartGroup.updateScope(newBlock);
        }
    }

    /**
     * Decodes a four-byte UTF-8 sequence into a surrogate pair written at charIndex and charIndex
     * + 1, so resultArr needs two free places there; a bad continuation byte or an out-of-range
     * first two bytes throws invalidUtf8.
     */
    public static void decodeFourByteUtf8(byte b1, byte b2, byte b3, byte b4, char[] resultArr, int charIndex)
            throws InvalidProtocolBufferException {
        if (!isNotContinuationByte(b2)) {
            // Rejects overlong encodings and code points above U+10FFFF.
            boolean outOfRange = ((b2 + 112 + (b1 << 28)) >> 30) != 0;
            if (!outOfRange) {
                if (!isNotContinuationByte(b3)) {
                    if (!isNotContinuationByte(b4)) {
                        // b1 contributes only its low three bits and each continuation byte its
                        // low six, giving a code point of at most 21 bits.
                        int utf32 = (b2 & 63) << 12 | (b1 & 7) << 18 | (b3 & 63) << 6 | (b4 & 63);
                        // Subtracting 0x10000 and adding 0xD800 fold into adding 0xD7C0 to the top
                        // bits; for U+1F600, 0x1F600 >>> 10 = 0x7D gives 0xD83D, and 0x1F600 &
                        // 1023 = 0x200 gives 0xDE00.
                        int highSurrogate = (utf32 >>> 10) + '\ud7c0';
                        resultArr[charIndex] = (char) highSurrogate;
                        resultArr[charIndex + 1] = (char) ((utf32 & 1023) + '\udc00');
                        return;
                    }
                }

                throw InvalidProtocolBufferException.invalidUtf8();
            }
        }

        throw InvalidProtocolBufferException.invalidUtf8();
    }

    /**
     * b1 >= -62 means an unsigned lead byte of at least 0xC2, rejecting 0xC0 and 0xC1, which could
     * only encode values below 0x80; for example, 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void decodeTwoByteUtf8(byte b1, byte b2, char[] resultArr, int charIndex)
            throws InvalidProtocolBufferException {
        if (b1 >= -62 && !isNotContinuationByte(b2)) {
            resultArr[charIndex] = (char) (((b1 & 31) << 6) | (b2 & 63));
        } else {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
    }

    /**
     * Lead 0xE0 (-32) must be followed by at least 0xA0 (-96) to exclude overlong forms, and lead
     * 0xED (-19) by less than 0xA0 so the surrogates U+D800 to U+DFFF are rejected; E2 82 AC gives
     * 0x2000 | 0x80 | 0x2C = 0x20AC.
     */
    public static void decodeThreeByteUtf8(byte b1, byte b2, byte b3, char[] resultArr, int charIndex)
            throws InvalidProtocolBufferException {
        if (!isNotContinuationByte(b2)
                && (b1 != -32 || b2 >= -96)
                && (b1 != -19 || b2 < -96)
                && !isNotContinuationByte(b3)) {
            int codePoint = (b1 & 15) << 12 | (b2 & 63) << 6 | (b3 & 63);
            resultArr[charIndex] = (char) codePoint;
            return;
        }

        throw InvalidProtocolBufferException.invalidUtf8();
    }

    /**
     * Appends count question marks separated by commas, so 3 gives ?,?,?; a zero or negative count
     * appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        for (int index = 0; index < count; ++index) {
            builder.append("?");
            if (index < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Arrays.equals treats two nulls as equal and a null against a non-null array as unequal;
     * otherwise the lengths and each element must match. The three methods below follow the same
     * path for their element types.
     */
    public static boolean equalsShortArrays(short[] first, short[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        if (Arrays.equals(first, second)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean equalsIntArrays(int[] first, int[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        if (Arrays.equals(first, second)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean equalsByteArrays(byte[] first, byte[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        if (Arrays.equals(first, second)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean equalsLongArrays(long[] first, long[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        if (Arrays.equals(first, second)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves a MIME type in this order: null when details is null, then an explicit
     * details.mimeType, then the ContentResolver for content URIs, and otherwise the lowercased
     * extension of the URI path, mapped through the two switches below.
     */
    public static String getMimeType(Context context, MediaItem2 mediaItem) {
        MediaItemDetails details = mediaItem.details;
        if (details == null) {
            return null;
        } else if (details.mimeType != null) {
            return details.mimeType;
        } else {
            Uri uri = details.uri;
            String result;
            if (Objects.equals(uri.getScheme(), "content")) {
                // For content URIs the resolver's answer is returned as is, and it may itself be
                // null.
                result = context.getContentResolver().getType(uri);
            } else {
                String path = uri.getPath();
                if (path == null) {
                    return null;
                }

                int dotIndex = path.lastIndexOf(".");
                // No dot, or a trailing dot, yields null; the last dot may also sit in a directory
                // name, so /a.b/file gives the extension b/file, which matches nothing.
                if (dotIndex < 0 || dotIndex >= path.length() - 1) {
                    return null;
                }

                String extension = path.substring(dotIndex + 1);
                extension = Objects2.toLowerCaseAscii(extension);

                int formatIndex;
                // Extensions map first to an index and the index then to a type; /DCIM/IMG.JPEG
                // becomes jpeg, index 19, image/jpeg, and several camera raw extensions share
                // image/raw.
                switch (extension) {
                    case "arw":
                        formatIndex = 0;
                        break;
                    case "bmp":
                        formatIndex = 1;
                        break;
                    case "cr2":
                        formatIndex = 2;
                        break;
                    case "dib":
                        formatIndex = 3;
                        break;
                    case "gif":
                        formatIndex = 4;
                        break;
                    case "ico":
                        formatIndex = 5;
                        break;
                    case "k25":
                        formatIndex = 6;
                        break;
                    case "jfi":
                        formatIndex = 7;
                        break;
                    case "jif":
                        formatIndex = 8;
                        break;
                    case "jpe":
                        formatIndex = 9;
                        break;
                    case "jpg":
                        formatIndex = 10;
                        break;
                    case "png":
                        formatIndex = 11;
                        break;
                    case "raw":
                        formatIndex = 12;
                        break;
                    case "svg":
                        formatIndex = 13;
                        break;
                    case "tif":
                        formatIndex = 14;
                        break;
                    case "avif":
                        formatIndex = 15;
                        break;
                    case "heic":
                        formatIndex = 16;
                        break;
                    case "heif":
                        formatIndex = 17;
                        break;
                    case "jfif":
                        formatIndex = 18;
                        break;
                    case "jpeg":
                        formatIndex = 19;
                        break;
                    case "svgz":
                        formatIndex = 20;
                        break;
                    case "tiff":
                        formatIndex = 21;
                        break;
                    case "webp":
                        formatIndex = 22;
                        break;
                    default:
                        formatIndex = -1;
                        break;
                }

                switch (formatIndex) {
                    case 0:
                        return "image/raw";
                    case 1:
                        return "image/bmp";
                    case 2:
                        return "image/raw";
                    case 3:
                        return "image/bmp";
                    case 4:
                        return "image/gif";
                    case 5:
                        return "image/x-icon";
                    case 6:
                        return "image/raw";
                    case 7:
                        return "image/jpeg";
                    case 8:
                        return "image/jpeg";
                    case 9:
                        return "image/jpeg";
                    case 10:
                        return "image/jpeg";
                    case 11:
                        return "image/png";
                    case 12:
                        return "image/raw";
                    case 13:
                        return "image/svg+xml";
                    case 14:
                        return "image/tiff";
                    case 15:
                        return "image/avif";
                    case 16:
                        return "image/heic";
                    case 17:
                        return "image/heif";
                    case 18:
                        return "image/jpeg";
                    case 19:
                        return "image/jpeg";
                    case 20:
                        return "image/svg+xml";
                    case 21:
                        return "image/tiff";
                    case 22:
                        return "image/webp";
                    default:
                        return null;
                }
            }

            return result;
        }
    }

    /**
     * Passes on the result of MimeTypeUtils.typeOf unchanged, except that 4 becomes 2.
     */
    public static int getChromaSubsampling(String mimeType) {
        int type = MimeTypeUtils.typeOf(mimeType);
        if (type == 4) {
            type = 2;
        }

        return type;
    }

    /**
     * Signed bytes above -65 are unsigned values above 0xBF, that is, anything outside the
     * continuation range 0x80 to 0xBF.
     */
    public static boolean isNotContinuationByte(byte value) {
        if (value > -65) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the total rotation of the effects, or -1 when they do more than rotate by multiples of 90 degrees.
     */
    public static float getRotationDegrees(Format format, ImmutableList effects) {
        // inputWidth and inputHeight track the frame size each effect sees, starting from the
        // stored rotation; 90 degrees on 1920x1080 makes them 1080x1920.
        int rotation = format.rotationDegrees;
        int height = format.height;
        int width = format.width;
        int inputWidth = rotation % 180 == 0 ? width : height;
        int inputHeight = rotation % 180 == 0 ? height : width;

        float totalRotation = 0.0F;

        for (int index = 0; index < effects.size(); index++) {
            VideoEffect videoEffect = (VideoEffect) effects.get(index);
            // Any effect that is not a GlEffect ends the scan with -1.
            if (!(videoEffect instanceof GlEffect)) {
                return -1.0F;
            }

            GlEffect effect = (GlEffect) videoEffect;
            if (videoEffect instanceof ScaleAndRotateTransformation) {
                ScaleAndRotateTransformation tf = (ScaleAndRotateTransformation) videoEffect;
                // Scaling other than 1, or a rotation that is not a multiple of 90, gives -1;
                // allowed rotations add to totalRotation and re-derive the size from the combined
                // turn.
                if (tf.scaleX != 1.0F || tf.scaleY != 1.0F) {
                    return -1.0F;
                }

                float rotationDegrees = tf.rotationDegrees;
                if (rotationDegrees % 90.0F != 0.0F) {
                    return -1.0F;
                }

                totalRotation += rotationDegrees;
                float halfTurn = (totalRotation + rotation) % 180.0F;
                inputWidth = halfTurn == 0.0F ? width : height;
                inputHeight = halfTurn == 0.0F ? height : width;
            } else if (!effect.isNoOp(inputWidth, inputHeight)) {
                return -1.0F;
            }
        }

        // Java's % keeps the sign, so a total of -90 stays -90 while 450 becomes 90.
        float normalized = totalRotation % 360.0F;
        if (normalized % 90.0F == 0.0F) {
            return normalized;
        } else {
            return -1.0F;
        }
    }

    /**
     * In forward mode the pick is current if valuesSet holds it, else nextCurrent if held, else
     * null. It returns null when the pick is current and nextNext equals nextCurrent, otherwise
     * nextNext when non-null, and otherwise the pick; with current in the set and nextNext and
     * nextCurrent both null, the result is null.
     */
    public static final Object resolveEnumSelection(Set valuesSet, Enum current, Enum nextCurrent, Enum nextNext, boolean cycleForward) {
        if (cycleForward) {
            Enum resultEnum;
            if (valuesSet.contains(current)) {
                resultEnum = current;
            } else if (valuesSet.contains(nextCurrent)) {
                resultEnum = nextCurrent;
            } else {
                resultEnum = null;
            }

            boolean elemExists = Intrinsics.areEqual(resultEnum, current);
            boolean nextEqualsCurrent = Intrinsics.areEqual(nextNext, nextCurrent);
            boolean allSame = true;
            if (!elemExists || !nextEqualsCurrent) {
                allSame = false;
            }
            return allSame ? null : (nextNext != null ? nextNext : resultEnum);
        } else {
            // Otherwise a non-null nextNext is added through plusElement and converted by
            // toSetOrNull; if that yields null the original set is kept, and pickElement chooses
            // from whichever set results.
            Set mutableSet = valuesSet;
            if (nextNext != null) {
                Set modifiedSet = CollectionUtils.toSetOrNull(CameraComposeUtils.plusElement(valuesSet, nextNext));
                if (modifiedSet != null) {
                    mutableSet = modifiedSet;
                }
            }
            return CollectionUtils.pickElement((Iterable) mutableSet);
        }
    }

    public static void setDecorFitsSystemWindows(final Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int systemBarsVisibility = decorView.getSystemUiVisibility();
        int currentVisibility = systemBarsVisibility;
        // Bit 256 of the decor view's system UI visibility is cleared when the decor fits system
        // windows and set otherwise, before the window-level call gets the same flag.
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? (currentVisibility & ~256) : (systemBarsVisibility | 256));
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /**
     * Makes the line height fontLineSpacing pixels by adding the gap from the font's own metric
     * spacing: 40 wanted and 32 from getFontMetricsInt gives 8 extra; an equal value changes
     * nothing and a negative one goes to failArgument.
     */
    public static void setFontLineSpacing(final TextView view, int fontLineSpacing) {
        boolean isValid = false;
        if (fontLineSpacing >= 0) {
            isValid = true;
        }
        if (isValid) {
            int originalSpacingInPixels = view.getPaint().getFontMetricsInt(null);
            if (fontLineSpacing != originalSpacingInPixels) {
                float add = (float) (fontLineSpacing - originalSpacingInPixels);
                view.setLineSpacing(add, 1.0F);
            }
        } else {
            ProtoPreconditions.failArgument();
        }
    }

    /**
     * Returns the cached entry when present; otherwise a new entry from KeyEntryFactory, which
     * this method does not put in the cache.
     */
    public static final KeyEntry getEntryForKey(EntryKey key) {
        KeyEntry entry = (KeyEntry) KeyEntryCache.entries.get(key);
        return entry == null ? KeyEntryFactory.create(key) : entry;
    }

    /**
     * Values 0, 1 and 2 map to their names; any other value calls failArgument and, if that
     * returns, yields null.
     */
    public static String getGranularityName(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value == 2) {
                    return "GRANULARITY_FINE";
                } else {
                    ProtoPreconditions.failArgument();
                    return null;
                }
            } else {
                return "GRANULARITY_COARSE";
            }
        } else {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
    }
}
