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

public abstract class CodecUtilsKt {

    /**
     * Block counts indexed by the 2-bit E-AC-3 block-count code.
     */
    public static final int[] blockCountTable = {1, 2, 3, 6};
    /**
     * Indexed by fscod 0 to 2; fscod 3 has no entry, and callers turn it into -1.
     */
    public static final int[] sampleRateTable = {48000, 44100, 32000};
    /**
     * Rates used when E-AC-3 fscod is 3, indexed by the second 2-bit rate code.
     */
    public static final int[] halfSampleRateTable = {24000, 22050, 16000};
    /**
     * Main channels per 3-bit acmod, with acmod 0 counted as 2; LFE is added separately.
     */
    public static final int[] channelCountTable = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * kbit/s values, 19 entries; AC-3 frame headers index this table with frmsizecod / 2.
     */
    public static final int[] bitrateTable = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Frame sizes at 44.1 kHz in 16-bit words, parallel to bitrateTable.
     */
    public static final int[] frameSizeTable44100 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = new androidx.compose.runtime.internal.ComposableLambda(-293314719, new ContentLambda(3), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4 = new androidx.compose.runtime.internal.ComposableLambda(285451426, new ContentLambda(4), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5 = new androidx.compose.runtime.internal.ComposableLambda(-1112473799, new ComposeTextLabel(0), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6 = new androidx.compose.runtime.internal.ComposableLambda(1234867422, new ContentLambda(15), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda7 = new androidx.compose.runtime.internal.ComposableLambda(1006530259, new ContentLambda(16), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda8 = new androidx.compose.runtime.internal.ComposableLambda(-1137927094, new ContentLambda(17), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda9 = new androidx.compose.runtime.internal.ComposableLambda(-221545633, new ContentLambda(18), false);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda10 = new androidx.compose.runtime.internal.ComposableLambda(1027759166, new ContentLambda2(28), false);

    static {
        // Built but not kept.
        new androidx.compose.runtime.internal.ComposableLambda(-1968159606, new ContentLambda2(29), false);
    }

    public static final ExtensionDispatcher emptyHandler = new ExtensionDispatcher(10);
    public static final NoopHandler noopHandler = new NoopHandler(2);
    public static final FeatureFlag clientTelemetryFeature = new FeatureFlag("CLIENT_TELEMETRY", 1L);
    public static final FeatureFlag[] features = {clientTelemetryFeature};

    /**
     * True when the provider returns at least one row for the document id. Any failure, including
     * a null cursor, is logged and gives false.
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
     * Linear scan that returns the first entry whose resolution equals key, or null when the
     * collection is empty or nothing matches. A null key throws at getClass.
     */
    public static CollectionEntry findByKey(ElementCollection collection, PathNode key) {
        Object found;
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
     * Appends a ConditionalElement that carries style when condition is true; otherwise appends
     * the empty modifier, and style is not used.
     */
    public static final Modifier composeIf(Modifier modifier, boolean condition, ElementStyle style) {
        Modifier element;
        if (condition) {
            ConditionalElement conditionalElement = new ConditionalElement();
            element = conditionalElement;
            conditionalElement.style = style;
            // Keeps the style store ordered before the element reference is stored anywhere by
            // then.
            VarHandle.storeStoreFence();
        } else {
            element = Modifier.Companion;
        }
        return modifier.then(element);
    }

    /**
     * Returns the AC-3 frame size in bytes. Gives -1 when fscod is outside 0 to 2, or when
     * frmsizecod is negative or above 37.
     */
    public static int computeAc3FrameSize(int fscod, int frmsizecod) {
        int index = frmsizecod / 2;
        if (fscod < 0 || fscod >= 3 || frmsizecod < 0 || index >= 19) {
            return -1;
        }
        int sampleRate = sampleRateTable[fscod];
        // At 44.1 kHz the frame size is not a whole multiple of the bitrate, so it comes from the
        // table, which counts 16-bit words. An odd frmsizecod adds one padding word: fscod 1 with
        // frmsizecod 9 gives (139 + 1) * 2 = 280 bytes.
        if (sampleRate == 44100) {
            return (frameSizeTable44100[index] + (frmsizecod % 2)) * 2;
        }
        int bitrate = bitrateTable[index];
        // At 48 kHz a frame holds 2 words per kbit/s, so bytes = bitrate * 4: 64 kbit/s gives 256.
        // At 32 kHz it holds 3 words, so bytes = bitrate * 6: 64 gives 384. The low bit of
        // frmsizecod matters only at 44.1 kHz.
        if (sampleRate != 32000) {
            return bitrate * 4;
        }
        return bitrate * 6;
    }

    /**
     * A null key throws at getClass; any non-null result from find counts as present.
     */
    public static boolean containsKey(ElementCollection collection, PathNode key) {
        key.getClass();
        return collection.find(key) != null;
    }

    public static void setAppUtils(BmcApp bmcApp, LoggerManager loggerManager) {
        bmcApp.loggerManager = loggerManager;
    }

    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    public static final Modifier textInputModifier(Modifier modifier, androidx.compose.foundation.text.input.internal.a inputSession, FieldState legacyTextFieldState, androidx.compose.foundation.text.selection.f selectionManager) {
        FocusedBounds focusedBounds = new FocusedBounds();
        focusedBounds.serviceAdapter = inputSession;
        focusedBounds.legacyTextFieldState = legacyTextFieldState;
        focusedBounds.selectionManager = selectionManager;
        VarHandle.storeStoreFence();
        return modifier.then(focusedBounds);
    }

    /**
     * Reads one sample and converts it to the output scale. 16-bit output keeps values in the
     * short range, held as floats; float output lies in [-1, 1].
     */
    public static float readSample(ByteBuffer input, boolean inputIsPcm16, boolean outputIsPcm16) {
        float sample;
        if (!outputIsPcm16) {
            if (inputIsPcm16) {
                short value = input.getShort();
                // The negative and positive halves are scaled separately, so both extremes map
                // exactly: -32768 to -1.0 and 32767 to 1.0.
                sample = (float) value / (value < 0 ? 32768 : 32767);
            } else {
                sample = input.getFloat();
            }
        } else if (inputIsPcm16) {
            // Same format on both sides: the short passes through as a float with no rescale.
            sample = input.getShort();
        } else {
            float s = input.getFloat();
            float scale = s < 0.0f ? 32768.0f : 32767.0f;
            // Float to 16-bit uses the same split scale and clamps out-of-range input: 1.5 becomes
            // 32767 and -1.0 becomes -32768.
            sample = RangeUtils.coerceIn(s * scale, -32768.0f, 32767.0f);
        }
        return sample;
    }

    /**
     * Mixes blockCount frames from input into output through matrix. Each frame reads
     * inputChannelCount samples and writes outputChannelCount samples, advancing both buffers.
     * Both buffers need that much remaining, or a buffer exception stops the mix part way.
     * Encoding 2 is 16-bit PCM; any other value is handled as float.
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
                    // Existing output is read with the output format on both sides, so accumulated
                    // values share the scale of the converted input.
                    outputSamples[i] = readSample(output, outputIsPcm16, outputIsPcm16);
                }
                // The rewind makes the writes below overwrite the frame just read rather than the
                // next one.
                output.position(saved);
            }

            for (int i = 0; i < inputChannels; i++) {
                inputSamples[i] = readSample(input, inputIsPcm16, outputIsPcm16);
            }

            for (int out = 0; out < outputChannels; out++) {
                for (int in = 0; in < inputChannels; in++) {
                    // Coefficients are stored one row per input channel, at index in *
                    // outputChannels + out. In a 2-to-1 downmix with 0.5 and 0.5, inputs 20000 and
                    // 30000 give 25000; accumulated onto an existing 10000 that becomes 35000,
                    // which is clipped to 32767.
                    outputSamples[out] += inputSamples[in] * matrix.coefficients[in * outputChannels + out];
                }
                if (outputIsPcm16) {
                    // The value is clamped before the int and short casts, because the cast alone
                    // would wrap: (short) 40000 is -25536.
                    float clipped = RangeUtils.coerceIn(outputSamples[out], -32768.0f, 32767.0f);
                    output.putShort((short) ((int) clipped));
                } else {
                    output.putFloat(RangeUtils.coerceIn(outputSamples[out], -1.0f, 1.0f));
                }
                // Resets the sum so that a frame without accumulate starts from zero; with
                // accumulate, the read at the top of the next frame overwrites it.
                outputSamples[out] = 0.0f;
            }
        }
    }

    /**
     * Builds a track format from a compact AC-3 descriptor and leaves data on the first byte after
     * it. Fields read: fscod (2), 8 skipped bits, acmod (3), LFE (1), bitrate code (5).
     */
    public static Format createAc3Format(ByteArrayReader data, String trackId, String language, DrmData drmInitData) {
        BitReader bitReader = new BitReader();
        bitReader.reset(data);

        int fscod = bitReader.readBits(2);
        // fscod 3 has no table entry and gives -1.
        int sampleRate = fscod < sampleRateTable.length ? sampleRateTable[fscod] : -1;

        bitReader.skipBits(8);
        int acmod = bitReader.readBits(3);
        int channelCount = channelCountTable[acmod];

        if (bitReader.readBits(1) != 0) {
            channelCount++;
        }

        int frmsizecod = bitReader.readBits(5);
        // The 5-bit code indexes bitrateTable directly, unlike a frame header's frmsizecod, which
        // is halved. Code 10 gives 192000; codes 19 to 31 give -1.
        int bitrate = frmsizecod < bitrateTable.length ? bitrateTable[frmsizecod] * 1000 : -1;

        // Rounds up to a whole byte, so the caller resumes on a byte boundary.
        bitReader.byteAlign();
        data.setPosition(bitReader.getBytePosition());

        TrackFormatBuilder format = new TrackFormatBuilder();
        format.id = trackId;
        format.sampleMimeType = MimeTypeUtils.normalize("audio/ac3");
        format.channelCount = channelCount;
        format.sampleRate = sampleRate;
        format.drmInitData = drmInitData;
        format.language = language;
        // Average and peak take the same value.
        format.averageBitrate = bitrate;
        format.peakBitrate = bitrate;

        return format.build();
    }

    /**
     * Summarises one AC-3 or E-AC-3 sync frame header from the reader's current position. The
     * reader is left inside the header, not at the end of the frame, so a caller that needs the
     * next frame must step frameSize bytes from where it started.
     */
    public static SyncFrameInfo parseAc3Header(BitReader bitReader) {
        int startPosition = bitReader.getPosition();
        // bsid sits 40 bits in for both syntaxes, so it is peeked first and the reader is rewound
        // to the sync word before either branch parses the header from the start.
        bitReader.skipBits(40);

        int bsid = bitReader.readBits(5);
        // Values 0 to 10 take the AC-3 layout in the else branch; anything above 10 takes the
        // E-AC-3 layout.
        boolean isEac3 = bsid > 10;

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

        if (isEac3) {
            bitReader.skipBits(16);
            strmtyp = bitReader.readBits(2);
            int substreamId;
            // Stream types 0 to 2 keep their value; 3 becomes -1, so none of the later checks for
            // 0, 1 or 2 match it.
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
            // frmsiz counts 16-bit words minus one: 767 gives (767 + 1) * 2 = 1536 bytes.
            packetBytes = (bitReader.readBits(11) + 1) * 2;
            int fscod = bitReader.readBits(2);

            // fscod 3 switches to the reduced rates and fixes the frame at six blocks: numBlocks
            // then holds the code 3 and numBlocksTable the count 6. Keep the two paired, because
            // later checks test the code and the arithmetic uses the count.
            if (fscod == 3) {
                int fscod2 = bitReader.readBits(2);
                sampleRateOutput = fscod2 < halfSampleRateTable.length ? halfSampleRateTable[fscod2] : -1;
                numBlocks = 3;
                numBlocksTable = 6;
            } else {
                // With a normal fscod, the 2-bit code picks 1, 2, 3 or 6 blocks from
                // blockCountTable.
                int fscod3 = bitReader.readBits(2);
                int blocks = blockCountTable[fscod3];
                numBlocks = fscod3;
                sampleRateOutput = sampleRates[fscod];
                numBlocksTable = blocks;
            }

            // Each block holds 256 samples, so six blocks give 1536.
            sampleCount = numBlocksTable * 256;
            // bytes * 8 * rate / (blocks * 256) reduces to rate * bytes / (blocks * 32). At 48000
            // Hz, 1536 bytes and 6 blocks: 48000 * 1536 / 192 = 384000 bit/s. The largest product,
            // 48000 * 4096, still fits in an int. A -1 rate makes the result negative.
            bitrate = sampleRateOutput * packetBytes / (numBlocksTable * 32);
            int acmod = bitReader.readBits(3);
            boolean lfeon = bitReader.readBit();

            // acmod gives the main channel count and LFE adds one: acmod 7 with LFE gives 5 + 1 =
            // 6.
            channelCount = channelCounts[acmod] + (lfeon ? 1 : 0);
            // From here every skip width follows the bitstream syntax field by field. One wrong
            // width shifts every later read, including the JOC test at the end. The error shows
            // nowhere else, because only skipped fields lie in between.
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

            if (substreamId == 1 && bitReader.readBit()) {
                bitReader.skipBits(16);
            }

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

                        // The mix data block is (mixdata + 2) bytes: mixdata 3 skips 40 bits. The
                        // reader is then aligned to the next byte before the following field.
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

                    if (bitReader.readBit()) {
                        // numBlocks is the block-count code here. Code 0 means one block and a
                        // single 5-bit field; otherwise one flag per block decides whether that
                        // block's 5 bits follow.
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

            // Both of these checks use the code, where 3 means six blocks.
            if (substreamId == 0 && numBlocks != 3) {
                bitReader.skipBit();
            }

            if (substreamId == 2 && (numBlocks == 3 || bitReader.readBit())) {
                bitReader.skipBits(6);
            }

            mimeType = "audio/eac3";
            // JOC is reported only when the extra-info flag is set, its 6-bit length is 1 and the
            // next byte is 1. The && chain stops at the first failed test, so fewer bits are read
            // on a mismatch; nothing is read after this, so the difference has no effect.
            if (bitReader.readBit() && bitReader.readBits(6) == 1 && bitReader.readBits(8) == 1) {
                mimeType = "audio/eac3-joc";
            }
        } else {
            // The 32 bits before fscod are the 16-bit sync word and the first CRC word.
            bitReader.skipBits(32);
            int fscod = bitReader.readBits(2);
            // fscod 3 is reserved in AC-3. The mime type is then null, the sample rate -1, and
            // computeAc3FrameSize returns -1.
            String value = fscod != 3 ? "audio/ac3" : null;

            int frmsizecod = bitReader.readBits(6);
            int index = frmsizecod / 2;
            // frmsizecod is 6 bits, so index can reach 31, and anything from 19 up gives -1. Code
            // 20 gives index 10: 192 * 1000 = 192000.
            bitrate = index < bitrateTable.length ? bitrateTable[index] * 1000 : -1;
            packetBytes = computeAc3FrameSize(fscod, frmsizecod);

            bitReader.skipBits(8);
            int acmod = bitReader.readBits(3);

            // Optional 2-bit mixing fields exist only for some layouts: three front channels (odd
            // acmod other than 1), surrounds present (acmod bit 2), and stereo when acmod is 2.
            // They must be skipped in this order before the LFE bit is read.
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
            // AC-3 frames always carry six blocks of 256 samples.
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
        // Keeps the field stores ordered before any later store that hands the result to another
        // thread.
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Reads only the first six header bytes. Shorter input gives -1 instead of an index exception.
     */
    public static int frameSizeFromHeader(byte[] header) {
        if (header.length < 6) {
            return -1;
        }

        // bsid is the top five bits of byte 5, the same field parseAc3Header peeks.
        int bsid = (header[5] & 248) >> 3;
        if (bsid > 10) {
            // E-AC-3: an 11-bit frmsiz taken from the low 3 bits of byte 2 and all of byte 3, in
            // words minus one. Bytes 0x02 and 0xFF give (0x2FF + 1) * 2 = 1536.
            return ((((header[2] & 7) << 8) | (header[3] & 255)) + 1) * 2;
        }

        // AC-3: fscod is the top two bits of byte 4 and frmsizecod the low six. Both are passed on
        // unchanged, so the same -1 rules apply.
        int fscod = (header[4] & 192) >> 6;
        int frmsizecod = header[4] & 63;
        return computeAc3FrameSize(fscod, frmsizecod);
    }

    /**
     * Builds a track format from a compact E-AC-3 descriptor. Only the first independent substream
     * is read, and data is left after the bits consumed.
     */
    public static Format createEac3Format(ByteArrayReader data, String trackId, String language, DrmData drmInitData) {
        BitReader bitReader = new BitReader();
        bitReader.reset(data);

        // The 13-bit value is scaled by 1000: 640 becomes 640000. It is stored only as
        // peakBitrate, and no average is set.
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
        int numDepSub = bitReader.readBits(4);
        bitReader.skipBits(1);

        // A set flag adds a channel pair for dependent substreams: 5 channels plus LFE (6) reports
        // 8.
        if (numDepSub > 0) {
            bitReader.skipBits(6);
            if (bitReader.readBits(1) != 0) {
                channelCount += 2;
            }
            bitReader.skipBits(1);
        }

        String mimeType = "audio/eac3";
        // The JOC flag is optional: with seven or fewer bits left, plain E-AC-3 is kept and
        // nothing past the end is read.
        if (bitReader.bitsLeft() > 7) {
            bitReader.skipBits(7);
            if (bitReader.readBits(1) != 0) {
                mimeType = "audio/eac3-joc";
            }
        }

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

    public static long queryLong(Context context, Uri uri, String columnName) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{columnName}, null, null, null);
            // A missing row and a SQL NULL both give 0, so a stored 0 cannot be told apart from no
            // value.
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

    public static String queryString(Context context, Uri uri, String columnName) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{columnName}, null, null, null);
            // No row, a SQL NULL or any failure gives null.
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
     * Structural equality of two simple types. Argument count, nullability mark,
     * definitely-not-null mark and type constructor must all match before any argument is
     * compared.
     */
    public static boolean typesEqual(TypeContext context, DelegatedInterface block, DelegatedInterface block2) {
        if (context.argumentsCount(block) != context.argumentsCount(block2) || context.isMarkedNullable(block) != context.isMarkedNullable(block2) || context.isDefinitelyNotNull(block) != context.isDefinitelyNotNull(block2) || !context.areEqualTypeConstructors(context.typeConstructor(block), context.typeConstructor(block2))) {
            return false;
        }
        // Shortcut when the arguments are identical; otherwise they are compared one by one below.
        if (context.identicalArguments(block, block2)) {
            return true;
        }

        int count = context.argumentsCount(block);
        for (int i = 0; i < count; i++) {
            TypeArgument first = context.getArgument(block, i);
            TypeArgument second = context.getArgument(block2, i);

            // A star projection matches only another star projection, and two stars match with
            // nothing else checked.
            if (context.isStarProjection(first) != context.isStarProjection(second)) {
                return false;
            }

            if (context.isStarProjection(first)) {
                continue;
            }

            // Variance must match exactly before the argument types are compared recursively
            // through descriptorsEqual.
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
     * The same reference is equal at once, and two simple types go to typesEqual. If either is not
     * simple, both must be flexible, and then the lower bounds and the upper bounds must each
     * match; otherwise the result is false.
     */
    public static boolean descriptorsEqual(TypeContext context, Reader2 a, Reader2 b) {
        if (a == b) {
            return true;
        }

        DelegatedInterface simpleA = context.asSimpleType(a);
        DelegatedInterface simpleB = context.asSimpleType(b);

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
     * CoroutineErrors.error with "Substitution failed". The null checks use indices 1 to 3 so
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

        CoroutineErrors.error("Substitution failed");
        return null;
    }

    /**
     * Copies each type parameter in list under container, keeping order and index (0, 1, 2, ...),
     * and appends every copy to result before any bound is touched. It then substitutes each upper
     * bound into the copies. Returns composed1, or null if any bound fails; in that case result
     * still holds all the copies.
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
            TypeParameterBase descriptor = MutableTypeParameter.create(
                    container,
                    param.getAnnotations(),
                    param.isReified(),
                    param.getVariance(),
                    param.getName(),
                    index,
                    param.getSource()
            );

            primarySubstitution.put(param.getTypeConstructor(), new TypeProjectionValue(descriptor.getDefaultType()));
            typeParameterData.put(param, descriptor);
            result.add(descriptor);
            index++;
        }

        ValueLookup substitutor1 = new ValueLookup(1);
        substitutor1.map = primarySubstitution;
        VarHandle.storeStoreFence();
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
                // all other bounds use composed2.
                if (classifier instanceof TypeParameter &&
                        SharedHelpers.hasRecursiveBounds((TypeParameter) classifier, null, null)) {
                    current = composed1;
                } else {
                    current = composed2;
                }

                // Bounds are substituted in the OUT position, and a null result aborts the whole
                // call.
                ItemType substituted = current.h(bound, Variance.OUT_VARIANCE);

                if (substituted == null) {
                    return null;
                }

                // Only a change of identity counts: a substitution that returns the same bound
                // object leaves the flag untouched.
                if (substituted != bound && substitutionOccurred != null) {
                    substitutionOccurred[0] = true;
                }

                // Bounds may be added only while the copy is not yet initialized, and ignorable
                // bounds are dropped.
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

            // Each copy is marked initialized once, after its last bound. If list holds the same
            // parameter twice, the second pass finds its copy already initialized and reports an
            // illegal state.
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
     * Index 4 describes a null return and throws IllegalStateException; every other index names a
     * parameter and throws IllegalArgumentException. Pairs 1/6, 2/7 and 3/8 name the same
     * parameter for the two callers; 0, 5 and any unknown index name typeParameters.
     */
    public static void throwNullArgument(int parameterIndex) {
        String format;
        Object[] args;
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

        // Index 4 builds only two format arguments, so args[2] must stay unset for it; writing it
        // would throw ArrayIndexOutOfBoundsException.
        switch (parameterIndex) {
            case 4:
                break;
            default:
                args[2] = "substituteTypeParameters";
                break;
        }

        String message = String.format(format, args);
        if (parameterIndex != 4) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }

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
     * Draws a horizontal line of length 2 * halfLength through the center, moved by offset in y.
     * Center (50, 50), halfLength 10 and offset 3 give (40, 53) to (60, 53).
     */
    public static final void translateQuad(float halfLength, float strokeWidth, float offset, long color, DrawingScope scope) {
        // The center is packed as two float bit patterns, x in the high 32 bits and y in the low
        // 32 bits.
        float startX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) - halfLength;
        float startY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) + offset;

        // & binds tighter than |, so only y is masked; the mask keeps a negative y bit pattern
        // from sign-extending over x.
        long start = (long) Float.floatToRawIntBits(startX) << 32
                | (long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;

        float endX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) + halfLength;
        float endY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) + offset;

        long end = (long) Float.floatToRawIntBits(endX) << 32
                | (long) Float.floatToRawIntBits(endY) & 0xFFFFFFFFL;

        DrawingScope.drawLine(scope, color, start, end, strokeWidth, 1, null, 480);
    }

    /**
     * Vertical counterpart: a line of length 2 * halfLength through the center, moved by offset in
     * x. Center (50, 50), halfLength 10 and offset 3 give (53, 40) to (53, 60).
     */
    public static final void rotateQuad(float halfLength, float strokeWidth, float offset, long color, DrawingScope scope) {
        float startX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) + offset;
        float startY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) - halfLength;

        long start = (long) Float.floatToRawIntBits(startX) << 32
                | (long) Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;

        float endX = Float.intBitsToFloat((int) (scope.getCenter() >> 32)) + offset;
        float endY = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL)) + halfLength;

        long end = (long) Float.floatToRawIntBits(endX) << 32
                | (long) Float.floatToRawIntBits(endY) & 0xFFFFFFFFL;

        DrawingScope.drawLine(scope, color, start, end, strokeWidth, 1, null, 480);
    }

    /**
     * Clears the device-protected cache directory on API 34 and up, and the code cache directory
     * below that, then sends 14 on success and 15 otherwise.
     */
    public static void clearCacheAndReport(Context context, ResultSink callback) {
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
     * Null is ignored. Runtime exceptions from close are rethrown; checked ones are dropped.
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

    /**
     * Reads a version header, then a package fragment, from inputStream, and closes the stream on
     * every path. A version that is not accepted throws UnsupportedOperationException; checked
     * exceptions from reading propagate unwrapped.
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

                // If the actual major is 0, the expected major must also be 0 and the minors must
                // match exactly. Otherwise the majors must match and the actual minor may not
                // exceed the expected one: expected 1.4 accepts 1.0 to 1.4 and rejects 1.5 and
                // 2.0.
                boolean versionOk = (actualMajor == 0)
                        ? expectedMajor == 0 && actualMinor == expectedMinor
                        : actualMajor == expectedMajor && actualMinor <= expectedMinor;

                ProtoBuf$PackageFragment packageFragment;
                if (versionOk) {
                    ProtoExtensions registry = new ProtoExtensions();
                    registry.extensions = new HashMap<>();
                    BuiltinsProtocol.registerAll(registry);
                    // The extensions are registered before parsing so that extension fields are
                    // read as extensions.
                    packageFragment = ProtoBuf$PackageFragment.parseFrom(inputStream, registry);
                } else {
                    packageFragment = null;
                }

                pair = new Pair<>(packageFragment, actualVersion);
            } catch (Throwable thrown) {
                // On failure the stream is closed with the thrown error passed along, and the
                // error is rethrown.
                try {
                    throw thrown;
                } finally {
                    CompatUtils.closeFinally(inputStream, thrown);
                }
            }

            // The normal path closes the stream here, after parsing, so an unaccepted version also
            // closes it before the exception below.
            inputStream.close();
            ProtoBuf$PackageFragment packageFragment = (ProtoBuf$PackageFragment) pair.component1();
            BuiltinsVersion actualVersion = (BuiltinsVersion) pair.component2();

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

            int capacity = kotlin.collections.a.F(ComposeHelpers.sizeOrDefault(classList, 10));
            // At least 16 buckets; the size hint uses 10 when classList reports no size.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map classesByName = new LinkedHashMap<>(initialCapacity);

            // Keyed by class id in proto order; a repeated id keeps the last class.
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
     * Mask bit 4 replaces kotlinTypePreparator with TypePreparator.DEFAULT and bit 8 replaces
     * kotlinTypeRefiner with Refiners.DEFAULT, so callers that set those bits may pass null. The
     * two middle flags are always true.
     */
    public static CheckerState createTypeCheckerContext(boolean errorTypesEqualToAnything, TypePreparator kotlinTypePreparator, kotlin.reflect.jvm.internal.impl.types.checker.a kotlinTypeRefiner, int mask) {
        TypeSystemContexts overridingUtil = TypeSystemContexts.SIMPLE;

        TypePreparator preparator = (mask & 4) != 0 ? TypePreparator.DEFAULT : kotlinTypePreparator;
        kotlin.reflect.jvm.internal.impl.types.checker.a refiner = (mask & 8) != 0 ? Refiners.DEFAULT : kotlinTypeRefiner;

        return new CheckerState(errorTypesEqualToAnything, true, true, preparator, refiner, overridingUtil);
    }

    /**
     * Accepts only 16-bit PCM (2) and float PCM (4), with a known rate and channel count; -1 marks
     * an unknown value.
     */
    public static boolean isSupportedFormat(AudioStreamFormat streamFormat) {
        if (streamFormat.sampleRate == -1) return false;

        if (streamFormat.channelCount == -1) return false;

        int encoding = streamFormat.encoding;
        if (encoding != 2 && encoding != 4) return false;

        return true;
    }

    /**
     * CancellationException takes no cause in its constructor, so the cause is attached with
     * initCause. That works once per exception, which holds for the fresh instance here.
     */
    public static final CancellationException cancellationWithCause(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * onDismissRequest takes the first 3-bit slot: 4 when it changed, 2 when not. The body runs
     * unless the low two bits read exactly 2.
     */
    public static final void popupHost(NoArgCallback onDismissRequest, Composer composer, int changed) {
        onDismissRequest.getClass();
        Composer popupComposer = (Composer) composer;
        popupComposer.startRestartGroup(-1222087247);

        int validChange = changed | (popupComposer.changedInstance(onDismissRequest) ? 4 : 2);

        if (popupComposer.shouldExecute(validChange & 1, (validChange & 3) != 2)) {
            // (validChange & 14) forwards this slot as the first argument's slot, and 384 sets the
            // third argument's slot to 3.
            androidx.compose.ui.window.b.a(onDismissRequest, null, DialogContent.body, popupComposer,
                    (validChange & 14) | 384, 2);
        } else {
            popupComposer.skipToGroupEnd();
        }

        // The restart block captures onDismissRequest, so the group can be recomposed alone with
        // the same argument.
        ScopeUpdateScope scope = popupComposer.endRestartGroup();
        if (scope != null) {
            DismissBlock updater = new DismissBlock(0);
            updater.onDismiss = onDismissRequest;
            VarHandle.storeStoreFence();
            scope.updateBlock = updater;
        }
    }

    public static final void gradientBox(Modifier modifier, boolean checked, SingleArgCallback onCheckedChange, boolean enabled, Composer composer, int changed) {
        onCheckedChange.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1348386648);

        int flags;
        // Each parameter has a 3-bit slot starting at bit 1: modifier at bits 1-3, checked at 4-6,
        // onCheckedChange at 7-9 and enabled at 10-12. A slot the caller left at 0 is filled with
        // 2 (same) or 4 (different), shifted into place.
        if ((changed & 6) == 0) {
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= vc.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= vc.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= vc.changed(enabled) ? 2048 : 1024;
        }

        // 1170 is the "same" bit of all four slots (2 + 16 + 128 + 1024), and 1171 adds bit 0. The
        // body is skipped only when every slot is unchanged and bit 0 is clear.
        if (vc.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            Modifier cardModifier = UiHelpers.scale(Modifier.Companion, 0.7f, 0.7f).then(modifier);

            long color1 = Colors.baseColor;
            long color2 = Palette.accent;
            long color3 = Colors.transparent;
            long color4 = Palette.muted;

            long fade = Colors.withAlpha(color4, 0.3f);
            long halfTransparent = Colors.withAlpha(color1, 0.4f);
            long weakAccent = Colors.withAlpha(color2, 0.5f);
            long whiteHighlight = Colors.withAlpha(color1, 0.4f);
            long transparentGlass = Colors.withAlpha(color4, 0.2f);

            long accentPink = ThemeColors.resolve(SwitchTokens.selectedIcon, vc);
            long accentBlue = ThemeColors.resolve(SwitchTokens.unselectedIcon, vc);
            long disabledTrack = Colors.withAlpha(ThemeColors.resolve(SwitchTokens.disabledSelectedTrack, vc), SwitchTokens.disabledSelectedTrackAlpha);

            LocalKey cardTypography = ThemeColors.localScheme;
            long tintedGreen = GraphicsHelpers.compositeOver(disabledTrack, ((SchemeColors) vc.consume(cardTypography)).surface);
            long tintedBlue = GraphicsHelpers.compositeOver(
                    Colors.withAlpha(ThemeColors.resolve(SwitchTokens.disabledUnselectedTrack, vc), SwitchTokens.disabledUnselectedTrackAlpha),
                    ((SchemeColors) vc.consume(cardTypography)).surface
            );

            SwitchColorSet gradientBrush = new SwitchColorSet(
                    color1, color2, color3, accentPink,
                    color1, fade, color3, accentBlue,
                    halfTransparent, weakAccent, color3, tintedGreen,
                    whiteHighlight, transparentGlass, color3, tintedBlue
            );

            androidx.compose.runtime.internal.ComposableLambda thumbContent = SharedSingletons.thumbContent;
            int shifted = flags >> 3;
            // Repacks the slots for the toggle. checked moves from bits 4-6 to 1-3,
            // onCheckedChange from 7-9 to 4-6, and enabled from 10-12 to 13-15; 3072 sets the
            // fourth slot (thumbContent) to 3. The modifier slot stays 0 because cardModifier is
            // built anew on every run.
            Switches.toggle(checked, onCheckedChange, cardModifier, thumbContent, enabled, gradientBrush, vc,
                    (shifted & 112) | ((shifted & 14) | 3072) | ((flags << 3) & 57344));

        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            SwitchRestart updater = new SwitchRestart(0);
            updater.modifier = modifier;
            updater.checked = checked;
            updater.onCheckedChange = onCheckedChange;
            updater.enabled = enabled;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void labeledCard(Modifier modifier, String text, boolean enabled, int maxLines, int minLines, float minHeight, NoArgCallback onClick, Composer composer, int changed, int defaults) {

        text.getClass();
        onClick.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-2070523027);

        int flags;
        if ((changed & 6) == 0) {
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= vc.changed(text) ? 32 : 16;
        }

        // A defaulted enabled gets slot value 3 (384), which the skip test counts as unchanged;
        // the body then forces enabled to true.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= vc.changed(enabled) ? 256 : 128;
        }

        // 0x6c00 sets the maxLines and minLines slots to 3, because the body always passes
        // Integer.MAX_VALUE and 1 in their place. 0x36c00 does the same for minHeight when it
        // defaults to 38.
        int resolvedFlags = flags | 0x6c00;
        int heightDefault = defaults & 32;
        if (heightDefault != 0) {
            resolvedFlags = 0x36c00 | flags;
        } else if ((changed & 0x30000) == 0) {
            resolvedFlags |= vc.changed(minHeight) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            resolvedFlags |= vc.changedInstance(onClick) ? 0x100000 : 0x80000;
        }

        // 599186 (0x92492) is the "same" bit of all seven slots, and 0x92493 adds bit 0.
        if (vc.shouldExecute(resolvedFlags & 1, (resolvedFlags & 0x92493) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (heightDefault != 0) {
                minHeight = 38.0F;
            }

            TextResource resourceWrapper = new TextResource();
            resourceWrapper.text = text;
            // The restart block below receives these values too, so a restart recomposes with
            // MAX_VALUE and 1 whatever the caller passed.
            maxLines = Integer.MAX_VALUE;
            minLines = 1;

            // 0x3fff8e clears bit 0 and the text slot (bits 4-6). The TextResource is a new object
            // on every run, so its slot is left for animatedCard to check again.
            animatedCard(modifier, resourceWrapper, enabled, Integer.MAX_VALUE, 1, minHeight, onClick, vc, resolvedFlags & 0x3fff8e);
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            LabeledCardRestart updater = new LabeledCardRestart();
            updater.modifier = modifier;
            updater.text = text;
            updater.enabled = enabled;
            updater.maxLines = maxLines;
            updater.minLines = minLines;
            updater.minHeight = minHeight;
            updater.onClick = onClick;
            updater.changed = changed;
            updater.defaults = defaults;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void resourceCard(Modifier modifier, boolean enabled, int maxLines, int minLines, float minHeight, NoArgCallback onClick, Composer composer, int changed) {
        onClick.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1901591585);

        // 0x30180 sets the enabled and minHeight slots to 3, because the body always passes true
        // and 38. maxLines and minLines are not compared here, so their slots stay as the caller
        // set them.
        int flags = changed
                | (vc.changed(modifier) ? 4 : 2)
                | (vc.changed(2131886267) ? 32 : 16)
                | 0x30180
                | (vc.changedInstance(onClick) ? 0x100000 : 0x80000);

        if (vc.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            // enabled and minHeight are overwritten after the call, so the restart block captures
            // true and 38.
            animatedCard(modifier, new IdResource(2131886267), true, maxLines, minLines, 38.0F, onClick, vc, flags & 0x3fff8e);
            enabled = true;
            minHeight = 38.0F;
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ResourceCardRestart updater = new ResourceCardRestart();
            updater.modifier = modifier;
            updater.enabled = enabled;
            updater.maxLines = maxLines;
            updater.minLines = minLines;
            updater.minHeight = minHeight;
            updater.onClick = onClick;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void animatedCard(Modifier modifier, Resource resource, boolean enabled, int maxLines, int minLines, float minHeight, NoArgCallback onClick, Composer composer, int changed) {
        onClick.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(1697671290);

        int flags;
        if ((changed & 6) == 0) {
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= vc.changed(resource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= vc.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= vc.changed(maxLines) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= vc.changed(minLines) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            flags |= vc.changed(minHeight) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            flags |= vc.changedInstance(onClick) ? 0x100000 : 0x80000;
        }

        if (vc.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {

            Modifier cardModifier = Sizing.sizeIn(modifier, 0.0F, minHeight, 1);

            RoundedShape shape = Shapes.rounded(10.0F);

            long border1 = Colors.baseColor;
            Border borderStroke = Borders.stroke(Colors.withAlpha(border1, 0.4F), 2.0F);
            CardColorSet cardColors = CardStyles.colors(border1, vc);

            CardContent row = new CardContent();
            row.text = resource;
            row.maxLines = maxLines;
            row.minLines = minLines;
            VarHandle.storeStoreFence();

            // ((flags >> 18) & 14) moves the onClick slot from bits 19-21 to bits 1-3; (flags &
            // 896) keeps the enabled slot at bits 7-9, the third argument's position.
            androidx.compose.material3.a.a(
                    onClick,
                    cardModifier,
                    enabled,
                    shape,
                    cardColors,
                    null,
                    borderStroke,
                    null,
                    ComposeHelpers.composableLambda(1219679882, row, vc),
                    vc,
                    ((flags >> 18) & 14) | 0x30180000 | (flags & 896),
                    416
            );

        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            CardRestart updater = new CardRestart();
            updater.modifier = modifier;
            updater.text = resource;
            updater.enabled = enabled;
            updater.maxLines = maxLines;
            updater.minLines = minLines;
            updater.minHeight = minHeight;
            updater.onClick = onClick;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final PathMeasurer createPathMeasureHolder() {
        PathMeasure pathMeasure = new PathMeasure();
        PathMeasurer holder = new PathMeasurer();
        holder.measure = pathMeasure;
        VarHandle.storeStoreFence();
        return holder;
    }

    public static final List collectChain(ChainNode node) {
        node.getClass();
        return kotlin.sequences.a.S(kotlin.sequences.a.K(kotlin.sequences.a.N(SequenceSteps.parent, node), SequenceSteps.transform));
    }

    /**
     * With start >= end the result is 0 when fromEnd is set, and end - start (zero or negative)
     * otherwise. Forward with start 2 and end 10: offset 5 gives 3 and offset 1 gives 1. With
     * start 6 and end 8, offset 3 gives 0, because it is below start but at least end - start.
     */
    public static final int wrapCircularIndex(int offset, int start, int end, boolean fromEnd) {
        if (start >= end) {
            if (fromEnd) {
                return 0;
            }
            return end - start;
        }
        // From the end with start 2 and end 10: offset 5 gives 5 (below end - start = 8) and
        // offset 9 gives 7. With start 6 and end 8, offset 3 gives end - start = 2.
        if (fromEnd ? end - start > offset : start <= offset) {
            if (!fromEnd) {
                return offset - start;
            }
        } else {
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

    public static final void bitmapPreview(Modifier modifier, Bitmap bitmapImage, ThumbnailSource thumbnail, float size, float cornerRadius, long backgroundColor, Composer composer, int changed, int defaults) {

        Composer vc = (Composer) composer;
        vc.startRestartGroup(-59165366);

        // Bit 0 of defaults marks modifier as defaulted and bit 3 (value 8) marks size. Defaulted
        // slots are set to 3, so they count as unchanged.
        int modifierDefault = defaults & 1;
        int flags;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            flags = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        }

        flags = flags | (vc.changedInstance(bitmapImage) ? 32 : 16) | (vc.changedInstance(thumbnail) ? 256 : 128);

        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= vc.changed(size) ? 2048 : 1024;
        }

        // 0x16000 marks cornerRadius as static and backgroundColor as unchanged without comparing
        // them. Whenever defaults are evaluated, both are replaced by 10 and the panel background.
        flags |= 0x16000;

        if (vc.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            vc.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;

            // When bit 0 of changed is set and defaults are still valid, the passed values are
            // kept. Otherwise a defaulted modifier becomes the empty modifier and a defaulted size
            // becomes 31, and cornerRadius and backgroundColor are always reset.
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier;
                }
                if (sizeDefault != 0) {
                    size = 31.0F;
                }
                backgroundColor = Palette.panelBackground;
                cornerRadius = 10.0F;
            }
            vc.endDefaults();

            Modifier boxModifier = Objects2.background(GraphicsHelpers.clip(Sizing.size(resolvedModifier, size), Shapes.rounded(cornerRadius)), backgroundColor, RectangleShapeKt.getRectangleShape());

            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy boxScope = RowLayouts.measurePolicy(Arrangements.center, alignment, vc, 48);

            int hashCode = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = vc.getCurrentCompositionLocalMap();
            Modifier modifierComposed = androidx.compose.ui.b.c(vc, boxModifier);

            UiNodeHolder.companion.getClass();
            NoArgCallback factory = ComposeUiNode.Companion.getConstructor();

            vc.startReusableNode();

            // A node is created only while inserting; on recomposition the existing node is
            // reused, and only its properties are set below.
            if (vc.getInserting()) {
                vc.createNode(factory);
            } else {
                vc.useNode();
            }

            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), boxScope);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.apply(vc, androidx.compose.ui.node.d.g);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetModifier(), modifierComposed);

            Unit shown = Unit.INSTANCE;
            Unit imageView = null;

            // No thumbnail draws nothing, a thumbnail without a bitmap draws the first
            // placeholder, and one with a bitmap draws it cropped. Each branch opens its own group
            // key, and untaken branches open empty groups, so the slot layout stays stable between
            // recompositions.
            if (thumbnail != null) {
                vc.startReplaceGroup(-1667849440);

                Bitmap bitmap = thumbnail.bitmap;
                Unit thumbnailShown;

                if (bitmap == null) {
                    vc.startReplaceGroup(-1667843861);
                    vc.endReplaceGroup();
                    thumbnailShown = null;
                } else {
                    vc.startReplaceGroup(-1667843860);

                    Modifier imageModifier = RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false);

                    Images.image(
                            new BitmapImage(bitmap),
                            "",
                            imageModifier,
                            ContentScales.crop,
                            vc,
                            25008,
                            232
                    );

                    vc.endReplaceGroup();
                    thumbnailShown = shown;
                }

                if (thumbnailShown == null) {
                    vc.startReplaceGroup(-1667507324);
                    Images.painterImage(Images.painterResource(2131231273, vc, 0), "", RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false), null, null, 0.0F, null, vc,
                            androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
                    vc.endReplaceGroup();
                } else {
                    vc.startReplaceGroup(916029730);
                    vc.endReplaceGroup();
                }
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(-1667197572);
                vc.endReplaceGroup();
            }

            // bitmapImage is drawn with its own content description, or the second placeholder
            // when it is null. Every image has weight 1, so the images shown split the row evenly.
            if (bitmapImage == null) {
                vc.startReplaceGroup(-1667170944);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(-1667170943);

                Modifier bitmapModifier = RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false);

                Images.image(
                        new BitmapImage(bitmapImage),
                        Strings.get(vc, 2131887246),
                        bitmapModifier,
                        null,
                        vc,
                        384,
                        248
                );

                vc.endReplaceGroup();
                imageView = shown;
            }

            if (imageView == null) {
                vc.startReplaceGroup(-1666886828);
                Images.painterImage(Images.painterResource(2131231369, vc, 0), "", RowScopes.weight(1.0F, Sizing.fillFraction(emptyModifier, 1.0F), false), null, null, 0.0F, null, vc,
                        androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(916051637);
                vc.endReplaceGroup();
            }

            vc.endNode();
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = vc.endRestartGroup();
        if (updateScope != null) {
            PreviewRestart updater = new PreviewRestart();
            updater.modifier = resolvedModifier;
            updater.bitmap = bitmapImage;
            updater.thumbnail = thumbnail;
            updater.size = size;
            updater.cornerRadius = cornerRadius;
            updater.backgroundColor = backgroundColor;
            updater.changed = changed;
            updater.defaults = defaults;
            VarHandle.storeStoreFence();
            updateScope.updateScope(updater);
        }
    }

    public static final void progressIndicator(float alpha, int changed, Composer composer, Modifier modifier, ProgressState progressState) {
        modifier.getClass();
        progressState.getClass();

        Composer vc = (Composer) composer;
        vc.startRestartGroup(738872710);

        int flags;
        if ((changed & 6) == 0) {
            flags = (vc.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= vc.changedInstance(progressState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= vc.changed(alpha) ? 256 : 128;
        }

        if (vc.shouldExecute(flags & 1, (flags & 147) != 146)) {

            boolean darkTheme = ((ThemeState) vc.consume(ThemeLocals.current)).darkTheme;
            DensityScope density = (DensityScope) vc.consume(CompositionLocalsKt.getLocalDensity());

            // Radius 40 and stroke 2 are converted to pixels once and remembered; a later density
            // change does not recompute them.
            Object boxedRadius = vc.rememberedValue();
            EmptyMarker startMarker = ComposerCompanion.EMPTY;
            if (boxedRadius == startMarker) {
                boxedRadius = density.toPx(40.0F);
                vc.updateRememberedValue(boxedRadius);
            }
            float fixedRadius = ((Number) boxedRadius).floatValue();

            Object boxedStrokeWidth = vc.rememberedValue();
            if (boxedStrokeWidth == startMarker) {
                boxedStrokeWidth = density.toPx(2.0F);
                vc.updateRememberedValue(boxedStrokeWidth);
            }
            float fixedStrokeWidth = ((Number) boxedStrokeWidth).floatValue();

            State progress = androidx.compose.runtime.h.b(progressState, vc, flags >> 3 & 14);

            // The layout state is built on first composition only and keeps the darkTheme and
            // progress values captured then.
            Object layoutHolder = vc.rememberedValue();
            if (layoutHolder == startMarker) {
                IndicatorLayout layout = new IndicatorLayout();
                layout.radius = fixedRadius;
                layout.strokeWidth = fixedStrokeWidth;
                layout.darkTheme = darkTheme;
                layout.progress = progress;
                VarHandle.storeStoreFence();
                layoutHolder = SnapshotStateKt.derivedStateOf(layout);
                vc.updateRememberedValue(layoutHolder);
            }
            State layoutState = (State) layoutHolder;

            // Alpha is halved with a floor of 0.25: alpha 1 gives 0.5, alpha 0.3 gives 0.25.
            long tint = Colors.withAlpha(Colors.baseColor, Math.max(0.25F, 0.5F * alpha));
            // The draw block is rebuilt when the alpha slot reads "different" (256) or the tint
            // changed. The non-short-circuit | makes changedLong run every time, which keeps the
            // remembered-value slots in step.
            boolean colorChanged = (flags & 896) == 256 | vc.changedLong(tint);

            Object gradientCache = vc.rememberedValue();
            if (colorChanged || gradientCache == startMarker) {
                IndicatorDraw draw = new IndicatorDraw();
                gradientCache = draw;
                draw.radius = fixedRadius;
                draw.strokeWidth = fixedStrokeWidth;
                draw.color = tint;
                draw.alpha = alpha;
                draw.layout = layoutState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(gradientCache);
            }

            GraphicsHelpers.canvas(modifier, (SingleArgCallback) gradientCache, vc, flags & 14);
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            IndicatorRestart updater = new IndicatorRestart(0);
            updater.modifier = modifier;
            updater.progress = progressState;
            updater.alpha = alpha;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void accessoriesPanel(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-497856176);
        // The viewModel slot is forced to 2, so the skip test reduces to bit 0 of changed.
        int flags = changed | 2;
        AccessoriesPanelViewModel resolved;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            // Defaults are resolved only when they are not skipped. The view model then comes from
            // the current ViewModelStoreOwner, with the owner's default creation extras when it
            // provides them and empty extras otherwise.
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            Modifier fillWidth = SizeModifiers.fillWidth;
            MeasurePolicy policy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), vc, 0);
            int hashCode = Long.hashCode(vc.getCompositeKeyHashCode());
            CompositionLocalMap localMap = vc.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(vc, fillWidth);
            UiNodeHolder.companion.getClass();
            NoArgCallback nodeFactory = ComposeUiNode.Companion.getConstructor();
            vc.startReusableNode();
            if (vc.getInserting()) {
                vc.createNode(nodeFactory);
            } else {
                vc.useNode();
            }
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.apply(vc, androidx.compose.ui.node.d.g);
            NodeUpdater.set(vc, ComposeUiNode.Companion.getSetModifier(), materialized);

            State enabledState = androidx.compose.runtime.h.b(resolved.controlsEnabled, vc, 0);
            State zoomDemandState = androidx.compose.runtime.h.b(resolved.zoomDemandConnected, vc, 0);
            State focusDemandState = androidx.compose.runtime.h.b(resolved.focusDemandConnected, vc, 0);
            State accessoryControlState = androidx.compose.runtime.h.b(resolved.accessoryControlEnabled, vc, 0);
            State nucleusDeviceState = androidx.compose.runtime.h.b(resolved.selectedNucleusDevice, vc, 0);
            State flowDeviceState = androidx.compose.runtime.h.b(resolved.selectedFlowDevice, vc, 0);

            // The zoom and focus demand rows appear only while their device is connected. Each
            // branch keeps its own group key so slots stay aligned.
            if ((Boolean) zoomDemandState.getValue()) {
                vc.startReplaceGroup(1982270234);
                UiHelpers.settingsItem((Boolean) enabledState.getValue(), SettingsSubPanel.BLACKMAGIC_ZOOM_DEMAND, null, null, null, null, null,
                        null, vc, 48, 252);
                SettingsUiUtils.divider(0, 3, vc, null);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1982487420);
                vc.endReplaceGroup();
            }

            if ((Boolean) focusDemandState.getValue()) {
                vc.startReplaceGroup(1982532153);
                UiHelpers.settingsItem((Boolean) enabledState.getValue(), SettingsSubPanel.BLACKMAGIC_FOCUS_DEMAND, null, null, null, null, null,
                        null, vc, 48, 252);
                SettingsUiUtils.divider(0, 3, vc, null);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1982750300);
                vc.endReplaceGroup();
            }

            boolean switchEnabled = (Boolean) enabledState.getValue();
            Integer switchLabel = 2131887242;
            boolean switchChecked = (Boolean) accessoryControlState.getValue();
            boolean viewModelChanged = vc.changedInstance(resolved);
            Object toggle = vc.rememberedValue();
            // The toggle action is rebuilt only when the view model instance changes.
            if (viewModelChanged || toggle == ComposerCompanion.EMPTY) {
                ViewModelAction action = new ViewModelAction(0);
                toggle = action;
                action.viewModel = resolved;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(toggle);
            }
            SettingsSwitches.switchItem(switchEnabled, switchLabel, null, null, null, 0, switchChecked, (NoArgCallback) toggle, vc, 0, 124);
            SettingsUiUtils.divider(0, 3, vc, null);

            boolean lensEnabled = (Boolean) enabledState.getValue();
            SettingsSubPanel lensPanel = SettingsSubPanel.NUCLEUS_WIRELESS_LENS_CONTROL;
            NucleusDevice nucleusDevice = (NucleusDevice) nucleusDeviceState.getValue();
            String nucleusName;
            if (nucleusDevice != null) {
                nucleusName = nucleusDevice.name;
            } else {
                nucleusName = null;
            }
            // With no selected device, or one without a name, the row shows a fallback string.
            if (nucleusName == null) {
                nucleusName = GroupedResources.stringInGroup(vc, -1044403229, 2131886889, vc, false);
            } else {
                vc.startReplaceGroup(-1044404345);
                vc.endReplaceGroup();
            }
            UiHelpers.settingsItem(lensEnabled, lensPanel, null, null, null, null, null, nucleusName, vc, 48, 124);

            // The mode and channel rows appear only while a Nucleus device is selected.
            if ((NucleusDevice) nucleusDeviceState.getValue() != null) {
                vc.startReplaceGroup(1983348104);
                State modeState = androidx.compose.runtime.h.b(resolved.nucleusWirelessMode, vc, 0);
                Object[] formatArgs = new Object[1];
                State channelState = androidx.compose.runtime.h.b(resolved.nucleusChannel, vc, 0);
                SettingsUiUtils.divider(0, 3, vc, null);
                UiHelpers.settingsItem((Boolean) enabledState.getValue(), SettingsSubPanel.NUCLEUS_WIRELESS_MODE, null, null, null, null,
                        wirelessModeLabel((NucleusWirelessMode) modeState.getValue()), null, vc, 48, 188);
                SettingsUiUtils.divider(0, 3, vc, null);
                boolean channelEnabled = (Boolean) enabledState.getValue();
                SettingsSubPanel channelPanel = SettingsSubPanel.NUCLEUS_WIRELESS_CHANNEL;
                formatArgs[0] = ((Number) channelState.getValue()).intValue();
                UiHelpers.settingsItem(channelEnabled, channelPanel, null, null, null, null, null, Strings.format(2131886277, formatArgs, vc), vc, 48, 124);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1984043868);
                vc.endReplaceGroup();
            }

            String buildLabel = BuildInfo.label;
            String[] abis = Build.SUPPORTED_ABIS;
            String primaryAbi;
            if (abis != null && abis.length != 0) {
                primaryAbi = abis[0];
            } else {
                primaryAbi = null;
            }
            // The Flow control row is hidden when no ABI is reported or when the primary ABI
            // starts with x86_64.
            if (primaryAbi != null && !StringMatching.startsWith(primaryAbi, "x86_64", false)) {
                vc.startReplaceGroup(1984134109);
                SettingsUiUtils.divider(0, 3, vc, null);
                boolean flowEnabled = (Boolean) enabledState.getValue();
                SettingsSubPanel flowPanel = SettingsSubPanel.INSTA_360_FLOW_CONTROL;
                FlowDevice flowDevice = (FlowDevice) flowDeviceState.getValue();
                String flowName;
                if (flowDevice != null) {
                    flowName = flowDevice.name;
                } else {
                    flowName = null;
                }
                if (flowName == null) {
                    flowName = GroupedResources.stringInGroup(vc, -1044366109, 2131886889, vc, false);
                } else {
                    vc.startReplaceGroup(-1044367008);
                    vc.endReplaceGroup();
                }
                UiHelpers.settingsItem(flowEnabled, flowPanel, null, null, null, null, null, flowName, vc, 48, 124);
                vc.endReplaceGroup();
            } else {
                vc.startReplaceGroup(1984440668);
                vc.endReplaceGroup();
            }
            vc.endNode();
        } else {
            vc.skipToGroupEnd();
            resolved = viewModel;
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(5);
            updater.viewModel = resolved;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void insta360DevicePicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(1891339435);
        int flags = changed | 2;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            State enabledState = androidx.compose.runtime.h.b(viewModel.controlsEnabled, vc, 0);
            State devicesState = androidx.compose.runtime.h.b(viewModel.flowDevices, vc, 0);
            State selectedState = androidx.compose.runtime.h.b(viewModel.selectedFlowDevice, vc, 0);

            Object derived = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The derived state is created once and reads devicesState through the block; it is
            // not rebuilt when the list changes.
            if (derived == empty) {
                DerivedBlock block = new DerivedBlock(0);
                block.state = devicesState;
                VarHandle.storeStoreFence();
                derived = SnapshotStateKt.derivedStateOf(block);
                vc.updateRememberedValue(derived);
            }
            State derivedState = (State) derived;

            Modifier fillSize = SizeModifiers.fillSize;
            List devices = (List) devicesState.getValue();
            StateGroupBlock itemKey = new StateGroupBlock(0);
            itemKey.state = derivedState;
            VarHandle.storeStoreFence();

            boolean selectedChanged = vc.changed(selectedState);
            Object isSelected = vc.rememberedValue();
            // Each callback is rebuilt on first composition and whenever the state it reads
            // changes.
            if (selectedChanged || isSelected == empty) {
                StateBlock block = new StateBlock(5);
                isSelected = block;
                block.state = selectedState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            boolean viewModelChanged = vc.changedInstance(viewModel);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(6);
                onSelect = block;
                block.viewModel = viewModel;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                StateBlock block = new StateBlock(6);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            Pickers.deviceList(fillSize, devices, itemKey, selection, select, (ValueCallback) isEnabled, null, vc, 6);
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(7);
            updater.viewModel = viewModel;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void nucleusChannelPicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(836441454);
        int flags = changed | 2;
        AccessoriesPanelViewModel resolved;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            State enabledState = androidx.compose.runtime.h.b(resolved.controlsEnabled, vc, 0);
            State channelState = androidx.compose.runtime.h.b(resolved.nucleusChannel, vc, 0);
            Context context = (Context) vc.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillSize = SizeModifiers.fillSize;
            List channels = resolved.nucleusChannels;
            ContextBlock label = new ContextBlock(1);
            label.context = context;
            VarHandle.storeStoreFence();

            boolean channelChanged = vc.changed(channelState);
            Object isSelected = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (channelChanged || isSelected == empty) {
                StateBlock block = new StateBlock(3);
                isSelected = block;
                block.state = channelState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            boolean viewModelChanged = vc.changedInstance(resolved);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(3);
                onSelect = block;
                block.viewModel = resolved;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                StateBlock block = new StateBlock(4);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            Pickers.optionList(fillSize, channels, label, selection, select, (ValueCallback) isEnabled, null, null, null, null, null, vc, 6, 0, 1984);
        } else {
            vc.skipToGroupEnd();
            resolved = viewModel;
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(4);
            updater.viewModel = resolved;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void nucleusDevicePicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(-1457037880);
        int flags = changed | 2;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            State enabledState = androidx.compose.runtime.h.b(viewModel.controlsEnabled, vc, 0);
            State devicesState = androidx.compose.runtime.h.b(viewModel.nucleusDevices, vc, 0);
            State selectedState = androidx.compose.runtime.h.b(viewModel.selectedNucleusDevice, vc, 0);

            Object derived = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (derived == empty) {
                DerivedBlock block = new DerivedBlock(1);
                block.state = devicesState;
                VarHandle.storeStoreFence();
                derived = SnapshotStateKt.derivedStateOf(block);
                vc.updateRememberedValue(derived);
            }
            State derivedState = (State) derived;

            // Devices are only listed once Bluetooth access has been granted.
            boolean permissionGranted = CompatUtils.checkPermission((Context) vc.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "android.permission.BLUETOOTH_CONNECT") == 0;
            Modifier fillSize = SizeModifiers.fillSize;
            // A check result of 0 is PackageManager.PERMISSION_GRANTED. Any other result gives an
            // empty list, even if the view model already holds devices; the selection callbacks
            // are still built.
            List devices = permissionGranted ? (List) devicesState.getValue() : EmptyList.INSTANCE;
            StateGroupBlock itemKey = new StateGroupBlock(1);
            itemKey.state = derivedState;
            VarHandle.storeStoreFence();

            boolean selectedChanged = vc.changed(selectedState);
            Object isSelected = vc.rememberedValue();
            if (selectedChanged || isSelected == empty) {
                StateBlock block = new StateBlock(7);
                isSelected = block;
                block.state = selectedState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            boolean viewModelChanged = vc.changedInstance(viewModel);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(8);
                onSelect = block;
                block.viewModel = viewModel;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                StateBlock block = new StateBlock(0);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            Pickers.deviceList(fillSize, devices, itemKey, selection, select, (ValueCallback) isEnabled, null, vc, 6);
        } else {
            vc.skipToGroupEnd();
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(0);
            updater.viewModel = viewModel;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    public static final void nucleusModePicker(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        Composer vc = (Composer) composer;
        vc.startRestartGroup(305074548);
        int flags = changed | 2;
        AccessoriesPanelViewModel resolved;
        if (vc.shouldExecute(flags & 1, (flags & 3) != 2)) {
            vc.startDefaults();
            if ((changed & 1) != 0 && !vc.getDefaultsInvalid()) {
                vc.skipToGroupEnd();
                resolved = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(vc);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, vc);
                CreationExtrasBase extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolved = (AccessoriesPanelViewModel) ViewModelLoader.get(ClassReflection.factory.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, vc);
            }
            vc.endDefaults();

            State enabledState = androidx.compose.runtime.h.b(resolved.controlsEnabled, vc, 0);
            State modeState = androidx.compose.runtime.h.b(resolved.nucleusWirelessMode, vc, 0);
            Context context = (Context) vc.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillSize = SizeModifiers.fillSize;
            EnumEntryList entries = NucleusWirelessMode.getEntries();
            ContextBlock label = new ContextBlock(0);
            label.context = context;
            VarHandle.storeStoreFence();

            boolean modeChanged = vc.changed(modeState);
            Object isSelected = vc.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (modeChanged || isSelected == empty) {
                StateBlock block = new StateBlock(1);
                isSelected = block;
                block.state = modeState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isSelected);
            }
            ValueCallback selection = (ValueCallback) isSelected;

            boolean viewModelChanged = vc.changedInstance(resolved);
            Object onSelect = vc.rememberedValue();
            if (viewModelChanged || onSelect == empty) {
                ViewModelBlock block = new ViewModelBlock(1);
                onSelect = block;
                block.viewModel = resolved;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(onSelect);
            }
            ValueCallback select = (ValueCallback) onSelect;

            boolean enabledChanged = vc.changed(enabledState);
            Object isEnabled = vc.rememberedValue();
            if (enabledChanged || isEnabled == empty) {
                StateBlock block = new StateBlock(2);
                isEnabled = block;
                block.state = enabledState;
                VarHandle.storeStoreFence();
                vc.updateRememberedValue(isEnabled);
            }

            Pickers.optionList(fillSize, entries, label, selection, select, (ValueCallback) isEnabled, null, null, null, null, null, vc, 6, 0, 1984);
        } else {
            vc.skipToGroupEnd();
            resolved = viewModel;
        }

        ScopeUpdateScope recompose = vc.endRestartGroup();
        if (recompose != null) {
            ViewModelBlock updater = new ViewModelBlock(2);
            updater.viewModel = resolved;
            VarHandle.storeStoreFence();
            recompose.updateScope(updater);
        }
    }

    /**
     * Reverses encryptAesGcm. Bad Base64, altered or truncated data and tag mismatches all
     * propagate unchecked through sneakyThrow.
     */
    public static final String decryptAesGcm(String encryptedBase64) {
        try {
            encryptedBase64.getClass();

            Charset utf8 = TextCharsets.UTF_8;
            byte[] keyBytes = "AES_KEY_PLACEHOLDER_32_BYTES_000".getBytes(utf8);
            keyBytes.getClass();

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

            byte[] fullDecoded = Base64.getDecoder().decode(encryptedBase64);
            fullDecoded.getClass();

            // The first 12 bytes carry the IV, the rest is ciphertext plus tag.
            byte[] iv = ArraysKt.slice(fullDecoded, Ranges.until(0, 12));
            byte[] cipherBytes = ArraysKt.slice(fullDecoded, Ranges.until(12, fullDecoded.length));

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag length must equal the one used when encrypting.
            GCMParameterSpec params = new GCMParameterSpec(128, iv);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, params);

            byte[] plainBytes = cipher.doFinal(cipherBytes);

            return new String(Objects.requireNonNull(plainBytes), utf8);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The output is Base64 of IV + ciphertext + tag. 5 plaintext bytes give 12 + 5 + 16 = 33
     * bytes, which is 44 Base64 characters.
     */
    public static final String encryptAesGcm(String plainText) {
        try {
            plainText.getClass();

            Charset utf8 = TextCharsets.UTF_8;
            byte[] input = plainText.getBytes(utf8);
            input.getClass();

            // This key must match the key bytes in decryptAesGcm, or every decryption fails its
            // tag check.
            byte[] keyBytes = "AES_KEY_PLACEHOLDER_32_BYTES_000".getBytes(utf8);
            keyBytes.getClass();

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // GCM needs a distinct IV for every message under one key, so a new random IV is drawn
            // on each call.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            GCMParameterSpec params = new GCMParameterSpec(128, iv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, params);

            byte[] cipherBytes = cipher.doFinal(input);
            cipherBytes.getClass();

            byte[] result = ArrayUtils.concat(iv, cipherBytes);

            String base64 = Base64.getEncoder().encodeToString(result);
            base64.getClass();
            return base64;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Walks the tree depth first. False comes only from a directory whose listing returns null, at
     * any depth; its siblings are still visited. A plain file always counts as success.
     */
    public static boolean deleteRecursively(File directory) {
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null) {
                return false;
            }

            boolean success = true;

            for (File file : files) {
                // Recurse first so the whole tree is attempted even after a failure.
                success = deleteRecursively(file) && success;
            }

            return success;
        } else {
            directory.delete();
            return true;
        }
    }

    /**
     * Maps each mode to a string resource id. The default branch is reached only by a constant not
     * listed here.
     */
    public static final int wirelessModeLabel(NucleusWirelessMode nucleusWirelessMode) {
        nucleusWirelessMode.getClass();

        switch (nucleusWirelessMode) {
            case MAX:
                return 2131886753;

            case MID:
                return 2131886761;

            case MIN:
                return 2131886764;

            case OFF:
                return 2131886107;

            default:
                CoroutineErrors.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it, since the cast to T is
     * erased. It never returns; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
