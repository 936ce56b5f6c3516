package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import androidx.compose.ui.unit.LayoutDirection;
import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.category.monitor.MonitorPanelViewModel;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import io.ktor.server.routing.RoutingCall;
import java.lang.invoke.VarHandle;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlinx.serialization.json.internal.WriteMode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

// Members of SettingsUiUtils that nothing calls, moved here unchanged; this file stays out of the build.
abstract class SettingsUiUtilsUncalled {
    /**
     * Decodes one value of the deserializer's type from source. The source is put into a
     * ReaderLambda, and a lexer is built from json, that lambda and a 16384-char array taken from
     * CharArrayPools.pool. decodeSerializableValue then runs on an object created with
     * WriteMode.OBJ, the lexer and the deserializer's descriptor. expectEof is called only after
     * decoding returns, and the lexer is released on every path before the result is handed back.
     */
    public static final Object decodeFromJson(Json json, Deserializer deserializer, JsonSource source) {
        // The three getClass calls act as null checks: a null json, deserializer or source throws
        // NullPointerException before any lambda, lexer or pooled array is set up.
        json.getClass();
        deserializer.getClass();
        source.getClass();
        ReaderLambda readerLambda = new ReaderLambda(9);
        readerLambda.source = source;
        // The fence keeps the store of source ordered before the later stores that hand
        // readerLambda to the lexer. The same store-then-fence pattern follows every
        // field-by-field construction in this class.
        VarHandle.storeStoreFence();
        ReaderLexer lexer = LexerFactory.createLexer(json, readerLambda, CharArrayPools.pool.take(16384));
        Object result;
        try {
            result = new kotlinx.serialization.json.internal.b(json, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null)
                    .decodeSerializableValue(deserializer);
            // Reached only when decoding returned normally; if expectEof throws, the decoded
            // result is discarded and the finally block still runs.
            lexer.expectEof();
        } finally {
            // Release sits in finally, so it runs whether decodeSerializableValue and expectEof
            // succeed or throw; moving it after the try block would skip it on any exception.
            lexer.release();
        }
        return result;
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * Finds the index of the next grapheme boundary after offset in text. When a loaded
     * emoji-compat instance exists, the end of an emoji covering offset is tried first.
     * BreakIterator's character instance decides only when that search yields -1 or no instance is
     * loaded. precedingGraphemeBoundary performs the mirror search toward the start of the text.
     */
    public static final int followingGraphemeBoundary(int offset, String text) {
        ResourceHolder emojiCompat = getEmojiCompatInstance();
        Integer boundary = null;
        if (emojiCompat != null) {
            // getEmojiCompatInstance only returns an instance whose load state is 1, so this check
            // throws only if the state changed between that call and this one.
            if ((emojiCompat.getLoadState() != 1 ? 0 : 1) == 0) {
                Intrinsics.throwIllegalState("Not initialized yet");
                return 0;
            }
            NodeUpdaters.requireNonNull(text, "charSequence cannot be null");
            EmojiProcessor processor = emojiCompat.internal.processor;
            processor.getClass();
            int spanEnd;
            search: {
                // Offsets outside 0..length-1 skip the emoji search and give -1, which hands the
                // case to BreakIterator. Its following method accepts an offset equal to the text
                // length and throws IllegalArgumentException for offsets below 0 or past the end.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // Without a span, the processor scans a window of up to 16 chars on each side
                    // of offset, clamped to the text. For offset 5 in a 100-char text that window
                    // is 0..21, and for offset 90 it is 74..100. The BoundaryCallback created with
                    // offset reports the result through its end field.
                    spanEnd = ((BoundaryCallback) processor.process(text, Math.max(0, offset - 16),
                            Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new BoundaryCallback(offset))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer spanEndValue = spanEnd;
            // -1 is the no-match marker from both branches; any other end position becomes the
            // result, and the BreakIterator fallback is not consulted.
            if (spanEnd != -1) {
                boundary = spanEndValue;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Finds the grapheme boundary before offset. With a loaded emoji-compat instance it asks for
     * the start of an emoji containing the char at offset-1, clamped to 0, so offset 0 still asks
     * about index 0. A -1 answer, or no instance, falls back to BreakIterator.preceding(offset),
     * which throws IllegalArgumentException for offsets outside 0..length.
     */
    public static final int precedingGraphemeBoundary(int offset, String text) {
        ResourceHolder emojiCompat = getEmojiCompatInstance();
        Integer boundary = null;
        if (emojiCompat != null) {
            Integer emojiStart = emojiCompat.getEmojiStart(text, Math.max(0, offset - 1));
            if (emojiStart.intValue() != -1) {
                boundary = emojiStart;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    /**
     * Resolves the color state list for attribute index of array. A non-zero resource id is looked
     * up first through ColorResources with context. The TypedArray's own getColorStateList is used
     * when the attribute is absent, when its resource id is 0 (for example a literal color value),
     * or when that lookup returns null.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ColorResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public static final IntValue wrapInt(int value) {
        return new IntValue(value);
    }

    /**
     * Returns the shared ResourceHolder only when it is configured and its load state is 1.
     * Otherwise it returns null, which both grapheme boundary methods treat as "go straight to
     * BreakIterator".
     */
    public static final ResourceHolder getEmojiCompatInstance() {
        if (ResourceHolder.isConfigured()) {
            ResourceHolder instance = ResourceHolder.get();
            if (instance.getLoadState() == 1) {
                return instance;
            }
        }
        return null;
    }

    /**
     * The only effect is reading DefaultsHolder.INSTANCE, which runs DefaultsHolder's static
     * initialization on the first call; the local is never read.
     */
    public static void preloadDefaults() {
        DefaultsHolder defaults = DefaultsHolder.INSTANCE;
    }

    /**
     * Packs the four modifier keys into one int: alt 1, ctrl 2, meta 4, shift 8. Ctrl+Shift gives
     * 2 | 8 = 10, no modifiers gives 0, and all four give 15.
     */
    public static final int getMetaState(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Builds a StateHolderImpl named after node.key.name, with two ParametersAndSupertypes parts.
     * Both parts hold the same node and classRef and differ only in their constructor argument, 0
     * or 1. Each part is fenced after its fields are set, so those stores are ordered before the
     * holder is built. A null node or classRef throws NullPointerException at the getClass checks.
     */
    public static final StateHolderImpl createStateHolder(PathNode node, ClassLike classRef) {
        node.getClass();
        classRef.getClass();
        String name = node.key.name;
        ParametersAndSupertypes first = new ParametersAndSupertypes(0);
        first.classRef = classRef;
        first.node = node;
        VarHandle.storeStoreFence();
        ParametersAndSupertypes second = new ParametersAndSupertypes(1);
        second.node = node;
        second.classRef = classRef;
        VarHandle.storeStoreFence();
        return new StateHolderImpl(classRef, name, first, second);
    }

    /**
     * Searches the segment's readable bytes for value in the half-open range from..to and returns
     * the match's index relative to segment.start, or -1. With start 10, from 0 and to 5, a match
     * at data[12] returns 2. from must satisfy 0 <= from < readableBytes and to must satisfy from
     * <= to <= readableBytes; otherwise throwIndexOutOfBounds gets the offending index as text.
     * Because from must be below readableBytes, an empty segment fails even for from = to = 0.
     */
    public static final int indexOfByte(BufferSegment segment, byte value, int from, int to) {
        if (from >= 0 && from < segment.readableBytes()) {
            if (from <= to && to <= segment.readableBytes()) {
                int start = segment.start;
                byte[] data = segment.data;
                for (; from < to; from++) {
                    if (data[start + from] == value) {
                        return from;
                    }
                }
                return -1;
            }
            WarningLog.throwIndexOutOfBounds(String.valueOf(to));
            return 0;
        }
        WarningLog.throwIndexOutOfBounds(String.valueOf(from));
        return 0;
    }

    public static final boolean isValidKind(int kind) {
        return kind == 1 || kind == 2;
    }

    public static final boolean isEmpty(BufferSegment segment) {
        segment.getClass();
        return segment.readableBytes() == 0;
    }

    /**
     * Parses a pssh box from atom and returns a PsshBox holding the system id, version, data and
     * key ids, or logs a warning and returns null. Fields are read in order: 4-byte total size,
     * 4-byte type, 4-byte version word, two longs of system id, then in version 1 a count and that
     * many 16-byte key ids, then a 4-byte data size and the data. buildPsshAtom writes this same
     * layout.
     */
    public static PsshBox parsePsshAtom(byte[] atom) {
        ByteCursor cursor = new ByteCursor(atom);
        // 32 bytes is the smallest possible box: size 4 + type 4 + version word 4 + system id 16 +
        // data size 4, with no key ids and no data.
        if (cursor.limit < 32) {
            return null;
        }
        cursor.setPosition(0);
        int bytesLeft = cursor.bytesLeft();
        int atomSize = cursor.readInt();
        // After setPosition(0), bytesLeft is the whole array, so the size field must equal the
        // array length exactly. A 60-byte array must start with 60, and both trailing and missing
        // bytes are rejected here.
        if (atomSize != bytesLeft) {
            ComposeUiUtils.warn("PsshAtomUtil", "Advertised atom size (" + atomSize + ") does not match buffer size: " + bytesLeft);
            return null;
        }
        int atomType = cursor.readInt();
        // 0x70737368 is the "pssh" box type
        if (atomType != 1886614376) {
            CommonUtils.warnWithValue(atomType, "Atom type is not pssh: ", "PsshAtomUtil");
            return null;
        }
        // The version is taken from the full-atom version word. Anything above 1 is rejected, and
        // version 0 versus 1 decides whether a key id list follows the system id.
        int version = AtomParsers.parseFullAtomVersion(cursor.readInt());
        if (version > 1) {
            CommonUtils.warnWithValue(version, "Unsupported pssh version: ", "PsshAtomUtil");
            return null;
        }
        UUID systemId = new UUID(cursor.readLong(), cursor.readLong());
        UUID[] keyIds;
        // Only version 1 carries key ids: a count read as an unsigned int, then two longs per id.
        // Version 0 leaves keyIds null, which tells the two forms apart in the returned box.
        if (version == 1) {
            int keyIdCount = cursor.readUnsignedIntToInt();
            keyIds = new UUID[keyIdCount];
            for (int i = 0; i < keyIdCount; i++) {
                keyIds[i] = new UUID(cursor.readLong(), cursor.readLong());
            }
        } else {
            keyIds = null;
        }
        int dataSize = cursor.readUnsignedIntToInt();
        int remaining = cursor.bytesLeft();
        // The data size must use up exactly the rest of the array. A 60-byte version 1 box with
        // one key id has consumed 52 bytes by this point, so 8 bytes remain and the field must
        // read 8.
        if (dataSize != remaining) {
            ComposeUiUtils.warn("PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: " + remaining);
            return null;
        }
        byte[] data = new byte[dataSize];
        cursor.readBytes(0, dataSize, data);
        // The box, constructed with argument 2, is filled field by field; the fence orders those
        // stores before the box is returned.
        PsshBox box = new PsshBox(2);
        box.systemId = systemId;
        box.version = version;
        box.data = data;
        box.keyIds = keyIds;
        VarHandle.storeStoreFence();
        return box;
    }

    /**
     * Parses a JSON value from reader with lenient rules for the duration of the call. Only
     * LEGACY_STRICT is relaxed to LENIENT; readers set to STRICT or LENIENT parse with their own
     * setting. The finally block restores the original strictness on success and on any exception,
     * so the caller's reader is left as it was.
     */
    public static ZoneDescriptor readJsonLenient(JsonReader reader) {
        Strictness strictness = reader.getStrictness();
        if (strictness == Strictness.LEGACY_STRICT) {
            reader.setStrictness(Strictness.LENIENT);
        }
        try {
            return SharedUtils.parseJson(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setStrictness(strictness);
        }
    }

    /**
     * Returns the data of the pssh box in atom only when the atom parses and its system id equals
     * uuid. A parse failure, or a mismatch (logged with both ids), gives null. The returned array
     * is the one parsePsshAtom stored in the box.
     */
    public static byte[] getPsshData(UUID uuid, byte[] atom) {
        PsshBox box = parsePsshAtom(atom);
        if (box == null) {
            return null;
        }
        UUID systemId = (UUID) box.systemId;
        if (!uuid.equals(systemId)) {
            ComposeUiUtils.warn("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + systemId + ".");
            return null;
        }
        return (byte[]) box.data;
    }

    /**
     * Returns the system id of a pssh box, or null when parsePsshAtom rejects atom; no expected id
     * is compared here.
     */
    public static UUID getPsshUuid(byte[] atom) {
        PsshBox box = parsePsshAtom(atom);
        if (box == null) {
            return null;
        }
        return (UUID) box.systemId;
    }

    /**
     * Combines two adjacent chars as first * 128 + second: "ab" at index 0 gives 97 * 128 + 98 =
     * 12514. Results are distinct only while the second char is below 128. index + 1 must lie
     * inside text, or charAt throws StringIndexOutOfBoundsException.
     */
    public static final int readCharPair(int index, String text) {
        text.getClass();
        return (text.charAt(index) << 7) + text.charAt(index + 1);
    }

    public static void setPopupOverlayType(PopupWindow window) {
        window.setWindowLayoutType(2);
    }

    /**
     * Splits buffer into units and returns them as ObuUnit objects in order. Each unit is a header
     * byte, an optional skipped extension byte, an optional size and a payload, and each payload
     * is a view sharing the buffer's content, limited to the unit's size. Parsing stops without
     * error at a truncated header, keeping the units read so far. It also stops at a size that
     * runs past the end, dropping that unit and everything after it.
     */
    public static ArrayList parseSubPackets(ByteBuffer buffer) {
        // Reading works on a read-only view with its own position and limit. The caller's buffer
        // position is not moved, and payloads cannot be written through.
        ByteBuffer readOnly = buffer.asReadOnlyBuffer();
        ArrayList packets = new ArrayList<>();
        while (readOnly.hasRemaining()) {
            int type;
            int size;
            try {
                // Header byte: type in bits 3-6, extension flag in bit 2, size flag in bit 1
                byte header = readOnly.get();
                type = header >> 3 & 0xf;
                if ((header >> 2 & 1) != 0) {
                    // When the flag is set, the extension byte is read and discarded; its only
                    // effect is to move the position past itself.
                    readOnly.get();
                }
                if ((header >> 1 & 1) != 0) {
                    // LEB128-encoded size
                    size = 0;
                    for (int i = 0; i < 8; i++) {
                        byte next = readOnly.get();
                        // Each byte adds its low 7 bits at 7 times its index. Bytes 0x96 0x01 give
                        // 0x16 + (0x01 << 7) = 22 + 128 = 150. A byte with bit 7 clear ends the
                        // size, and at most 8 bytes are read.
                        size |= (next & 0x7f) << i * 7;
                        if ((next & 0x80) == 0) {
                            break;
                        }
                    }
                } else {
                    // Without a size field, the unit takes everything left in the buffer, so it is
                    // the last unit returned.
                    size = readOnly.remaining();
                }
            } catch (BufferUnderflowException e) {
                // A header cut short by the end of the buffer ends parsing quietly, returning the
                // units gathered so far.
                return packets;
            }
            // A declared size that runs past the limit stops the loop: that unit is not added, and
            // no later units are looked for.
            if (readOnly.position() + size > readOnly.limit()) {
                break;
            }
            // The duplicate starts at the current position, just past the header, and its limit is
            // set to position + size, so the payload covers exactly the unit's bytes.
            ByteBuffer payload = readOnly.duplicate();
            ((Buffer) payload).limit(readOnly.position() + size);
            ObuUnit unit = new ObuUnit();
            unit.type = type;
            unit.payload = payload;
            VarHandle.storeStoreFence();
            packets.add(unit);
            ((Buffer) readOnly).position(readOnly.position() + size);
        }
        return packets;
    }

    /**
     * Shows an OptionPicker for the focus assist color, bound to a MonitorPanelViewModel. The view
     * model is the argument when the caller marks it as given and defaults are still valid;
     * otherwise it is looked up from the local ViewModelStoreOwner. The enabled and
     * focusAssistColor flows are collected as State. Three remembered lambdas go to the picker:
     * one testing selection, one acting on a pick through the view model, and one testing
     * enablement.
     */
    public static final void MonitorSettingsRow(MonitorPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(724824263);
        // Bit 1 is always set here, so (dirty & 3) != 2 holds exactly when bit 0 of changed is
        // set. That flag goes to shouldExecute with dirty & 1, which decides between running the
        // body and skipToGroupEnd.
        int dirty = changed | 2;
        MonitorPanelViewModel resolved;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // Bit 0 of changed together with still-valid defaults means the caller's viewModel is
            // reused and the defaults group is skipped; otherwise the default is computed by a
            // view model lookup.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                // With no ViewModelStoreOwner in the composition, throwIllegalState is called with
                // the message shown before any view model is requested.
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.factoryFor(owner, composerImpl);
                // Creation extras come from the owner when it offers defaults, and are
                // CreationExtras.Empty otherwise. Together with the factory, they go to
                // SharedUtils.viewModel, keyed by the MonitorPanelViewModel class.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (MonitorPanelViewModel) SharedUtils.viewModel(
                        TypeFactory.instance.getOrCreateKotlinClass(MonitorPanelViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.enabled, null, composerImpl, 0, 1);
            State selectedState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.focusAssistColor, null, composerImpl, 0, 1);
            OptionList options = resolved.settings.focusAssistColorOptions;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ModifierPresets.fullWidth;
            LabelLambda labeler = new LabelLambda(23);
            labeler.context = context;
            VarHandle.storeStoreFence();
            // This remember pattern is used throughout. The slot value is reused unless its key
            // reports a change, or unless the slot still holds Composer's empty marker on first
            // composition. The predicate holds the State object itself, so it reads the current
            // selection when it is called, not the value at creation time.
            boolean selectedChanged = composerImpl.changed(selectedState);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(17);
                cached = predicate;
                predicate.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            Lambda2 isSelected = (Lambda2) cached;
            // The pick handler is keyed on view model identity through changedInstance, so a
            // different view model instance gets a new handler bound to it.
            boolean viewModelChanged = composerImpl.changedInstance(resolved);
            Object cachedSelect = composerImpl.rememberedValue();
            if (viewModelChanged || cachedSelect == empty) {
                MonitorActionLambda onSelect = new MonitorActionLambda(2);
                cachedSelect = onSelect;
                onSelect.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedSelect);
            }
            Lambda2 onSelect = (Lambda2) cachedSelect;
            // The enablement predicate holds enabledState and is rebuilt only when changed reports
            // the State object as different. Value changes are read through the State when the
            // predicate runs.
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object cachedEnabled = composerImpl.rememberedValue();
            if (enabledChanged || cachedEnabled == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(18);
                cachedEnabled = predicate;
                predicate.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedEnabled);
            }
            SettingsWidgets.OptionPicker(modifier, options, labeler, isSelected, onSelect, (Lambda2) cachedEnabled, null, null, null,
                    null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            resolved = viewModel;
        }
        // A non-null scope gets a MonitorActionLambda holding resolved as its block, so the block
        // carries the view model this pass used. When the body was skipped, resolved is the
        // incoming argument.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            MonitorActionLambda restart = new MonitorActionLambda(3);
            restart.viewModel = resolved;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Same flow as MonitorSettingsRow, but the picker shows settings.focusAssistOptions with the
     * selection taken from focusAssist. It uses its own restart group key and its own lambda
     * variants.
     */
    public static final void MonitorAdvancedRow(MonitorPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-573531356);
        int dirty = changed | 2;
        MonitorPanelViewModel resolved;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.factoryFor(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (MonitorPanelViewModel) SharedUtils.viewModel(
                        TypeFactory.instance.getOrCreateKotlinClass(MonitorPanelViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.enabled, null, composerImpl, 0, 1);
            // Only this flow and the options list differ from the sibling rows; enabledState comes
            // from the same enabled flow in each of them.
            State selectedState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.focusAssist, null, composerImpl, 0, 1);
            OptionList options = resolved.settings.focusAssistOptions;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ModifierPresets.fullWidth;
            LabelLambda labeler = new LabelLambda(25);
            labeler.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changed(selectedState);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(23);
                cached = predicate;
                predicate.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            Lambda2 isSelected = (Lambda2) cached;
            boolean viewModelChanged = composerImpl.changedInstance(resolved);
            Object cachedSelect = composerImpl.rememberedValue();
            if (viewModelChanged || cachedSelect == empty) {
                MonitorActionLambda onSelect = new MonitorActionLambda(9);
                cachedSelect = onSelect;
                onSelect.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedSelect);
            }
            Lambda2 onSelect = (Lambda2) cachedSelect;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object cachedEnabled = composerImpl.rememberedValue();
            if (enabledChanged || cachedEnabled == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(24);
                cachedEnabled = predicate;
                predicate.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedEnabled);
            }
            SettingsWidgets.OptionPicker(modifier, options, labeler, isSelected, onSelect, (Lambda2) cachedEnabled, null, null, null,
                    null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            MonitorActionLambda restart = new MonitorActionLambda(10);
            restart.viewModel = resolved;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Same flow as MonitorSettingsRow, bound to gridsOpacity. Unlike the focus assist rows, its
     * options list is read from the view model's gridsOpacityOptions, not from its settings
     * object.
     */
    public static final void MonitorDisplayRow(MonitorPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(890693995);
        int dirty = changed | 2;
        MonitorPanelViewModel resolved;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.factoryFor(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (MonitorPanelViewModel) SharedUtils.viewModel(
                        TypeFactory.instance.getOrCreateKotlinClass(MonitorPanelViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.enabled, null, composerImpl, 0, 1);
            State selectedState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.gridsOpacity, null, composerImpl, 0, 1);
            OptionList options = resolved.gridsOpacityOptions;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ModifierPresets.fullWidth;
            LabelLambda labeler = new LabelLambda(24);
            labeler.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changed(selectedState);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(20);
                cached = predicate;
                predicate.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            Lambda2 isSelected = (Lambda2) cached;
            boolean viewModelChanged = composerImpl.changedInstance(resolved);
            Object cachedSelect = composerImpl.rememberedValue();
            if (viewModelChanged || cachedSelect == empty) {
                MonitorActionLambda onSelect = new MonitorActionLambda(4);
                cachedSelect = onSelect;
                onSelect.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedSelect);
            }
            Lambda2 onSelect = (Lambda2) cachedSelect;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object cachedEnabled = composerImpl.rememberedValue();
            if (enabledChanged || cachedEnabled == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(21);
                cachedEnabled = predicate;
                predicate.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedEnabled);
            }
            SettingsWidgets.OptionPicker(modifier, options, labeler, isSelected, onSelect, (Lambda2) cachedEnabled, null, null, null,
                    null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            MonitorActionLambda restart = new MonitorActionLambda(5);
            restart.viewModel = resolved;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Same flow as MonitorSettingsRow, bound to guidesColor with the view model's
     * guidesColorOptions as the list. The pick handler uses MonitorActionLambda variant 6, and the
     * restart block uses variant 8.
     */
    public static final void MonitorOverlayRow(MonitorPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-430181895);
        int dirty = changed | 2;
        MonitorPanelViewModel resolved;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.factoryFor(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (MonitorPanelViewModel) SharedUtils.viewModel(
                        TypeFactory.instance.getOrCreateKotlinClass(MonitorPanelViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.enabled, null, composerImpl, 0, 1);
            State selectedState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.guidesColor, null, composerImpl, 0, 1);
            OptionList options = resolved.guidesColorOptions;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ModifierPresets.fullWidth;
            LabelLambda labeler = new LabelLambda(21);
            labeler.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changed(selectedState);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(19);
                cached = predicate;
                predicate.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            Lambda2 isSelected = (Lambda2) cached;
            boolean viewModelChanged = composerImpl.changedInstance(resolved);
            Object cachedSelect = composerImpl.rememberedValue();
            if (viewModelChanged || cachedSelect == empty) {
                MonitorActionLambda onSelect = new MonitorActionLambda(6);
                cachedSelect = onSelect;
                onSelect.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedSelect);
            }
            Lambda2 onSelect = (Lambda2) cachedSelect;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object cachedEnabled = composerImpl.rememberedValue();
            if (enabledChanged || cachedEnabled == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(22);
                cachedEnabled = predicate;
                predicate.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedEnabled);
            }
            SettingsWidgets.OptionPicker(modifier, options, labeler, isSelected, onSelect, (Lambda2) cachedEnabled, null, null, null,
                    null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            MonitorActionLambda restart = new MonitorActionLambda(8);
            restart.viewModel = resolved;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Same flow as MonitorSettingsRow, bound to guideOpacity and guideOpacityOptions, both read
     * directly from the view model.
     */
    public static final void MonitorAudioRow(MonitorPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(790575889);
        int dirty = changed | 2;
        MonitorPanelViewModel resolved;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.factoryFor(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (MonitorPanelViewModel) SharedUtils.viewModel(
                        TypeFactory.instance.getOrCreateKotlinClass(MonitorPanelViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.enabled, null, composerImpl, 0, 1);
            State selectedState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.guideOpacity, null, composerImpl, 0, 1);
            OptionList options = resolved.guideOpacityOptions;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = ModifierPresets.fullWidth;
            LabelLambda labeler = new LabelLambda(22);
            labeler.context = context;
            VarHandle.storeStoreFence();
            boolean selectedChanged = composerImpl.changed(selectedState);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(15);
                cached = predicate;
                predicate.state = selectedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            Lambda2 isSelected = (Lambda2) cached;
            boolean viewModelChanged = composerImpl.changedInstance(resolved);
            Object cachedSelect = composerImpl.rememberedValue();
            if (viewModelChanged || cachedSelect == empty) {
                MonitorActionLambda onSelect = new MonitorActionLambda(0);
                cachedSelect = onSelect;
                onSelect.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedSelect);
            }
            Lambda2 onSelect = (Lambda2) cachedSelect;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object cachedEnabled = composerImpl.rememberedValue();
            if (enabledChanged || cachedEnabled == empty) {
                OptionSelectedPredicate predicate = new OptionSelectedPredicate(16);
                cachedEnabled = predicate;
                predicate.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedEnabled);
            }
            SettingsWidgets.OptionPicker(modifier, options, labeler, isSelected, onSelect, (Lambda2) cachedEnabled, null, null, null,
                    null, null, composerImpl, 6, 0, 1984);
        } else {
            composerImpl.skipToGroupEnd();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            MonitorActionLambda restart = new MonitorActionLambda(1);
            restart.viewModel = resolved;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Adds a spacer with padding 10 and a full-size box holding an IconTextButton. Clicking the
     * button starts the launcher remembered for StartActivityContract. The launcher's result goes
     * to a remembered lambda that holds viewModel and the current Context.
     */
    public static final void LiveStreamHeader(LiveStreamViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1603065221);
        // The change bits for viewModel sit at bits 1-2: 4 when its instance differs from last
        // time, 2 when it is the same. The flag passed to shouldExecute is false only when (dirty
        // & 0x13) is 18, meaning bit 0 clear, bit 1 set and bit 4 set. LiveStreamContent passes
        // 48, so with an unchanged view model dirty is 50, and 50 & 0x13 = 18.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            StartActivityContract contract = new StartActivityContract(1);
            // The result lambda is rebuilt when either the view model instance or the Context
            // instance changes, which keeps both captured references current.
            boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || cached == empty) {
                LivestreamActionLambda onResult = new LivestreamActionLambda(5);
                cached = onResult;
                onResult.viewModel = viewModel;
                onResult.context = context;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            ActivityLauncher launcher = ComposeExtras.rememberLauncher(contract, (Lambda1) cached, composerImpl, 0);
            SpacerHelpers.Spacer(composerImpl, ComposeUtils.paddingRelative(Modifier.Companion, 0.0F, 10.0F, 0.0F, 0.0F, 13));
            Modifier modifier = ModifierPresets.fullSize;
            // Emits a layout node step by step: startReusableNode, then create the node on first
            // insert or reuse the existing one, then apply measure policy, composition locals,
            // composite key hash and modifier in that order. The node stays open until endNode, so
            // the button emitted in between becomes its child. The other layouts below use the
            // same sequence.
            MeasurePolicy measurePolicy = BoxHelpers.measurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdaters.updateCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.g);
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            String buttonText = StringResources.stringResource(composerImpl, 2131886566);
            boolean launcherChanged = composerImpl.changedInstance(launcher);
            Object cachedClick = composerImpl.rememberedValue();
            // The click lambda holds only the launcher and is rebuilt when changedInstance reports
            // a different launcher.
            if (launcherChanged || cachedClick == empty) {
                OptionalBr onClick = new OptionalBr(0);
                cachedClick = onClick;
                onClick.launcher = launcher;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedClick);
            }
            SettingsWidgets.IconTextButton(null, true, 2131231087, buttonText, (Function0) cachedClick, composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LiveStreamActionHolder restart = new LiveStreamActionHolder(13);
            restart.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Shows the live-stream service picker above LiveStreamHeader in one column. The view model
     * comes from the Activity consumed through DefaultsHolder2.localActivity, cast to
     * ViewModelStoreOwner: a non-owner Activity throws ClassCastException, and a null one throws
     * at getClass. Services are collapsed to the first per (name, enabled) pair before they reach
     * the picker. The selection, enablement, listener and detail lambdas are each remembered
     * against their own keys.
     */
    public static final void LiveStreamContent(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(388577057);
        // With no value parameters, the second flag passed to shouldExecute, changed != 0, is
        // false only when changed is 0.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            Activity activity = (Activity) composerImpl.consume(DefaultsHolder2.localActivity);
            activity.getClass();
            ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
            ViewModelFactory factory = ViewModelHelpers.factoryFor(owner, composerImpl);
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            LiveStreamViewModel viewModel = (LiveStreamViewModel) SharedUtils.viewModel(
                    TypeFactory.instance.getOrCreateKotlinClass(LiveStreamViewModel.class), owner, factory,
                    defaultViewModelCreationExtras, composerImpl);
            SettingsListener listener = (SettingsListener) composerImpl.consume(SettingsListenerLocals.current);
            State servicesState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.services, null, composerImpl, 0, 1);
            State serviceOptionsState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.serviceOptions, null, composerImpl, 0, 1);
            State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.enabled, null, composerImpl, 0, 1);
            State selectedServiceState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.selectedService, null, composerImpl, 0, 1);
            MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(LayoutUtils.top, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdaters.updateCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.g);
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier modifier = ModifierPresets.fullWidth;
            Iterable services = (List) servicesState.getValue();
            // Keep only the first service for each (name, enabled) pair
            HashSet seen = new HashSet<>();
            ArrayList distinctServices = new ArrayList<>();
            for (Object item : services) {
                Object current;
                Object original = current = item;
                LiveStreamService service = (LiveStreamService) current;
                String name = service.name;
                Boolean enabled = service.enabled;
                // Dedup keys are kotlin Pair values compared by equality; the first occurrence
                // wins and list order is kept. For example, services A on, A on, A off, B on give
                // A on, A off, B on. The list is rebuilt on every pass through the body, not
                // remembered.
                if (seen.add(new Pair<>(name, enabled))) {
                    distinctServices.add(original);
                }
            }
            ItemLabeler labeler = new ItemLabeler(10);
            boolean selectedChanged = composerImpl.changed(selectedServiceState);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                SelectionDescriptor descriptor = new SelectionDescriptor(26);
                cached = descriptor;
                descriptor.state = selectedServiceState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            Lambda2 isSelected = (Lambda2) cached;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object cachedSelect = composerImpl.rememberedValue();
            if (viewModelChanged || cachedSelect == empty) {
                LiveStreamActionHolder onSelect = new LiveStreamActionHolder(14);
                cachedSelect = onSelect;
                onSelect.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedSelect);
            }
            Lambda2 onSelect = (Lambda2) cachedSelect;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object cachedEnabled = composerImpl.rememberedValue();
            if (enabledChanged || cachedEnabled == empty) {
                SelectionDescriptor descriptor = new SelectionDescriptor(27);
                cachedEnabled = descriptor;
                descriptor.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedEnabled);
            }
            Lambda2 isEnabled = (Lambda2) cachedEnabled;
            boolean listenerChanged = composerImpl.changedInstance(listener);
            Object cachedListener = composerImpl.rememberedValue();
            if (listenerChanged || cachedListener == empty) {
                ClassifierHolder holder = new ClassifierHolder(11);
                cachedListener = holder;
                holder.listener = listener;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedListener);
            }
            Lambda2 onListener = (Lambda2) cachedListener;
            // The detail lambda holds both the selected-service State and the service-options
            // State, so it is rebuilt when either object changes.
            boolean statesChanged = composerImpl.changed(selectedServiceState) | composerImpl.changed(serviceOptionsState);
            Object cachedDetails = composerImpl.rememberedValue();
            if (statesChanged || cachedDetails == empty) {
                DispatchDrag details = new DispatchDrag(0);
                cachedDetails = details;
                details.selectedState = selectedServiceState;
                details.optionsState = serviceOptionsState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedDetails);
            }
            // The picker gets distinctServices, not the raw list from servicesState, so repeated
            // (name, enabled) pairs never appear as separate options. The listener and detail
            // lambdas fill slots that the monitor rows leave null.
            SettingsWidgets.OptionPicker(modifier, distinctServices, labeler, isSelected, onSelect, isEnabled, null, null, onListener,
                    (Lambda2) cachedDetails, null, composerImpl, 6, 0, 1216);
            // The header is emitted inside the column node, below the picker. It receives 48,
            // which sets bit 4 for its own skip check.
            LiveStreamHeader(viewModel, composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries no values because the function takes no value parameters.
            LiveStreamActionHolder0 restart = new LiveStreamActionHolder0(27);
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Builds the focus assist panel as one column. It holds six PanelRows naming sub-panels with
     * their current option labels, then five or six SwitchRows, with a SpacerSection divider
     * between rows. Every row's enabled flag comes from the view model's enabled flow, except the
     * live-stream switch, which has its own enabled flow and appears only when settings report the
     * LIVE_STREAM category visible. The view model is resolved the same way as in
     * MonitorSettingsRow.
     */
    public static final void FocusAssistSection(MonitorPanelViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1092973963);
        int dirty = changed | 2;
        MonitorPanelViewModel resolved;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.factoryFor(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (MonitorPanelViewModel) SharedUtils.viewModel(
                        TypeFactory.instance.getOrCreateKotlinClass(MonitorPanelViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            composerImpl.endDefaults();
            Modifier modifier = ModifierPresets.fullSize;
            MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(LayoutUtils.top, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdaters.updateCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.g);
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            // All twelve flows are collected inside the column node on every pass through the
            // body; the two live-stream flows are collected separately, and only in the visible
            // branch.
            State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.enabled, null, composerImpl, 0, 1);
            State focusAssistState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.focusAssist, null, composerImpl, 0, 1);
            State focusAssistColorState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.focusAssistColor, null, composerImpl, 0, 1);
            State guideOpacityState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.guideOpacity, null, composerImpl, 0, 1);
            State guidesColorState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.guidesColor, null, composerImpl, 0, 1);
            State gridsOpacityState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.gridsOpacity, null, composerImpl, 0, 1);
            State hdmiOutState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.hdmiOut, null, composerImpl, 0, 1);
            State firstToggleState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.firstToggle, null, composerImpl, 0, 1);
            State secondToggleState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.secondToggle, null, composerImpl, 0, 1);
            State thirdToggleState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.thirdToggle, null, composerImpl, 0, 1);
            State fourthToggleState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.fourthToggle, null, composerImpl, 0, 1);
            State fifthToggleState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.fifthToggle, null, composerImpl, 0, 1);
            boolean enabled = (Boolean) enabledState.getValue();
            SettingsSubPanel panel = SettingsSubPanel.FOCUS_ASSIST;
            FocusAssist focusAssist = (FocusAssist) focusAssistState.getValue();
            focusAssist.getClass();
            int focusAssistLabel;
            // The switch map turns the FocusAssist ordinal into a map index. Index 1 or 2 picks
            // one of two string resources as the first row's label; any other index goes to
            // noWhenBranchMatched and returns.
            switch (FocusAssistMappings.$SwitchMap$com$obrodex$android$utils$entity$FocusAssist[focusAssist.ordinal()]) {
                case 1:
                    focusAssistLabel = 2131886939;
                    break;
                case 2:
                    focusAssistLabel = 2131886301;
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return;
            }
            SettingsRows.PanelRow(enabled, panel, null, null, null, null, focusAssistLabel, null, composerImpl, 48, 188);
            // defaults 3 has bit 0 set, so SpacerSection replaces the null modifier with
            // Modifier.Companion; changed 0 leaves the skip decision to SpacerSection itself.
            SpacerSection(0, 3, composerImpl, null);
            SettingsRows.PanelRow((Boolean) enabledState.getValue(), SettingsSubPanel.FOCUS_ASSIST_COLOR, null, null, null, null,
                    OptionLabels.focusAssistColorLabel((FocusAssistColor) focusAssistColorState.getValue()), null, composerImpl, 48, 188);
            SpacerSection(0, 3, composerImpl, null);
            SettingsRows.PanelRow((Boolean) enabledState.getValue(), SettingsSubPanel.GUIDES_OPACITY, null, null, null, null,
                    OptionLabels.guideOpacityLabel((GuideOpacity) guideOpacityState.getValue()), null, composerImpl, 48, 188);
            SpacerSection(0, 3, composerImpl, null);
            SettingsRows.PanelRow((Boolean) enabledState.getValue(), SettingsSubPanel.GUIDES_COLOR, null, null, null, null,
                    OptionLabels.guidesColorLabel((GuidesColor) guidesColorState.getValue()), null, composerImpl, 48, 188);
            SpacerSection(0, 3, composerImpl, null);
            SettingsRows.PanelRow((Boolean) enabledState.getValue(), SettingsSubPanel.GRIDS_OPACITY, null, null, null, null,
                    OptionLabels.gridsOpacityLabel((GridsOpacity) gridsOpacityState.getValue()), null, composerImpl, 48, 188);
            SpacerSection(0, 3, composerImpl, null);
            SettingsRows.PanelRow((Boolean) enabledState.getValue(), SettingsSubPanel.HDMI_OUT, null, null, null, null,
                    OptionLabels.hdmiOutLabel((HdmiOut) hdmiOutState.getValue()), null, composerImpl, 48, 188);
            SpacerSection(0, 3, composerImpl, null);
            boolean firstEnabled = (Boolean) enabledState.getValue();
            Integer firstLabel = 2131886366;
            boolean firstChecked = (Boolean) firstToggleState.getValue();
            // Each switch keeps its own remembered MonitorSettingLambda, variants 0 to 5, all
            // keyed on the same view model instance. The slots are matched by the order of these
            // remember calls.
            boolean firstChanged = composerImpl.changedInstance(resolved);
            Object firstCached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (firstChanged || firstCached == empty) {
                MonitorSettingLambda onToggle = new MonitorSettingLambda(0);
                firstCached = onToggle;
                onToggle.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(firstCached);
            }
            AppHelpers.SwitchRow(firstEnabled, firstLabel, null, null, null, 0, firstChecked, (Function0) firstCached, composerImpl, 0, 124);
            SpacerSection(0, 3, composerImpl, null);
            boolean secondEnabled = (Boolean) enabledState.getValue();
            Integer secondLabel = 2131886368;
            boolean secondChecked = (Boolean) secondToggleState.getValue();
            boolean secondChanged = composerImpl.changedInstance(resolved);
            Object secondCached = composerImpl.rememberedValue();
            if (secondChanged || secondCached == empty) {
                MonitorSettingLambda onToggle = new MonitorSettingLambda(1);
                secondCached = onToggle;
                onToggle.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(secondCached);
            }
            AppHelpers.SwitchRow(secondEnabled, secondLabel, null, null, null, 0, secondChecked, (Function0) secondCached, composerImpl, 0,
                    124);
            SpacerSection(0, 3, composerImpl, null);
            boolean thirdEnabled = (Boolean) enabledState.getValue();
            Integer thirdLabel = 2131886371;
            boolean thirdChecked = (Boolean) thirdToggleState.getValue();
            boolean thirdChanged = composerImpl.changedInstance(resolved);
            Object thirdCached = composerImpl.rememberedValue();
            if (thirdChanged || thirdCached == empty) {
                MonitorSettingLambda onToggle = new MonitorSettingLambda(2);
                thirdCached = onToggle;
                onToggle.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(thirdCached);
            }
            AppHelpers.SwitchRow(thirdEnabled, thirdLabel, null, null, null, 0, thirdChecked, (Function0) thirdCached, composerImpl, 0, 124);
            SpacerSection(0, 3, composerImpl, null);
            // Both branches open a replace group with its own key. Showing or hiding the
            // live-stream switch then swaps one group for the other, instead of shifting the
            // remembered slots of the fourth and fifth switches.
            if (resolved.settings.isCategoryVisible(BaseSettingsCategory.LIVE_STREAM)) {
                composerImpl.startReplaceGroup(-987798067);
                State liveStreamEnabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.liveStreamToggleEnabled, null, composerImpl, 0, 1);
                State liveStreamToggleState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) resolved.liveStreamToggle, null, composerImpl, 0, 1);
                boolean liveStreamEnabled = (Boolean) liveStreamEnabledState.getValue();
                Integer liveStreamLabel = 2131886372;
                boolean liveStreamChecked = (Boolean) liveStreamToggleState.getValue();
                boolean liveStreamChanged = composerImpl.changedInstance(resolved);
                Object liveStreamCached = composerImpl.rememberedValue();
                if (liveStreamChanged || liveStreamCached == empty) {
                    MonitorSettingLambda onToggle = new MonitorSettingLambda(3);
                    liveStreamCached = onToggle;
                    onToggle.viewModel = resolved;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(liveStreamCached);
                }
                AppHelpers.SwitchRow(liveStreamEnabled, liveStreamLabel, null, null, null, 0, liveStreamChecked, (Function0) liveStreamCached,
                        composerImpl, 0, 124);
                SpacerSection(0, 3, composerImpl, null);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-987367539);
                composerImpl.endReplaceGroup();
            }
            boolean fourthEnabled = (Boolean) enabledState.getValue();
            Integer fourthLabel = 2131886373;
            boolean fourthChecked = (Boolean) fourthToggleState.getValue();
            boolean fourthChanged = composerImpl.changedInstance(resolved);
            Object fourthCached = composerImpl.rememberedValue();
            if (fourthChanged || fourthCached == empty) {
                MonitorSettingLambda onToggle = new MonitorSettingLambda(4);
                fourthCached = onToggle;
                onToggle.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(fourthCached);
            }
            AppHelpers.SwitchRow(fourthEnabled, fourthLabel, null, null, null, 0, fourthChecked, (Function0) fourthCached, composerImpl, 0,
                    124);
            SpacerSection(0, 3, composerImpl, null);
            boolean fifthEnabled = (Boolean) enabledState.getValue();
            Integer fifthLabel = 2131886367;
            boolean fifthChecked = (Boolean) fifthToggleState.getValue();
            boolean fifthChanged = composerImpl.changedInstance(resolved);
            Object fifthCached = composerImpl.rememberedValue();
            if (fifthChanged || fifthCached == empty) {
                MonitorSettingLambda onToggle = new MonitorSettingLambda(5);
                fifthCached = onToggle;
                onToggle.viewModel = resolved;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(fifthCached);
            }
            AppHelpers.SwitchRow(fifthEnabled, fifthLabel, null, null, null, 0, fifthChecked, (Function0) fifthCached, composerImpl, 0, 124);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            MonitorActionLambda restart = new MonitorActionLambda(7);
            restart.viewModel = resolved;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Lays out a text field's parts in one node measured by a remembered TextFieldMeasurePolicy.
     * The container lambda is invoked first. Each present part is then emitted as its own box
     * tagged with a layoutId: Leading, Trailing, Prefix, Suffix, TextField, Label and Supporting.
     * The placeholder instead gets a Hint-tagged modifier to apply itself. An absent part still
     * opens and closes an empty replace group, so the group structure keeps the same shape across
     * passes.
     */
    public static final void TextFieldLayout(Lambda2 textField, Lambda3 placeholder, Lambda2 label, Lambda2 leadingIcon,
            Lambda2 trailingIcon, Lambda2 prefix, Lambda2 suffix, boolean singleLine, LabelPosition labelPosition,
            LabelProgress labelProgress, Lambda1 onLabelMeasured, androidx.compose.runtime.internal.ComposableLambda container, Lambda2 supporting,
            ContentPadding paddingValues, Composer composer, int changed, int changed1) {
        AlignmentValue center = Alignment.Companion.getCenter();
        AlignmentValue topStart = Alignment.Companion.getTopStart();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(753699262);
        Modifier.Companion modifier = Modifier.Companion;
        int dirty;
        // Each argument has a 3-bit field in changed: modifier at bits 1-3, textField at bits 4-6,
        // and so on, three bits apart. A field of 0 means the caller did not say, so the value is
        // compared here and the field is set to 4 for changed or 2 for the same. For example,
        // placeholder, tested with 0x180, gets 256 or 128.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // skip16, skip128, skip1024 and skip8192 hold the same-value codes of the first four field
        // positions. They are reused for changed1, whose fields sit at the same positions.
        int skip16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(textField) ? 32 : 16;
        }
        int skip128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(placeholder) ? 256 : 128;
        }
        int skip1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 2048 : 1024;
        }
        int skip8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(trailingIcon) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(labelPosition) ? 536870912 : 268435456;
        }
        int dirty1;
        // For labelProgress, bit 3 (value 8) of changed1 selects comparison by instance instead of
        // by equality.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composerImpl.changed(labelProgress) : composerImpl.changedInstance(labelProgress))
                    ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onLabelMeasured) ? 32 : skip16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(container) ? 256 : skip128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(supporting) ? 2048 : skip1024;
        }
        int dirty2 = (changed1 & 0x6000) == 0 ? dirty1 | (composerImpl.changed(paddingValues) ? 16384 : skip8192) : dirty1;
        // 0x12492493 picks bit 0 and the lowest bit of every field in dirty, and 306783378 is
        // 0x12492492: every field's same-value bit set and bit 0 clear. 0x2493 and 9362 (0x2492)
        // do the same for dirty2. The flag is false only when all fields read same and bit 0 is
        // clear in both words.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            float iconPadding = androidx.compose.material3.internal.b.h(composerImpl);
            int progressBits = dirty2 & 0xe;
            // The measure policy is rebuilt when onLabelMeasured, singleLine, labelPosition,
            // labelProgress or paddingValues reports changed, or when iconPadding differs. Each
            // test reads one field; for example, (dirty & 0xe000000) == 67108864 reads
            // singleLine's field as changed (4 shifted by 24).
            boolean invalid = (dirty2 & 0x70) == 32 | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000000) == 536870912
                    | (progressBits == 4 || (dirty2 & 8) != 0 && composerImpl.changed(labelProgress)) | (dirty2 & 0xe000) == 16384
                    | composerImpl.changed(iconPadding);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || cached == empty) {
                TextFieldMeasurePolicy policy = new TextFieldMeasurePolicy();
                cached = policy;
                policy.onLabelMeasured = onLabelMeasured;
                policy.singleLine = singleLine;
                policy.labelPosition = labelPosition;
                policy.labelProgress = labelProgress;
                policy.paddingValues = paddingValues;
                policy.iconPadding = iconPadding;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            TextFieldMeasurePolicy measurePolicy = (TextFieldMeasurePolicy) cached;
            // The layout direction from the local decides which side of paddingValues supplies
            // startPadding and which supplies endPadding further down.
            LayoutDirection direction = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.n.n);
            int keyHash = ComposeExtras.compositeKeyHash(composerImpl);
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Lambda2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composerImpl.apply(measurePolicy, setMeasurePolicy);
            Lambda2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composerImpl.apply(locals, setLocals);
            Lambda2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is applied only when inserting, or when the slot value
            // differs from keyHash, so an unchanged hash is not applied again. Each child node
            // below repeats this check.
            if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), keyHash)) {
                MiscHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Lambda2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composerImpl.apply(materialized, setModifier);
            // container's field sits at bits 7-9 of dirty2, and (dirty2 >> 6) & 0xe moves it to
            // bits 1-3. The other parts use the same shift: leadingIcon >> 12, trailingIcon >> 15,
            // prefix >> 18, suffix >> 21 and label >> 9.
            container.invoke(composerImpl, Integer.valueOf(dirty2 >> 6 & 0xe));
            DefaultSizeModifier sizeModifier = DefaultSizeModifier.INSTANCE;
            if (leadingIcon != null) {
                composerImpl.startReplaceGroup(2145628269);
                Modifier leadingModifier = LayoutHelpers.layoutId(modifier, "Leading").then(sizeModifier);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(center, false);
                int childKeyHash = ComposeExtras.compositeKeyHash(composerImpl);
                androidx.compose.runtime.CompositionLocalMap childLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposedModifierKt.materializeModifier(composerImpl, leadingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(boxPolicy, setMeasurePolicy);
                composerImpl.apply(childLocals, setLocals);
                if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), childKeyHash)) {
                    MiscHelpers.applyCompositeKeyHash(childKeyHash, composerImpl, childKeyHash, setKeyHash);
                }
                composerImpl.apply(childModifier, setModifier);
                leadingIcon.invoke(composerImpl, dirty >> 12 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2145874285);
                composerImpl.endReplaceGroup();
            }
            if (trailingIcon != null) {
                composerImpl.startReplaceGroup(2145917003);
                Modifier trailingModifier = LayoutHelpers.layoutId(modifier, "Trailing").then(sizeModifier);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(center, false);
                int childKeyHash = ComposeExtras.compositeKeyHash(composerImpl);
                androidx.compose.runtime.CompositionLocalMap childLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposedModifierKt.materializeModifier(composerImpl, trailingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(boxPolicy, setMeasurePolicy);
                composerImpl.apply(childLocals, setLocals);
                if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), childKeyHash)) {
                    MiscHelpers.applyCompositeKeyHash(childKeyHash, composerImpl, childKeyHash, setKeyHash);
                }
                composerImpl.apply(childModifier, setModifier);
                trailingIcon.invoke(composerImpl, dirty >> 15 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2146164941);
                composerImpl.endReplaceGroup();
            }
            float startPadding = ComposeUtils.startPadding(paddingValues, direction);
            float endPadding = ComposeUtils.endPadding(paddingValues, direction);
            // Icons already provide their own padding, so shrink the content padding next to them
            if (leadingIcon != null) {
                // Example: a start padding of 16 with iconPadding 12 leaves 4. With iconPadding 20
                // the result would be -4, which is clamped to 0, so the padding never goes
                // negative.
                startPadding -= iconPadding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailingIcon != null) {
                endPadding -= iconPadding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            if (prefix != null) {
                composerImpl.startReplaceGroup(2146868920);
                // The prefix box takes startPadding and a fixed 2 as its horizontal paddings,
                // which is why contentModifier below drops its own start padding when a prefix
                // exists.
                Modifier prefixModifier = ComposeUtils.paddingRelative(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minSize(LayoutHelpers.layoutId(modifier, "Prefix"), 24.0F, 0.0F, 2), 3), startPadding, 0.0F, 2.0F,
                        0.0F, 10);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(topStart, false);
                int childKeyHash = ComposeExtras.compositeKeyHash(composerImpl);
                androidx.compose.runtime.CompositionLocalMap childLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposedModifierKt.materializeModifier(composerImpl, prefixModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(boxPolicy, setMeasurePolicy);
                composerImpl.apply(childLocals, setLocals);
                if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), childKeyHash)) {
                    MiscHelpers.applyCompositeKeyHash(childKeyHash, composerImpl, childKeyHash, setKeyHash);
                }
                composerImpl.apply(childModifier, setModifier);
                prefix.invoke(composerImpl, dirty >> 18 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2147196621);
                composerImpl.endReplaceGroup();
            }
            if (suffix != null) {
                composerImpl.startReplaceGroup(2147239866);
                Modifier suffixModifier = ComposeUtils.paddingRelative(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minSize(LayoutHelpers.layoutId(modifier, "Suffix"), 24.0F, 0.0F, 2), 3), 2.0F, 0.0F, endPadding,
                        0.0F, 10);
                MeasurePolicy boxPolicy = BoxHelpers.measurePolicy(topStart, false);
                int childKeyHash = ComposeExtras.compositeKeyHash(composerImpl);
                androidx.compose.runtime.CompositionLocalMap childLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier childModifier = ComposedModifierKt.materializeModifier(composerImpl, suffixModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(boxPolicy, setMeasurePolicy);
                composerImpl.apply(childLocals, setLocals);
                if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), childKeyHash)) {
                    MiscHelpers.applyCompositeKeyHash(childKeyHash, composerImpl, childKeyHash, setKeyHash);
                }
                composerImpl.apply(childModifier, setModifier);
                suffix.invoke(composerImpl, dirty >> 21 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2147401651);
                composerImpl.endReplaceGroup();
            }
            // The TextField box and the Hint share contentModifier. Its start padding is
            // startPadding only when there is no prefix, and its end padding is endPadding only
            // when there is no suffix, because prefix and suffix already hold those paddings. With
            // a prefix and no suffix, the result is 0 at the start and endPadding at the end.
            Modifier contentModifier = ComposeUtils.paddingRelative(SizeModifiers.wrapContentHeight(SizeModifiers.minSize(modifier, 24.0F,
                    0.0F, 2), 3), prefix == null ? startPadding : 0.0F, 0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composerImpl.startReplaceGroup(-2147031666);
                // The placeholder is not wrapped in its own node: it receives the Hint-tagged
                // modifier joined with contentModifier, and its change code is (dirty >> 3) &
                // 0x70.
                placeholder.invoke(LayoutHelpers.layoutId(modifier, "Hint").then(contentModifier), composerImpl, dirty >> 3 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2146940371);
                composerImpl.endReplaceGroup();
            }
            Modifier textFieldModifier = LayoutHelpers.layoutId(modifier, "TextField").then(contentModifier);
            MeasurePolicy textFieldPolicy = BoxHelpers.measurePolicy(topStart, true);
            int textFieldKeyHash = ComposeExtras.compositeKeyHash(composerImpl);
            androidx.compose.runtime.CompositionLocalMap textFieldLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textFieldMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textFieldModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(textFieldPolicy, setMeasurePolicy);
            composerImpl.apply(textFieldLocals, setLocals);
            if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), textFieldKeyHash)) {
                MiscHelpers.applyCompositeKeyHash(textFieldKeyHash, composerImpl, textFieldKeyHash, setKeyHash);
            }
            composerImpl.apply(textFieldMaterialized, setModifier);
            textField.invoke(composerImpl, dirty >> 3 & 0xe);
            composerImpl.endNode();
            if (label != null) {
                composerImpl.startReplaceGroup(-2146287790);
                // progressChanged is 1 when labelProgress's field reads changed (4). It is also 1
                // when bit 3 selects instance comparison and changedInstance reports a new
                // instance. In either case the progress lambda is rebuilt around the new
                // labelProgress.
                int progressChanged = progressBits != 4 && ((dirty2 & 8) == 0 || !composerImpl.changedInstance(labelProgress)) ? 0 : 1;
                Object cachedProgress = composerImpl.rememberedValue();
                if (progressChanged != 0 || cachedProgress == empty) {
                    LabelProgressLambda progressLambda = new LabelProgressLambda(0);
                    cachedProgress = progressLambda;
                    progressLambda.labelProgress = labelProgress;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(cachedProgress);
                }
                Function0 progress = (Function0) cachedProgress;
                // A new LayoutLambda holding the remembered progress lambda is made on every pass;
                // only the progress lambda itself is cached.
                LayoutLambda layoutLambda = new LayoutLambda(2);
                layoutLambda.progress = progress;
                VarHandle.storeStoreFence();
                Modifier labelModifier = LayoutHelpers.layoutId(SizeModifiers.wrapContentHeight(LayoutUtils.layoutWith(modifier,
                        layoutLambda), 3), "Label").then(modifier);
                MeasurePolicy labelPolicy = BoxHelpers.measurePolicy(topStart, false);
                int labelKeyHash = ComposeExtras.compositeKeyHash(composerImpl);
                androidx.compose.runtime.CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, labelModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(labelPolicy, setMeasurePolicy);
                composerImpl.apply(labelLocals, setLocals);
                if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), labelKeyHash)) {
                    MiscHelpers.applyCompositeKeyHash(labelKeyHash, composerImpl, labelKeyHash, setKeyHash);
                }
                composerImpl.apply(labelMaterialized, setModifier);
                label.invoke(composerImpl, dirty >> 9 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2145892819);
                composerImpl.endReplaceGroup();
            }
            if (supporting != null) {
                composerImpl.startReplaceGroup(-2145844304);
                Modifier supportingModifier = ComposeUtils.paddingWith(SizeModifiers.wrapContentHeight(SizeModifiers.minSize(
                        LayoutHelpers.layoutId(modifier, "Supporting"), 16.0F, 0.0F, 2), 3),
                        new PaddingValuesPair(16.0F, 4.0F, 16.0F, 0.0F));
                MeasurePolicy supportingPolicy = BoxHelpers.measurePolicy(topStart, false);
                int supportingKeyHash = ComposeExtras.compositeKeyHash(composerImpl);
                androidx.compose.runtime.CompositionLocalMap supportingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier supportingMaterialized = ComposedModifierKt.materializeModifier(composerImpl, supportingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(supportingPolicy, setMeasurePolicy);
                composerImpl.apply(supportingLocals, setLocals);
                if (composerImpl.getInserting() || !DrawHelpers.valueEquals(composerImpl.rememberedValue(), supportingKeyHash)) {
                    MiscHelpers.applyCompositeKeyHash(supportingKeyHash, composerImpl, supportingKeyHash, setKeyHash);
                }
                composerImpl.apply(supportingMaterialized, setModifier);
                // supporting's field sits at bits 10-12 of dirty2, so (dirty2 >> 9) & 0xe passes
                // it at bits 1-3.
                supporting.invoke(composerImpl, dirty2 >> 9 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2145508915);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer node opened before the container was invoked; every part emitted
            // above is its child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument and both raw change words, changed and
            // changed1, not the computed dirty values.
            TextFieldLayoutRestarter restart = new TextFieldLayoutRestarter();
            restart.textField = textField;
            restart.placeholder = placeholder;
            restart.label = label;
            restart.leadingIcon = leadingIcon;
            restart.trailingIcon = trailingIcon;
            restart.prefix = prefix;
            restart.suffix = suffix;
            restart.singleLine = singleLine;
            restart.labelPosition = labelPosition;
            restart.labelProgress = labelProgress;
            restart.onLabelMeasured = onLabelMeasured;
            restart.container = container;
            restart.supporting = supporting;
            restart.paddingValues = paddingValues;
            restart.changed = changed;
            restart.changed1 = changed1;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Installs a menu provider and a toolbar provider as composition locals and runs content
     * inside them through a remembered composable lambda. Two values are each remembered once,
     * with no keys: a ContextMenuStateHolder created with a null first value and
     * Alignments.defaultAnchor, and a dismiss lambda bound to that holder. Both last as long as
     * this call site stays in the composition.
     */
    public static final void ContextMenuProvider(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(790527681);
        int dirty;
        // modifier's field is bits 1-3 and content's is bits 4-6; each is compared only when the
        // caller left its field 0.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                AlignmentValue anchor = Alignments.defaultAnchor;
                ContextMenuStateHolder stateHolder = new ContextMenuStateHolder(null, anchor);
                composerImpl.updateRememberedValue(stateHolder);
                cached = stateHolder;
            }
            State menuState = (State) cached;
            Object cachedDismiss = composerImpl.rememberedValue();
            if (cachedDismiss == empty) {
                MutableState dismiss = new MutableState(12);
                cachedDismiss = dismiss;
                dismiss.state = menuState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedDismiss);
            }
            ValueProvider[] providers = new ValueProvider[2];
            Function0 onDismiss = (Function0) cachedDismiss;
            MenuLocal menuLocal = TextContextMenus.localMenu;
            androidx.compose.foundation.text.contextmenu.provider.a toolbarProvider = LayoutHelpers.rememberProvider(
                    ContextMenuProviders.toolbarKey, composerImpl, 6);
            androidx.compose.foundation.text.contextmenu.internal.a menuProvider = ContextMenuProviders.rememberMenuProvider(onDismiss,
                    composerImpl, 2);
            // providers[0] holds the menu provider and providers[1] the toolbar provider; the
            // scope lambda also receives the toolbar provider and onDismiss directly.
            providers[0] = ContextMenuLocals.menuProvider.provides(menuProvider);
            providers[1] = ContextMenuLocals.toolbarProvider.provides(toolbarProvider);
            ContextMenuScopeLambda scopeLambda = new ContextMenuScopeLambda(6);
            scopeLambda.modifier = modifier;
            scopeLambda.state = menuState;
            scopeLambda.content = content;
            scopeLambda.toolbarProvider = toolbarProvider;
            scopeLambda.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            LayoutUtils.provideAll(providers, ComposeUtils.rememberComposableLambda(1070596993, scopeLambda, composerImpl), composerImpl,
                    56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Id restart = new Id(4);
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Chooses how content gets a context menu from what the composition already provides. With
     * both a toolbar and a menu provider, it renders content in a plain box. With only one, it
     * wraps content in ToolbarArea or ContextMenuArea. With neither, it calls ContextMenuProvider
     * to install both. Each branch has its own replace-group key, so switching branches replaces
     * the group.
     */
    public static final void ContextMenuFallback(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int hasToolbarProvider;
            if (composerImpl.consume(ContextMenuLocals.toolbarProvider) != null) {
                hasToolbarProvider = 1;
            } else {
                hasToolbarProvider = 0;
            }
            int hasMenuProvider;
            if (composerImpl.consume(ContextMenuLocals.menuProvider) != null) {
                hasMenuProvider = 1;
            } else {
                hasMenuProvider = 0;
            }
            if (hasToolbarProvider != 0 && hasMenuProvider != 0) {
                composerImpl.startReplaceGroup(-1977187922);
                MeasurePolicy measurePolicy = BoxHelpers.measurePolicy(Alignment.Companion.getTopStart(), true);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                UiNodeFactory.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer keyHashValue = keyHash;
                composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdaters.updateCompositeKeyHash(composerImpl, androidx.compose.ui.node.d.g);
                composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                // content gets its own field, moved from bits 4-6 down to bits 1-3.
                content.invoke(composerImpl, Integer.valueOf(dirty >> 3 & 0xe));
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (hasToolbarProvider != 0) {
                composerImpl.startReplaceGroup(-1976997706);
                // dirty & 0x7e passes the modifier and content fields (bits 1-6) to the chosen
                // helper and drops bit 0.
                ContextMenuProviders.ToolbarArea(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.endReplaceGroup();
            } else if (hasMenuProvider != 0) {
                composerImpl.startReplaceGroup(-1976846922);
                TextContextMenus.ContextMenuArea(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1976716505);
                ContextMenuProvider(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Id restart = new Id(3);
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Shows CaptionText with an empty header and the given title. Its content is a remembered
     * composable lambda holding modifier, onClick, labeler and the four slot lambdas. A null
     * modifier, onClick, leading or trailing throws NullPointerException; labeler, prefix and
     * suffix are not checked.
     */
    public static final void LabeledCaption(String title, Modifier modifier, Function0 onClick, ItemLabeler labeler, Lambda2 leading,
            Lambda2 trailing, Lambda2 prefix, Lambda2 suffix, Composer composer, int changed) {
        modifier.getClass();
        onClick.getClass();
        leading.getClass();
        trailing.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1330161790);
        // Every argument except modifier is compared here without looking at the caller's field
        // first; modifier's field stays whatever changed carried.
        int dirty = changed | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(labeler) ? 16384 : 8192) | (composerImpl.changedInstance(leading) ? 131072 : 65536)
                | (composerImpl.changedInstance(trailing) ? 1048576 : 524288) | (composerImpl.changedInstance(prefix) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(suffix) ? 67108864 : 33554432);
        // 0x2492493 picks bit 0 and the lowest bit of each field up to suffix at bit 25, and
        // 38347922 is 0x2492492. The flag is therefore false only when every one of those fields
        // reads same and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            CaptionContentLambda captionContent = new CaptionContentLambda(3);
            captionContent.modifier = modifier;
            captionContent.onClick = onClick;
            captionContent.labeler = labeler;
            captionContent.leading = leading;
            captionContent.trailing = trailing;
            captionContent.prefix = prefix;
            captionContent.suffix = suffix;
            VarHandle.storeStoreFence();
            // dirty & 0x70 forwards title's field. 0x186 sets header's field to 6 and content's
            // field to 0x180, both with every field bit set.
            CaptionText("", title, ComposeUtils.rememberComposableLambda(418718181, captionContent, composerImpl), composerImpl,
                    dirty & 0x70 | 0x186);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            BkBox restart = new BkBox();
            restart.title = title;
            restart.modifier = modifier;
            restart.onClick = onClick;
            restart.labeler = labeler;
            restart.leading = leading;
            restart.trailing = trailing;
            restart.prefix = prefix;
            restart.suffix = suffix;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Measures each holder through scope and keeps the largest value when pickLarger is true, the
     * smallest otherwise. best starts as NaN, so the first measured value always seeds it; values
     * 3, 7, 5 give 7 or 3. When picking the smallest, a tie goes to the later holder, since equal
     * values fail candidate > best. An empty array, or a result that stays NaN, returns fallback.
     */
    public static final float maxOrDefault(SemanticsScope scope, boolean pickLarger, FnHolder[] holders, float fallback) {
        float best = Float.NaN;
        for (FnHolder holder : holders) {
            float candidate = scope.measure(holder);
            if (Float.isNaN(best) || pickLarger == candidate > best) {
                best = candidate;
            }
        }
        if (Float.isNaN(best)) {
            return fallback;
        }
        return best;
    }

    /**
     * Sets span over start..end with flags 33, after first removing spans of the same class that
     * cover exactly start..end with flags 33. Repeating a call with the same range therefore does
     * not stack spans. Spans of that class with other ranges or flags are left alone, and span's
     * class is taken from its runtime type.
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Writes a pssh box in the layout parsePsshAtom reads. The size is 32, plus the data length,
     * plus, when keyIds is given, 4 for the count and 16 per id; one key id and 8 data bytes give
     * 32 + 8 + 20 = 60. A non-null keyIds, even an empty one, makes a version 1 box. Null data and
     * empty data both write a data size of 0.
     */
    public static byte[] buildPsshAtom(UUID systemId, UUID[] keyIds, byte[] data) {
        int length;
        if (data != null) {
            length = data.length;
        } else {
            length = 0;
        }
        length += 32;
        if (keyIds != null) {
            length += keyIds.length * 16 + 4;
        }
        ByteBuffer buffer = ByteBuffer.allocate(length);
        buffer.putInt(length);
        // 0x70737368 is the "pssh" box type
        buffer.putInt(1886614376);
        // Version 1 (in the top byte) when key IDs are present, else version 0
        buffer.putInt(keyIds != null ? 16777216 : 0);
        buffer.putLong(systemId.getMostSignificantBits());
        buffer.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            buffer.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                buffer.putLong(keyId.getMostSignificantBits());
                buffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        if (data != null && data.length != 0) {
            buffer.putInt(data.length);
            buffer.put(data);
        } else {
            buffer.putInt(0);
        }
        // The buffer was sized exactly, so array() returns the complete box with no spare bytes.
        // The size field written first equals the array length, which parsePsshAtom checks.
        return buffer.array();
    }

    /**
     * Wraps a reflection Type in a matching wrapper. A primitive Class becomes
     * PrimitiveReflectType. An array Class or a GenericArrayType becomes ArrayReflectType, with
     * its component converted by recursion. A WildcardType becomes WildcardReflectType, and every
     * other type becomes ClassReflectType. For example, int[][] gives an array of an array of
     * primitive int.
     */
    public static ReflectType createTypeReference(Type javaType) {
        javaType.getClass();
        boolean isClass = javaType instanceof Class;
        if (isClass) {
            Class type = (Class) javaType;
            if (type.isPrimitive()) {
                PrimitiveReflectType primitive = new PrimitiveReflectType();
                primitive.type = type;
                primitive.annotations = EmptyList.INSTANCE;
                VarHandle.storeStoreFence();
                return primitive;
            }
        }
        boolean isGenericArray = javaType instanceof GenericArrayType;
        // Only types that are neither a GenericArrayType nor an array Class enter here: wildcards
        // get their own wrapper, and everything else, parameterized types included, falls through
        // to ClassReflectType.
        if (!isGenericArray && (!isClass || !((Class) javaType).isArray())) {
            if (javaType instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) javaType;
                WildcardReflectType wildcard = new WildcardReflectType();
                wildcard.type = wildcardType;
                wildcard.annotations = EmptyList.INSTANCE;
                VarHandle.storeStoreFence();
                return wildcard;
            }
            return new ClassReflectType(javaType);
        }
        ArrayReflectType array = new ArrayReflectType();
        array.type = javaType;
        ReflectType componentReflectType;
        // A Class array supplies its component through getComponentType, and a GenericArrayType
        // through getGenericComponentType; either component is converted by the same method before
        // being stored.
        if (!isGenericArray) {
            if (!isClass) {
                ThrowingDispatcher.notArrayType("Not an array type (", javaType.getClass(), "): ", javaType);
                return null;
            }
            Class type = (Class) javaType;
            if (!type.isArray()) {
                ThrowingDispatcher.notArrayType("Not an array type (", javaType.getClass(), "): ", javaType);
                return null;
            }
            Class componentType = type.getComponentType();
            componentType.getClass();
            componentReflectType = createTypeReference(componentType);
        } else {
            Type genericComponentType = ((GenericArrayType) javaType).getGenericComponentType();
            genericComponentType.getClass();
            componentReflectType = createTypeReference(genericComponentType);
        }
        array.componentType = componentReflectType;
        array.annotations = EmptyList.INSTANCE;
        VarHandle.storeStoreFence();
        return array;
    }

    public static HandlerHolder createHandlerHolder(Handler handler) {
        HandlerHolder holder = new HandlerHolder(1);
        holder.handler = handler;
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Bit 0 of defaults replaces arguments with an empty list before delegating to
     * createKotlinTypeDefault, which also receives false and an empty list as its last two
     * arguments.
     */
    public static KotlinType createKotlinTypeWithDefaults(Holder classifier, ArrayList arguments, int defaults) {
        return createKotlinTypeDefault(classifier, (defaults & 1) != 0 ? EmptyList.INSTANCE : arguments, false, EmptyList.INSTANCE);
    }

    // From SettingsUiUtils, members no file in the build calls, as they were.
    public static String toHexString(byte[] bytes) {
        // Null or empty input gives null rather than an empty string. Each byte is masked to
        // 0..255 and written as two lowercase hex digits, with single digits padded by 0: bytes
        // 0x0A and 0xFF give "0aff". The output has no whitespace, so trim leaves it unchanged.
        if (bytes != null && bytes.length >= 1) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xff);
                if (hex.length() == 1) {
                    hex = "0".concat(hex);
                }
                builder.append(hex);
            }
            return builder.toString().trim();
        }
        return null;
    }

    /**
     * Fills the screen, inside safe padding, with a black row holding a LazyColumn whose top
     * padding is 18 when the window info reports expanded and 16 otherwise. The column's content
     * is a remembered ActionScope lambda holding expanded, title, header, the local HostState and
     * content. It is rebuilt when expanded, title, header, content or the HostState instance
     * changes. A null header or title throws NullPointerException.
     */
    public static final void CaptionText(String header, String title, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        header.getClass();
        title.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1758510126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(header) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the lowest bits of the header, title and content fields; 146 is
        // 0x92. All three fields reading same with bit 0 clear is the only case that makes the
        // first flag false.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean expanded = ((ScreenDefaults) composerImpl.consume(ScreenLocals.windowInfo)).expanded;
            HostState hostState = (HostState) composerImpl.consume(HostStateLocals.current);
            Modifier paddedModifier = ComposeExtras.safePadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            long background = Colors.black;
            ShapeValue shape = DrawHelpers.rectangleShape;
            Modifier rowModifier = DrawHelpers.background(paddedModifier, background, shape);
            MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(LayoutUtils.start, Alignment.Companion.getCenterVertically(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier listModifier = SizeKt.fillMaxWidth(ComposeUtils.paddingRelative(DrawHelpers.background(
                    new LineModifier(true, 3.0F), background, shape), 0.0F, expanded ? 18.0F : 16.0F, 0.0F, 6.0F, 5), 1.0F);
            // title's field reading 32, header's reading 4 and content's reading 256 each mean
            // that argument changed. Any one of these, changed(expanded), or a different HostState
            // instance rebuilds the list content.
            boolean invalid = composerImpl.changed(expanded) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4
                    | composerImpl.changedInstance(hostState) | (dirty & 0x380) == 256;
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ActionScope listContent = new ActionScope(2);
                cached = listContent;
                listContent.expanded = expanded;
                listContent.title = title;
                listContent.header = header;
                listContent.hostState = hostState;
                listContent.content = content;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            ListHelpers.LazyColumn(0, 510, null, null, composerImpl, null, (Lambda1) cached, listModifier, null, null, null, false, false);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Qc restart = new Qc(19);
            restart.header = header;
            restart.title = title;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    // From SettingsUiUtils: raw R8 composables whose callers (RemoteCommandHandler, SortPanelCallback,
    // LiveStreamDestinationsContent, ClipUploadStatusContent, ActionLambda's restart case) are outside the start closure.
    public static final void TitledSection(String title, Function0 onDismiss, Composer composer, int changed) {
        // Shows a Dialog whose heading, message, confirm text and dismiss text come from string
        // resources. The confirm action is a remembered LiveStreamActionLambda holding the
        // LiveStreamViewModel, title and onDismiss, while onDismiss itself is passed as the
        // dismiss action. The view model is looked up from the local Activity with its default
        // factory and extras, or with a null factory when the owner has no defaults.
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1241632789);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        boolean flag = true;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object activity = composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());
            activity.getClass();
            ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
            androidx.lifecycle.ViewModelProvider.Factory factory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            LiveStreamViewModel viewModel = (LiveStreamViewModel) SharedUtils.viewModel(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LiveStreamViewModel.class), owner, factory,
                    defaultViewModelCreationExtras, composerImpl);
            String heading = StringResources.stringResource(composerImpl, 2131886346);
            String message = StringResources.stringResource(composerImpl, 2131887172);
            String confirmText = StringResources.stringResource(composerImpl, 2131886342);
            String dismissText = StringResources.stringResource(composerImpl, 2131886267);
            // flag is never reassigned, so the last term is just (dirty & 0x70) == 32, meaning
            // onDismiss was reported changed. title's field reading 4, or a new view model
            // instance, also rebuilds the action.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.changedInstance(viewModel) | ((dirty & 0x70) != 32 ? false : flag);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                LiveStreamActionLambda action = new LiveStreamActionLambda(13);
                cached = action;
                action.viewModel = viewModel;
                action.title = title;
                action.onDismiss = onDismiss;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cached);
            }
            // dirty << 3 & 0x380 moves onDismiss's field from bits 4-6 to bits 7-9 in the change
            // word passed to Dialog.
            ComposeUtils4.Dialog(heading, message, confirmText, null, dismissText, false, false, 0, null, null, (Function0) cached, null,
                    onDismiss, composerImpl, 0, dirty << 3 & 0x380, 3048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ActionLambda restart = new ActionLambda(0);
            restart.title = title;
            restart.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Draws a divider over a white background at 10% alpha. Bit 0 of defaults means
     * Modifier.Companion is used instead of modifier, so callers may pass null, as
     * FocusAssistSection does with defaults 3.
     */
    public static final void SpacerSection(int changed, int defaults, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(58774742);
        int useDefaultModifier = defaults & 1;
        // With the default modifier, its field is marked 6 and is not compared; otherwise it is
        // compared only when the caller left the field 0. 0x30 is always added. FocusAssistSection
        // passes changed 0 and defaults 3, giving 6 | 0x30 = 0x36, and 0x36 & 0x13 = 0x12 = 18,
        // the value that makes the execute flag false.
        int dirty = (useDefaultModifier != 0 ? changed | 6
                : (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            LayoutHelpers.Divider(DrawHelpers.background(ComposeUtils.paddingSymmetric(modifier, 0.0F, 0.0F, 2),
                    Colors.withAlpha(Colors.white, 0.1F), DrawHelpers.rectangleShape), 0.4F, 0L, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block stores modifier as it stands at this point. That is
            // Modifier.Companion when the body ran with the default, or the passed value (null
            // from FocusAssistSection) when the body was skipped.
            JobHolder restart = new JobHolder(1);
            restart.modifier = modifier;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Shows an icon centered in a full-width box, made clickable through a remembered
     * MutableInteractionSource. The tint is AccentColors.pressed while pressed, else
     * AccentColors.selected when selected, else white. Bit 2 of defaults forces selected to false
     * and marks its field as fixed instead of comparing it.
     */
    public static final void ToggleIcon(int iconRes, String description, boolean selected, Function0 onClick, Composer composer,
            int changed, int defaults) {
        description.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1423021374);
        int dirty = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(description) ? 32 : 16);
        int selectedDefault = defaults & 4;
        int dirtyWithSelected;
        if (selectedDefault != 0) {
            dirtyWithSelected = dirty | 0x180;
        } else {
            dirtyWithSelected = dirty | (composerImpl.changed(selected) ? 256 : 128);
        }
        int dirtyAll = dirtyWithSelected | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 picks bit 0 and the lowest bits of the iconRes, description, selected and onClick
        // fields; 1170 is 0x492, meaning all four read same and bit 0 is clear.
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                // The interaction source is created once and never keyed, so press state carries
                // across recompositions of this call site.
                cached = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(cached);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cached;
            State pressedState = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy measurePolicy = BoxHelpers.measurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            UiNodeFactory.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier paddedModifier = ComposeUtils.paddingRelative(baseModifier, 8.0F, 0.0F, 8.0F, 0.0F, 10);
            // The click lambda is rebuilt only when onClick's field reads changed, 2048 within
            // bits 10-12.
            int clickChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || cachedClick == empty) {
                ClickLambda clickLambda = new ClickLambda(24);
                cachedClick = clickLambda;
                clickLambda.onClick = onClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cachedClick);
            }
            Modifier clickableModifier = ComposeExtras.clickable(paddedModifier, interactionSource, null, false, null,
                    (Function0) cachedClick, 28);
            // painterResource gets iconRes's field (dirtyAll & 0xe), and Icon gets description's
            // field (dirtyAll & 0x70).
            IconHelpers.Icon(PainterResources.painterResource(iconRes, composerImpl, dirtyAll & 0xe), description, clickableModifier,
                    ((Boolean) pressedState.getValue()).booleanValue() ? AccentColors.pressed
                            : selected ? AccentColors.selected : Colors.white,
                    composerImpl, dirtyAll & 0x70, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block stores selected after the default may have reset it, together with
            // defaults, iconRes, description and onClick.
            RoDefault restart = new RoDefault(2);
            restart.iconRes = iconRes;
            restart.description = description;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
