/*
 * Static helpers for several unrelated jobs, sharing no mutable state: AC-3 and E-AC-3 header
 * parsing, PCM sample conversion and channel mixing, single-column content resolver queries,
 * structural type comparison and type-parameter substitution for kotlin-reflect, loading a
 * built-ins package proto, and thin Compose modifier and Canvas wrappers. The audio parsers index
 * the constant tables declared first, and parseAc3Header and frameSizeFromHeader both get AC-3
 * frame lengths from computeAc3FrameSize. The three query helpers release their cursor through
 * closeQuietly and return a default when anything throws. typesEqual and descriptorsEqual call
 * each other to walk nested type arguments, and substituteOrFail adds a non-null guarantee on top
 * of substituteTypeParams.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.obrodex.android.blackmagiccam.core.BmcApp;
import com.obrodex.android.settings.entity.SettingsSubPanel;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.entity.NucleusWirelessMode;

import java.io.File;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.Format;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

// Library code that stood in CodecUtilsKt (Media3 AC-3 parsing and channel mixing, kotlin-reflect type
// substitution, androidx.documentfile queries, Compose text modifiers, GMS features). Kept out of the build.
public abstract class CodecUtilsKtLibrary {
    /**
     * Blocks per E-AC-3 frame, indexed by the 2-bit block code; parseAc3Header multiplies the
     * entry by 256 to get the sample count, so code 3 gives 1536 samples.
     */
    public static final int[] blockCountTable = {1, 2, 3, 6};
    /**
     * Sample rates indexed by the 2-bit fscod; code 3 has no entry, so every reader bounds-checks
     * and uses -1 for it.
     */
    public static final int[] sampleRateTable = {48000, 44100, 32000};
    /**
     * Used only when an E-AC-3 fscod is 3; the second 2-bit code then indexes this table instead,
     * and the frame is taken to have six blocks.
     */
    public static final int[] halfSampleRateTable = {24000, 22050, 16000};
    /**
     * Channel count per 3-bit acmod without the LFE channel; eight entries cover every value three
     * bits can hold, so lookups by acmod cannot go out of range.
     */
    public static final int[] channelCountTable = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Bitrates in kbps indexed by frame-size code divided by two; callers multiply by 1000 for
     * bits per second. There are 19 entries, which is why computeAc3FrameSize rejects index 19 and
     * up.
     */
    public static final int[] bitrateTable = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Frame lengths in 16-bit words for 44.1 kHz streams, where the size is not a plain multiple
     * of the bitrate; computeAc3FrameSize adds the odd bit of the code and doubles to get bytes.
     */
    public static final int[] frameSizeTable44100 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    public static final ExtensionDispatcher emptyHandler = new ExtensionDispatcher(10);
    public static final NoopHandler noopHandler = new NoopHandler(2);
    /**
     * features is a one-element array holding this flag.
     */
    public static final FeatureFlag clientTelemetryFeature = new FeatureFlag("CLIENT_TELEMETRY", 1L);
    public static final FeatureFlag[] features = {clientTelemetryFeature};

    /**
     * True when querying the document_id column of uri yields at least one row; any exception is
     * logged and reported as false, and the cursor is closed in every case.
     */
    public static boolean hasDocumentId(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"document_id"}, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return false;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Linear scan returning the first entry whose getResolution() equals key by
     * Intrinsics.areEqual, or null when none matches or the collection is empty.
     */
    public static CollectionEntry findByKey(ElementCollection collection, PathNode key) {
        Object found;
        // Forces a NullPointerException at the start for a null key instead of scanning with it.
        key.getClass();
        Iterator iterator = collection.iterator();
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (!Intrinsics.areEqual(((CollectionEntry) found).getResolution(), key)) {
                    continue;
                }
            } else {
                found = null;
            }
            break;
        }
        return (CollectionEntry) found;
    }

    /**
     * Appends a ConditionalElement carrying style only when condition is true; otherwise chains
     * Modifier.Companion, which Compose's then treats as empty, so the original modifier comes
     * back unchanged.
     */
    public static final Modifier composeIf(Modifier modifier, boolean condition, ElementStyle style) {
        Modifier element;
        if (condition) {
            ConditionalElement conditionalElement = new ConditionalElement();
            element = conditionalElement;
            conditionalElement.style = style;
            // Keeps the field store ordered before the element is published through then, so
            // another thread that sees the element also sees its style.
            VarHandle.storeStoreFence();
        } else {
            element = Modifier.Companion;
        }
        return modifier.then(element);
    }

    /**
     * Returns the AC-3 frame length in bytes, or -1 for fscod outside 0 to 2 or a code whose half
     * is 19 or more. Example: fscod 0 (48000) and code 8 give index 4, bitrate 64, 64 * 4 = 256
     * bytes; fscod 1 and code 9 give (139 + 1) * 2 = 280; fscod 2 and code 8 give 64 * 6 = 384.
     */
    public static int computeAc3FrameSize(int fscod, int frmsizecod) {
        int index = frmsizecod / 2;
        if (fscod < 0 || fscod >= 3 || frmsizecod < 0 || index >= 19) {
            return -1;
        }
        int sampleRate = sampleRateTable[fscod];
        // Only the 44.1 kHz rate uses the word table; the low bit of frmsizecod picks between two
        // lengths sharing one bitrate, since that rate does not divide frames evenly.
        if (sampleRate == 44100) {
            return (frameSizeTable44100[index] + (frmsizecod % 2)) * 2;
        }
        int bitrate = bitrateTable[index];
        // For 48 kHz and 32 kHz the byte count is a fixed multiple of the kbps bitrate: four per
        // kbps at 48 kHz, six at 32 kHz.
        if (sampleRate != 32000) {
            return bitrate * 4;
        }
        return bitrate * 6;
    }

    /**
     * Delegates to the collection's own find rather than scanning; a null key throws before the
     * lookup.
     */
    public static boolean containsKey(ElementCollection collection, PathNode key) {
        key.getClass();
        return collection.find(key) != null;
    }

    /**
     * Canvas.quickReject returns true when the given region surely lies outside the current clip,
     * so drawing into it can be skipped; the path and RectF variants below do the same for their
     * shapes.
     */
    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    /**
     * Wraps the input session, legacy field state and selection manager into one FocusedBounds
     * element and chains it after modifier; the fence orders the three field writes before the
     * element is handed out.
     */
    public static final Modifier textInputModifier(Modifier modifier, androidx.compose.foundation.text.input.internal.a inputSession, FieldState legacyTextFieldState, androidx.compose.foundation.text.selection.f selectionManager) {
        FocusedBounds focusedBounds = new FocusedBounds();
        focusedBounds.serviceAdapter = inputSession;
        focusedBounds.legacyTextFieldState = legacyTextFieldState;
        focusedBounds.selectionManager = selectionManager;
        VarHandle.storeStoreFence();
        return modifier.then(focusedBounds);
    }

    /**
     * Reads one sample and returns it in the output's scale: 16-bit values stay as raw short
     * values for 16-bit output, float values are clamped to the short range after scaling, and
     * 16-bit input for float output is divided down. The buffer position moves by two bytes for a
     * short and four for a float.
     */
    public static float readSample(ByteBuffer input, boolean inputIsPcm16, boolean outputIsPcm16) {
        float sample;
        if (!outputIsPcm16) {
            if (inputIsPcm16) {
                short value = input.getShort();
                // Negative values divide by 32768 and others by 32767 so both extremes map
                // exactly: -32768 becomes -1.0 and 32767 becomes 1.0.
                sample = (float) value / (value < 0 ? 32768 : 32767);
            } else {
                sample = input.getFloat();
            }
        } else if (inputIsPcm16) {
            sample = input.getShort();
        } else {
            float s = input.getFloat();
            // Same asymmetric scale as above in reverse; the clamp catches float input beyond
            // ±1.0, so 1.5 becomes 32767 instead of wrapping. Example: 0.5 gives 16383.5 before
            // the later truncation to a short.
            float scale = s < 0.0f ? 32768.0f : 32767.0f;
            sample = RangeUtils.coerceIn(s * scale, -32768.0f, 32767.0f);
        }
        return sample;
    }

    /**
     * Mixes blockCount frames of interleaved samples through matrix, reading inputChannelCount
     * samples and writing outputChannelCount samples per frame; encoding 2 is handled as 16-bit
     * and any other encoding as float. Both buffers advance by their frame size for each block.
     */
    public static void mixAudioBlocks(ByteBuffer input, AudioStreamFormat inputFormat, ByteBuffer output, AudioStreamFormat outputFormat, MixingMatrix matrix, int blockCount, boolean accumulate) {
        boolean inputIsPcm16 = inputFormat.encoding == 2;
        boolean outputIsPcm16 = outputFormat.encoding == 2;
        int inputChannels = matrix.inputChannelCount;
        int outputChannels = matrix.outputChannelCount;
        float[] inputSamples = new float[inputChannels];
        float[] outputSamples = new float[outputChannels];

        for (int b = 0; b < blockCount; b++) {
            if (accumulate) {
                // Read the samples already in the output so the mix adds to them.
                int saved = output.position();
                for (int i = 0; i < outputChannels; i++) {
                    outputSamples[i] = readSample(output, outputIsPcm16, outputIsPcm16);
                }
                // Rewinding to the saved position makes the writes below overwrite the samples
                // just read, so the frame is replaced by existing value plus new mix.
                output.position(saved);
            }

            for (int i = 0; i < inputChannels; i++) {
                inputSamples[i] = readSample(input, inputIsPcm16, outputIsPcm16);
            }

            for (int out = 0; out < outputChannels; out++) {
                for (int in = 0; in < inputChannels; in++) {
                    // The coefficients are laid out row by input channel: entry in *
                    // outputChannels + out weights input in into output out. Example: two inputs
                    // to one output reads entries 0 and 1.
                    outputSamples[out] += inputSamples[in] * matrix.coefficients[in * outputChannels + out];
                }
                // Clamping before the cast keeps an overloaded sum at the rail; casting an
                // out-of-range float straight to short would wrap around.
                if (outputIsPcm16) {
                    float clipped = RangeUtils.coerceIn(outputSamples[out], -32768.0f, 32767.0f);
                    output.putShort((short) ((int) clipped));
                } else {
                    output.putFloat(RangeUtils.coerceIn(outputSamples[out], -1.0f, 1.0f));
                }
                // Clearing the slot lets the next frame start from zero when accumulate is false,
                // and it is refilled from the output when accumulate is true.
                outputSamples[out] = 0.0f;
            }
        }
    }

    /**
     * Builds a track Format from an AC-3 specific-box payload: sample rate from fscod, channel
     * count from acmod plus one for the LFE flag, and one bitrate used as both average and peak.
     * The shared data reader is moved past the consumed bytes afterwards.
     */
    public static Format createAc3Format(ByteArrayReader data, String trackId, String language, DrmData drmInitData) {
        BitReader bitReader = new BitReader();
        bitReader.reset(data);

        // An fscod of 3 is outside the table and gives sample rate -1 here instead of throwing.
        int fscod = bitReader.readBits(2);
        int sampleRate = fscod < sampleRateTable.length ? sampleRateTable[fscod] : -1;

        // The eight bits before acmod are not needed for the format and are skipped.
        bitReader.skipBits(8);
        int acmod = bitReader.readBits(3);
        int channelCount = channelCountTable[acmod];

        if (bitReader.readBits(1) != 0) {
            channelCount++;
        }

        // A 5-bit code of 19 or more has no table entry and yields bitrate -1; otherwise kbps
        // times 1000, so code 4 gives 64000.
        int frmsizecod = bitReader.readBits(5);
        int bitrate = frmsizecod < bitrateTable.length ? bitrateTable[frmsizecod] * 1000 : -1;

        // Rounding up to a whole byte before copying the position back keeps the caller's byte
        // reader in step with the bits consumed here.
        bitReader.byteAlign();
        data.setPosition(bitReader.getBytePosition());

        TrackFormatBuilder format = new TrackFormatBuilder();
        format.id = trackId;
        format.sampleMimeType = MimeTypeUtils.normalize("audio/ac3");
        format.channelCount = channelCount;
        format.sampleRate = sampleRate;
        format.drmInitData = drmInitData;
        format.language = language;
        format.averageBitrate = bitrate;
        format.peakBitrate = bitrate;

        return format.build();
    }

    /**
     * Parses one AC-3 or E-AC-3 sync frame header from the reader's current position into mime
     * type, channel count, sample rate, frame size in bytes, samples per frame and bitrate. It
     * first peeks the bsid to pick the layout, rewinds, then reads that layout from the frame
     * start.
     */
    public static SyncFrameInfo parseAc3Header(BitReader bitReader) {
        int startPosition = bitReader.getPosition();
        // The bsid sits 40 bits into the frame in both layouts; values above 10 select the E-AC-3
        // layout.
        bitReader.skipBits(40);

        int bsid = bitReader.readBits(5);
        boolean isEac3 = bsid > 10;

        // The peek must be undone because both branches read their fields from the start of the
        // frame.
        bitReader.setPosition(startPosition);

        int[] channelCounts = channelCountTable;
        int[] sampleRates = sampleRateTable;

        int channelCount;
        int packetBytes;
        int sampleRateOutput;
        String mimeType;
        int bitrate;
        int sampleCount;
        int numBlocks;
        int numBlocksTable;
        int strmtyp;

        // In the E-AC-3 branch every skip after the channel fields is guarded by a flag bit read
        // just before it, mirroring the optional header fields; each one is needed to keep the
        // reader aligned for the final extension check, and dropping any of them shifts every
        // later read.
        if (isEac3) {
            bitReader.skipBits(16);
            strmtyp = bitReader.readBits(2);
            int substreamId;
            // The 2-bit stream type maps 0 to 2 unchanged and 3 to -1; later checks compare
            // against 0, 1 and 2, so type 3 skips all of them.
            switch (strmtyp) {
                case 0:
                    substreamId = 0;
                    break;
                case 1:
                    substreamId = 1;
                    break;
                case 2:
                    substreamId = 2;
                    break;
                default:
                    substreamId = -1;
                    break;
            }

            bitReader.skipBits(3);
            // The 11-bit field counts 16-bit words minus one, so the frame size is (value + 1) * 2
            // bytes; a field of 767 gives 1536 bytes.
            packetBytes = (bitReader.readBits(11) + 1) * 2;
            int fscod = bitReader.readBits(2);

            // fscod 3 switches to the reduced rate table and implies six blocks, so numBlocks is
            // set to block code 3 to match the other branch, where numBlocks holds the raw code
            // and numBlocksTable the real count.
            if (fscod == 3) {
                int fscod2 = bitReader.readBits(2);
                sampleRateOutput = fscod2 < halfSampleRateTable.length ? halfSampleRateTable[fscod2] : -1;
                numBlocks = 3;
                numBlocksTable = 6;
            } else {
                int fscod3 = bitReader.readBits(2);
                int blocks = blockCountTable[fscod3];
                numBlocks = fscod3;
                sampleRateOutput = sampleRates[fscod];
                numBlocksTable = blocks;
            }

            sampleCount = numBlocksTable * 256;
            // Bitrate from bytes per frame and samples per frame. Example: 48000 Hz, 768 bytes and
            // six blocks give 48000 * 768 / (6 * 32) = 192000.
            bitrate = sampleRateOutput * packetBytes / (numBlocksTable * 32);
            int acmod = bitReader.readBits(3);
            boolean lfeon = bitReader.readBit();

            // acmod is three bits, so the lookup is always in range; the LFE flag adds one
            // channel.
            channelCount = channelCounts[acmod] + (lfeon ? 1 : 0);
            bitReader.skipBits(10);

            if (bitReader.readBit()) {
                bitReader.skipBits(8);
            }

            if (acmod == 0) {
                bitReader.skipBits(5);
                if (bitReader.readBit()) {
                    bitReader.skipBits(8);
                }
            }

            // The extra 16-bit field exists only for stream type 1.
            if (substreamId == 1 && bitReader.readBit()) {
                bitReader.skipBits(16);
            }

            // The mixing-metadata block below is entered only when its flag is set; the parts
            // inside depend on acmod, the LFE flag and, for type 0 streams, further flags.
            if (bitReader.readBit()) {
                if (acmod > 2) {
                    bitReader.skipBits(2);
                }
                if ((acmod & 1) != 0 && acmod > 2) {
                    bitReader.skipBits(6);
                }
                if ((acmod & 4) != 0) {
                    bitReader.skipBits(6);
                }
                if (lfeon && bitReader.readBit()) {
                    bitReader.skipBits(5);
                }

                if (substreamId == 0) {
                    if (bitReader.readBit()) {
                        bitReader.skipBits(6);
                    }

                    if (acmod == 0 && bitReader.readBit()) {
                        bitReader.skipBits(6);
                    }

                    if (bitReader.readBit()) {
                        bitReader.skipBits(6);
                    }

                    // The 2-bit mix code decides how many bits follow: 5 for 1, 12 for 2, and for
                    // 3 a variable section sized by the 5-bit mixdata length read next.
                    int mixgain = bitReader.readBits(2);
                    if (mixgain == 1) {
                        bitReader.skipBits(5);
                    } else if (mixgain == 2) {
                        bitReader.skipBits(12);
                    } else if (mixgain == 3) {
                        int mixdata = bitReader.readBits(5);

                        if (bitReader.readBit()) {
                            bitReader.skipBits(5);
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }
                            if (bitReader.readBit()) {
                                bitReader.skipBits(4);
                            }

                            if (bitReader.readBit()) {
                                if (bitReader.readBit()) {
                                    bitReader.skipBits(4);
                                }
                                if (bitReader.readBit()) {
                                    bitReader.skipBits(4);
                                }
                            }
                        }

                        if (bitReader.readBit()) {
                            bitReader.skipBits(5);
                            if (bitReader.readBit()) {
                                bitReader.skipBits(7);
                                if (bitReader.readBit()) {
                                    bitReader.skipBits(8);
                                }
                            }
                        }

                        // Skips mixdata + 2 bytes of remaining data, then realigns to a byte
                        // boundary. Example: mixdata 3 skips 40 bits.
                        bitReader.skipBits((mixdata + 2) * 8);
                        bitReader.byteAlign();
                    }

                    if (acmod < 2) {
                        if (bitReader.readBit()) {
                            bitReader.skipBits(14);
                        }
                        if (acmod == 0 && bitReader.readBit()) {
                            bitReader.skipBits(14);
                        }
                    }

                    // With block code 0 the frame has one block and one 5-bit field; otherwise
                    // each of the numBlocksTable blocks has its own flag and optional 5 bits.
                    if (bitReader.readBit()) {
                        if (numBlocks == 0) {
                            bitReader.skipBits(5);
                        } else {
                            for (int blk = 0; blk < numBlocksTable; ++blk) {
                                if (bitReader.readBit()) {
                                    bitReader.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }

            // Optional informational fields; the trailing bit is present only when fscod is not 3.
            if (bitReader.readBit()) {
                bitReader.skipBits(5);
                if (acmod == 2) {
                    bitReader.skipBits(4);
                }
                if (acmod >= 6) {
                    bitReader.skipBits(2);
                }
                if (bitReader.readBit()) {
                    bitReader.skipBits(8);
                }
                if (acmod == 0 && bitReader.readBit()) {
                    bitReader.skipBits(8);
                }
                if (fscod < 3) {
                    bitReader.skipBit();
                }
            }

            // numBlocks 3 means six blocks in both sample-rate branches, so this bit and the next
            // test depend on whether the frame holds six blocks.
            if (substreamId == 0 && numBlocks != 3) {
                bitReader.skipBit();
            }

            if (substreamId == 2 && (numBlocks == 3 || bitReader.readBit())) {
                bitReader.skipBits(6);
            }

            mimeType = "audio/eac3";
            // Short-circuit order matters: the 6-bit and 8-bit fields are read only if the flag is
            // set, and the JOC mime type requires both to equal 1.
            if (bitReader.readBit() && bitReader.readBits(6) == 1 && bitReader.readBits(8) == 1) {
                mimeType = "audio/eac3-joc";
            }
        } else {
            // The plain AC-3 layout skips its first 32 bits before the sample-rate code.
            bitReader.skipBits(32);
            int fscod = bitReader.readBits(2);
            // fscod 3 leaves the mime type null, and computeAc3FrameSize then also returns -1 for
            // the frame size.
            String value = fscod != 3 ? "audio/ac3" : null;

            int frmsizecod = bitReader.readBits(6);
            int index = frmsizecod / 2;
            bitrate = index < bitrateTable.length ? bitrateTable[index] * 1000 : -1;
            packetBytes = computeAc3FrameSize(fscod, frmsizecod);

            bitReader.skipBits(8);
            int acmod = bitReader.readBits(3);

            // Optional 2-bit fields present only for certain acmod values; they sit between acmod
            // and the LFE flag, so skipping them right is needed to read lfeon from the right bit.
            if ((acmod & 1) != 0 && acmod != 1) {
                bitReader.skipBits(2);
            }
            if ((acmod & 4) != 0) {
                bitReader.skipBits(2);
            }
            if (acmod == 2) {
                bitReader.skipBits(2);
            }

            sampleRateOutput = fscod < 3 ? sampleRates[fscod] : -1;
            boolean lfeon = bitReader.readBit();

            channelCount = channelCounts[acmod] + (lfeon ? 1 : 0);
            // An AC-3 frame here always has six blocks of 256 samples, 1536 in total.
            sampleCount = 1536;
            mimeType = value;
        }

        SyncFrameInfo result = new SyncFrameInfo();
        result.mimeType = mimeType;
        result.channelCount = channelCount;
        result.sampleRate = sampleRateOutput;
        result.frameSize = packetBytes;
        result.sampleCount = sampleCount;
        result.bitrate = bitrate;
        // Orders all field writes before the result is returned, so a thread that receives the
        // object sees every field set.
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Gets the frame length in bytes from the first six header bytes without a bit reader, or -1
     * when fewer than six bytes are given or the AC-3 codes are out of range.
     */
    public static int frameSizeFromHeader(byte[] header) {
        if (header.length < 6) {
            return -1;
        }

        // The top five bits of byte 5 hold the bsid; as in parseAc3Header, values above 10 mean
        // E-AC-3.
        int bsid = (header[5] & 248) >> 3;
        if (bsid > 10) {
            // E-AC-3 frame size comes from 11 bits: the low three bits of byte 2 and all of byte
            // 3, plus one, in 16-bit words. Example: low bits 2 and byte 255 give (512 + 255 + 1)
            // * 2 = 1536.
            return ((((header[2] & 7) << 8) | (header[3] & 255)) + 1) * 2;
        }

        // For AC-3, byte 4 holds the 2-bit fscod in its top bits and the 6-bit frame-size code
        // below it.
        int fscod = (header[4] & 192) >> 6;
        int frmsizecod = header[4] & 63;
        return computeAc3FrameSize(fscod, frmsizecod);
    }

    /**
     * Builds a track Format from an E-AC-3 specific-box payload: first 13 bits times 1000 as peak
     * bitrate, sample rate from fscod, channels from acmod, LFE and dependent substream flags, and
     * a JOC mime type when the trailing flag is present.
     */
    public static Format createEac3Format(ByteArrayReader data, String trackId, String language, DrmData drmInitData) {
        BitReader bitReader = new BitReader();
        bitReader.reset(data);

        // The 13-bit value is in kbps, so multiplying by 1000 gives bits per second; 640 becomes
        // 640000.
        int frameSize = bitReader.readBits(13) * 1000;
        bitReader.skipBits(3);

        int fscod = bitReader.readBits(2);
        int sampleRate = fscod < sampleRateTable.length ? sampleRateTable[fscod] : -1;

        bitReader.skipBits(10);
        int acmod = bitReader.readBits(3);

        int channelCount = channelCountTable[acmod];
        if (bitReader.readBits(1) != 0) {
            channelCount++;
        }

        bitReader.skipBits(3);
        // Only when this 4-bit count is non-zero does a further 6-bit field and flag follow; the
        // flag adds two channels. Example: acmod 7 (5), LFE set and flag set give 8 channels.
        int numDepSub = bitReader.readBits(4);
        bitReader.skipBits(1);

        if (numDepSub > 0) {
            bitReader.skipBits(6);
            if (bitReader.readBits(1) != 0) {
                channelCount += 2;
            }
            bitReader.skipBits(1);
        }

        String mimeType = "audio/eac3";
        // The JOC flag is read only when more than seven bits remain, so payloads that end early
        // keep the plain E-AC-3 mime type.
        if (bitReader.bitsLeft() > 7) {
            bitReader.skipBits(7);
            if (bitReader.readBits(1) != 0) {
                mimeType = "audio/eac3-joc";
            }
        }

        // Copies the rounded-up byte position back so the caller's reader continues after the
        // consumed payload.
        bitReader.byteAlign();
        data.setPosition(bitReader.getBytePosition());

        TrackFormatBuilder format = new TrackFormatBuilder();
        format.id = trackId;
        format.sampleMimeType = MimeTypeUtils.normalize(mimeType);
        format.channelCount = channelCount;
        format.sampleRate = sampleRate;
        format.drmInitData = drmInitData;
        format.language = language;
        format.peakBitrate = frameSize;

        return format.build();
    }

    /**
     * Returns the long in the first row and column of a one-column query, or 0 when there is no
     * row, the value is SQL NULL or anything throws, so a stored 0 cannot be told from a missing
     * value.
     */
    public static long queryLong(Context context, Uri uri, String columnName) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{columnName}, null, null, null);
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return 0L;
            }
            return cursor.getLong(0);
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return 0L;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Same pattern as queryLong but returns the string, with null for no row, a NULL value or any
     * exception.
     */
    public static String queryString(Context context, Uri uri, String columnName) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{columnName}, null, null, null);
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return cursor.getString(0);
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Structural equality of two simple types: argument count, nullability flags and type
     * constructors must match before any argument is compared. Each non-star argument must then
     * have the same variance and an equal type by descriptorsEqual; star projections only need to
     * match each other.
     */
    public static boolean typesEqual(TypeContext context, DelegatedInterface block, DelegatedInterface block2) {
        if (context.argumentsCount(block) != context.argumentsCount(block2) || context.isMarkedNullable(block) != context.isMarkedNullable(block2) || context.isDefinitelyNotNull(block) != context.isDefinitelyNotNull(block2) || !context.areEqualTypeConstructors(context.typeConstructor(block), context.typeConstructor(block2))) {
            return false;
        }
        // Shortcut that avoids the per-argument walk when the context already reports the argument
        // lists as identical.
        if (context.identicalArguments(block, block2)) {
            return true;
        }

        int count = context.argumentsCount(block);
        for (int i = 0; i < count; i++) {
            TypeArgument first = context.getArgument(block, i);
            TypeArgument second = context.getArgument(block2, i);

            if (context.isStarProjection(first) != context.isStarProjection(second)) {
                return false;
            }

            // A star projection has no type or variance to compare, so matched stars are skipped.
            if (context.isStarProjection(first)) {
                continue;
            }

            if (context.getVariance(first) != context.getVariance(second)) {
                return false;
            }

            Reader2 descriptor1 = context.getType(first);
            descriptor1.getClass();

            Reader2 descriptor2 = context.getType(second);
            descriptor2.getClass();

            if (!descriptorsEqual(context, descriptor1, descriptor2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Identical references are equal at once. Two simple types go to typesEqual; otherwise both
     * must be flexible, and their lower and upper bounds are compared pairwise. A simple type
     * against a flexible one is never equal.
     */
    public static boolean descriptorsEqual(TypeContext context, Reader2 a, Reader2 b) {
        if (a == b) {
            return true;
        }

        DelegatedInterface simpleA = context.asSimpleType(a);
        DelegatedInterface simpleB = context.asSimpleType(b);

        // Reached when at least one side is not a simple type, including one simple and one
        // flexible, which ends in false below.
        if (simpleA == null || simpleB == null) {
            ElementMarker flexibleA = context.asFlexibleType(a);
            ElementMarker flexibleB = context.asFlexibleType(b);

            if (flexibleA == null || flexibleB == null) {
                return false;
            }

            return typesEqual(context, context.lowerBound(flexibleA), context.lowerBound(flexibleB)) &&
                    typesEqual(context, context.upperBound(flexibleA), context.upperBound(flexibleB));
        }

        return typesEqual(context, simpleA, simpleB);
    }

    /**
     * Runs substituteTypeParams without tracking changes; on a null result it calls
     * ThrowHelpers.error with "Substitution failed". The null checks use indices 1 to 3 so
     * throwNullArgument names the right parameter.
     */
    public static kotlin.reflect.jvm.internal.impl.types.b substituteOrFail(List list, TypeSubstitution substitution, NodeBase container, ArrayList result) {

        if (substitution == null) {
            throwNullArgument(1);
            throw null;
        }
        if (container == null) {
            throwNullArgument(2);
            throw null;
        }
        if (result == null) {
            throwNullArgument(3);
            throw null;
        }

        kotlin.reflect.jvm.internal.impl.types.b substitutor = substituteTypeParams(list, substitution, container, result, null);

        if (substitutor != null) {
            return substitutor;
        }

        ThrowHelpers.error("Substitution failed");
        return null;
    }

    /**
     * Creates one fresh type-parameter descriptor per entry of list under container, appends them
     * to result in order, and substitutes each original upper bound into its new descriptor.
     * Returns the substitutor mapping old parameters to new ones, or null when a bound cannot be
     * substituted; result may already hold descriptors in that case. When substitutionOccurred is
     * non-null its first slot is set once any bound changed.
     */
    public static kotlin.reflect.jvm.internal.impl.types.b substituteTypeParams(List list, TypeSubstitution substitution, NodeBase container, List result, boolean[] substitutionOccurred) {

        if (substitution == null) {
            throwNullArgument(6);
            throw null;
        }
        if (container == null) {
            throwNullArgument(7);
            throw null;
        }
        if (result == null) {
            throwNullArgument(8);
            throw null;
        }

        HashMap primarySubstitution = new HashMap<>();
        HashMap typeParameterData = new HashMap<>();

        int index = 0;
        for (TypeParameter param : (List<TypeParameter>) list) {
            // The copy keeps annotations, reified flag, variance, name and source of the original
            // but takes its position in list as its index, so index 0 is the first entry.
            TypeParameterBase descriptor = MutableTypeParameter.create(
                    container,
                    param.getAnnotations(),
                    param.isReified(),
                    param.getVariance(),
                    param.getName(),
                    index,
                    param.getSource()
            );

            // All old constructors are mapped to the new default types before any bound is
            // handled, so a bound that names a sibling parameter already has a replacement.
            primarySubstitution.put(param.getTypeConstructor(), new TypeProjectionValue(descriptor.getDefaultType()));
            typeParameterData.put(param, descriptor);
            result.add(descriptor);
            index++;
        }

        ValueLookup substitutor1 = new ValueLookup(1);
        substitutor1.map = primarySubstitution;
        VarHandle.storeStoreFence();
        // Two composed substitutors are prepared: composed1 from the given substitution and the
        // old-to-new map, composed2 from a TypeMapper over the substitution and the same map; each
        // bound picks one below.
        kotlin.reflect.jvm.internal.impl.types.b composed1 =
                kotlin.reflect.jvm.internal.impl.types.b.e(substitution, substitutor1);

        TypeMapper substitutor2 = new TypeMapper(1);
        substitutor2.substitution = substitution;
        VarHandle.storeStoreFence();
        kotlin.reflect.jvm.internal.impl.types.b composed2 =
                kotlin.reflect.jvm.internal.impl.types.b.e(substitutor2, substitutor1);

        for (TypeParameter param : (List<TypeParameter>) list) {
            MutableTypeParameter descriptor = (MutableTypeParameter) typeParameterData.get(param);

            for (ItemType bound : (List<ItemType>) param.getUpperBounds()) {
                StateHolder4 classifier = bound.getTypeConstructor().getDeclarationDescriptor();

                kotlin.reflect.jvm.internal.impl.types.b current;
                // Bounds whose classifier is a type parameter with recursive bounds use composed1;
                // every other bound uses composed2.
                if (classifier instanceof TypeParameter &&
                        SharedHelpers.hasRecursiveBounds((TypeParameter) classifier, null, null)) {
                    current = composed1;
                } else {
                    current = composed2;
                }

                // Bounds are substituted in the out position, as upper bounds are used
                // covariantly.
                ItemType substituted = current.h(bound, Variance.OUT_VARIANCE);

                // One failed bound aborts the whole call with null, without initializing the
                // remaining descriptors.
                if (substituted == null) {
                    return null;
                }

                if (substituted != bound && substitutionOccurred != null) {
                    substitutionOccurred[0] = true;
                }

                // Bounds may only be added before the descriptor is marked initialized; bounds
                // judged ignorable by SettingsUiUtils are dropped.
                if (!descriptor.initialized) {
                    if (SettingsUiUtils.isIgnorableBound(substituted)) {
                        continue;
                    }

                    descriptor.upperBounds.add(substituted);
                    continue;
                }

                Intrinsics.throwIllegalState("Type parameter descriptor is already initialized: ".concat(descriptor.describe()));
                return null;
            }

            // Marking initialized after the bound loop freezes the bound list; a second pass over
            // the same descriptor, for example from a duplicate entry in list, throws
            // IllegalStateException.
            if (!descriptor.initialized) {
                descriptor.initialized = true;
            } else {
                Intrinsics.throwIllegalState("Type parameter descriptor is already initialized: ".concat(descriptor.describe()));
                return null;
            }
        }

        return composed1;
    }

    /**
     * Throws for a null argument of the substitution helpers: index 4 gives an
     * IllegalStateException about a null return, every other index an IllegalArgumentException
     * naming the parameter. Example: 7 names newContainingDeclaration of
     * DescriptorSubstitutor.substituteTypeParameters.
     */
    public static void throwNullArgument(int parameterIndex) {
        String format;
        Object[] args;
        // Only index 4 uses the two-slot return message; 5 and every other value take the
        // three-slot parameter message.
        switch (parameterIndex) {
            case 5:
            default:
                args = new Object[3];
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
            case 4:
                args = new Object[2];
                format = "@NotNull method %s.%s must not return null";
                break;
        }

        // Indices 1 to 3 and 6 to 8 pair up so both entry points report the same parameter names;
        // any other index, 5 included, names typeParameters.
        switch (parameterIndex) {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                args[0] = "typeParameters";
                break;
        }

        switch (parameterIndex) {
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            case 4:
                args[1] = "substituteTypeParameters";
                break;
        }

        switch (parameterIndex) {
            case 4:
                break;
            default:
                args[2] = "substituteTypeParameters";
                break;
        }

        String message = String.format(format, args);
        // Index 4 concerns a null return value rather than an argument, hence the different
        // exception type.
        if (parameterIndex != 4) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }

    /**
     * Bundles the context-menu state, open and close callbacks and position into one CornerRadii
     * element and chains it after modifier; the fence orders these writes before the element is
     * published.
     */
    public static final Modifier textContextMenuModifier(Modifier modifier, androidx.compose.foundation.text.contextmenu.modifier.c state, SingleArgCallback onTextContextMenuOpen, SingleArgCallback onTextContextMenuClose, MenuPosition position) {
        CornerRadii contextMenuElement = new CornerRadii();
        contextMenuElement.state = state;
        contextMenuElement.onOpen = onTextContextMenuOpen;
        contextMenuElement.onClose = onTextContextMenuClose;
        contextMenuElement.position = position;
        VarHandle.storeStoreFence();
        return modifier.then(contextMenuElement);
    }

    /**
     * Reads a built-ins package from inputStream: a binary version first, then the package
     * fragment proto when that version is compatible. It builds a name resolver over the proto's
     * string and qualified-name tables and a class finder indexing every class by its id. Any
     * throwable is rethrown through sneakyThrow, and the stream is closed on both paths.
     */
    public static BuiltinsPackage readBuiltInPackage(PathNode packageFqName, StorageManager2 storageManager, NodeSource module, InputStream inputStream) {
        try {
            packageFqName.getClass();
            storageManager.getClass();
            module.getClass();

            BinaryVersion expectedVersion;
            Pair pair;
            try {
                BuiltinsVersion builtinsVersion = BuiltinsVersion.INSTANCE;
                BinaryVersion actualVersion = SharedSingletons.readVersion(inputStream);
                expectedVersion = BuiltinsVersion.INSTANCE;
                int actualMinor = actualVersion.minor;
                expectedVersion.getClass();
                int expectedMinor = expectedVersion.minor;
                int actualMajor = actualVersion.major;
                int expectedMajor = expectedVersion.major;

                // With major 0 both majors must be 0 and the minors equal; otherwise majors must
                // match and the actual minor may not exceed the expected one. Example: expected
                // 1.4 accepts 1.2 and 1.4 but rejects 1.5 and 2.0.
                boolean versionOk = (actualMajor == 0)
                        ? expectedMajor == 0 && actualMinor == expectedMinor
                        : actualMajor == expectedMajor && actualMinor <= expectedMinor;

                ProtoBuf$PackageFragment packageFragment;
                // The proto is parsed only after the version check passed, from the stream
                // position right after the version header, with all built-ins extensions
                // registered.
                if (versionOk) {
                    ProtoExtensions registry = new ProtoExtensions();
                    registry.extensions = new HashMap<>();
                    BuiltinsProtocol.registerAll(registry);
                    packageFragment = ProtoBuf$PackageFragment.parseFrom(inputStream, registry);
                } else {
                    packageFragment = null;
                }

                pair = new Pair<>(packageFragment, actualVersion);
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } finally {
                    CompatUtils.closeFinally(inputStream, thrown);
                }
            }

            inputStream.close();
            ProtoBuf$PackageFragment packageFragment = (ProtoBuf$PackageFragment) pair.component1();
            BuiltinsVersion actualVersion = (BuiltinsVersion) pair.component2();

            // A rejected version surfaces here as a null fragment and becomes an
            // UnsupportedOperationException naming both versions.
            if (packageFragment == null) {
                String message = "Kotlin built-in definition format version is not supported: "
                        + "expected " + expectedVersion
                        + ", actual " + actualVersion
                        + ". Please update Kotlin";
                throw new UnsupportedOperationException(message);
            }

            actualVersion.getClass();
            BuiltinsPackage metadata = new BuiltinsPackage(module, packageFqName);
            metadata.version = actualVersion;

            ProtoBuf$StringTable strings = packageFragment.getStrings();
            strings.getClass();
            ProtoBuf$QualifiedNameTable qualifiedNames = packageFragment.getQualifiedNames();
            qualifiedNames.getClass();

            TableNameResolver nameResolver = new TableNameResolver();
            nameResolver.strings = strings;
            nameResolver.qualifiedNames = qualifiedNames;
            VarHandle.storeStoreFence();
            metadata.nameResolver = nameResolver;

            SourceProvider containerSource = new SourceProvider(27);
            VarHandle.storeStoreFence();

            ProtoClassFinder classFinder = new ProtoClassFinder(12, false);
            classFinder.nameResolver = nameResolver;
            classFinder.version = actualVersion;
            classFinder.sourceProvider = containerSource;

            Iterable classList = packageFragment.getClass_List();
            classList.getClass();

            // The map's initial capacity is derived from the class count and never below 16.
            int capacity = kotlin.collections.a.F(ComposeHelpers.sizeOrDefault(classList, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map classesByName = new LinkedHashMap<>(initialCapacity);

            // Keys are class ids resolved through the finder's name resolver; the LinkedHashMap
            // keeps proto order, and a repeated id keeps the later class.
            for (Object element : classList) {
                ProtoBuf$Class protoClass = (ProtoBuf$Class) element;
                classesByName.put(NameResolvers.classIdOf((TableNameResolver) classFinder.nameResolver, protoClass.getFqName()), element);
            }

            classFinder.classesByName = classesByName;
            VarHandle.storeStoreFence();

            metadata.classFinder = classFinder;
            metadata.proto = packageFragment;
            return metadata;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Optional arguments are chosen by mask: bit 4 replaces the given preparator with
     * TypePreparator.DEFAULT and bit 8 the given refiner with Refiners.DEFAULT. Example: mask 12
     * uses both defaults, mask 0 uses both arguments; the two other flags are always true.
     */
    public static CheckerState createTypeCheckerContext(boolean errorTypesEqualToAnything, TypePreparator kotlinTypePreparator, kotlin.reflect.jvm.internal.impl.types.checker.a kotlinTypeRefiner, int mask) {
        TypeSystemContexts overridingUtil = TypeSystemContexts.SIMPLE;

        TypePreparator preparator = (mask & 4) != 0 ? TypePreparator.DEFAULT : kotlinTypePreparator;
        kotlin.reflect.jvm.internal.impl.types.checker.a refiner = (mask & 8) != 0 ? Refiners.DEFAULT : kotlinTypeRefiner;

        return new CheckerState(errorTypesEqualToAnything, true, true, preparator, refiner, overridingUtil);
    }

    /**
     * Accepts a format only when sample rate and channel count are known (not -1) and the encoding
     * is 2 or 4, the two encodings mixAudioBlocks and readSample handle.
     */
    public static boolean isSupportedFormat(AudioStreamFormat streamFormat) {
        if (streamFormat.sampleRate == -1) return false;

        if (streamFormat.channelCount == -1) return false;

        int encoding = streamFormat.encoding;
        if (encoding != 2 && encoding != 4) return false;

        return true;
    }

    /**
     * CancellationException has no constructor taking a cause, so the cause is attached with
     * initCause after construction.
     */
    public static final CancellationException cancellationWithCause(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Each holder gets its own PathMeasure, so holders never share measuring state.
     */
    public static final PathMeasurer createPathMeasureHolder() {
        PathMeasure pathMeasure = new PathMeasure();
        PathMeasurer holder = new PathMeasurer();
        holder.measure = pathMeasure;
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Builds a list from node through the SequenceSteps.parent step followed by the
     * SequenceSteps.transform step; a null node throws at once.
     */
    public static final List collectChain(ChainNode node) {
        node.getClass();
        return kotlin.sequences.a.S(kotlin.sequences.a.K(kotlin.sequences.a.N(SequenceSteps.parent, node), SequenceSteps.transform));
    }

    /**
     * Maps offset relative to the range start to end. An empty or reversed range gives 0 from the
     * end and end - start otherwise. Example with start 2, end 10: forward offset 5 gives 3 and
     * offset 1 gives 1; from the end, offset 5 gives 5 and offset 9 gives 7.
     */
    public static final int wrapCircularIndex(int offset, int start, int end, boolean fromEnd) {
        if (start >= end) {
            if (fromEnd) {
                return 0;
            }
            return end - start;
        }
        // From the end the first test is offset below the range length; forward it is offset at or
        // past start, which returns offset - start at once.
        if (fromEnd ? end - start > offset : start <= offset) {
            if (!fromEnd) {
                return offset - start;
            }
        } else {
            // From the end an offset past the length and below start gives end - start; forward an
            // offset below start but at least the length gives 0; other cases fall through to the
            // last returns.
            if (fromEnd ? start > offset : end - start <= offset) {
                if (!fromEnd) {
                    return 0;
                }
                return end - start;
            }
            if (fromEnd) {
                return offset - start;
            }
        }
        return offset;
    }

    /**
     * Deletes a cache directory of the device-protected storage context and reports the outcome
     * through callback as code 14 on success or 15 otherwise, with no payload.
     */
    public static void clearCacheAndReport(Context context, ResultSink callback) {
        // From API 34 the cache directory is deleted; below that the code cache directory is.
        boolean deleted = deleteRecursively(
                Build.VERSION.SDK_INT >= 34
                        ? context.createDeviceProtectedStorageContext().getCacheDir()
                        : context.createDeviceProtectedStorageContext().getCodeCacheDir()
        );

        if (deleted) {
            callback.send(14, null);
        } else {
            callback.send(15, null);
        }
    }

    /**
     * Accepts a null cursor; unchecked exceptions from closing propagate, while checked ones are
     * dropped.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                Closeables.close(cursor);
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
