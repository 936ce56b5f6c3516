/*
 * Gathers static helpers: linear interpolation, splitting a timed-text track into timed chunks,
 * reading font-family XML with Base64 certificate arrays, file-size text, reflective access to
 * Kotlin property delegates, SQLite row queries, undelivered-element errors, and several Compose
 * screens. Some feed others: lerp backs inverseLerpClamped, emitChunk backs emitRange, skipElement
 * and loadBase64Arrays back parseFontFamily, getChangedRowCount gates getLastInsertRowId, and
 * invokeUndeliveredHandler backs both undelivered-element entry points. Each composable opens a
 * restart group, folds its arguments' change checks into a bit set, runs or skips its body, then
 * registers a restarter holding the same arguments for recomposition. No static state is kept.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.location.Location;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.IllegalPropertyDelegateAccessException;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;
import kotlin.text.Regex;
import kotlinx.coroutines.internal.UndeliveredElementException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

// Members of SelectionLayoutHelper that nothing calls, moved here unchanged; this file stays out of the build.
abstract class SelectionLayoutHelperUncalled {
    /**
     * Returns start at progress 0 and end at progress 1, with no clamping, so progress outside
     * 0..1 extrapolates; for example lerp(10, 20, 0.25) gives 12.5 and lerp(10, 20, 1.5) gives 25.
     */
    public static float lerp(float start, float end, float progress) {
        return (end - start) * progress + start;
    }

    /**
     * Emits the entries active from the event at index up to the next event as one TimedEntries;
     * for example events at 0, 2000 and 5000 us with index 1 give start 2000 and duration 3000.
     * Nothing is emitted for an index with no active entries or a non-positive gap.
     */
    public static void emitChunk(final TimedTextTrack manifest, final int index, final ResultConsumer consumer) {
        final long chunkStartUs = manifest.eventTimeAt(index);
        // The entries in effect at the chunk start are looked up by time, so an empty list marks a
        // gap between cues and ends the call before any next-event lookup.
        final List drmInitData = manifest.entriesAt(chunkStartUs);

        if (drmInitData.isEmpty()) {
            return;
        }

        // The last event has no following event to bound its duration, so TimelineChecks.fail() is
        // called and nothing is emitted for it.
        if (index == manifest.eventTimeCount() - 1) {
            TimelineChecks.fail();
            return;
        }

        final long chunkEndUs = manifest.eventTimeAt(index + 1);
        final long chunkDurationUs = chunkEndUs - chunkStartUs;

        // Two events at the same time give a zero duration; such chunks, and any going backwards,
        // are dropped rather than emitted.
        if (chunkDurationUs <= 0) return;

        consumer.accept(new TimedEntries(drmInitData, chunkStartUs, chunkDurationUs));
    }

    /**
     * Parses a font resource XML whose root must be font-family. With both provider authority and
     * package set, it builds a ProviderFontFamilyEntry of provider requests taken from fallback
     * children or from the query attributes; otherwise it builds a FontFileFamilyEntry from font
     * children. Returns null when neither form yields anything. The parser must be positioned
     * before the root, and on success it is left on the root's end tag.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int startTag;
        // Passes over the prolog and any leading events: the loop stops on the first START_TAG (2)
        // or at END_DOCUMENT (1), the XmlPullParser event codes.
        while ((startTag = xmlResourceParser.next()) != 2 && startTag != 1) {}

        // Reaching the document end without any element means the resource has no root, which is
        // an error rather than a null result.
        if (startTag != 2) throw new XmlPullParserException("No start tag found");

        // require throws unless the current event is a START_TAG named font-family, in any
        // namespace since the namespace argument is null.
        xmlResourceParser.require(2, null, "font-family");

        if (xmlResourceParser.getName().equals("font-family")) {
            // The indices are positions in FontStyleables.fontFamily; the two integers default to
            // 1 and 500 when absent, and resourceId defaults to 0, which loadBase64Arrays turns
            // into an empty list.
            TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.fontFamily);
            String providerAuthority = obtainAttributes.getString(0);
            String providerPackage = obtainAttributes.getString(5);
            String providerQuery = obtainAttributes.getString(6);
            String secondaryQuery = obtainAttributes.getString(2);
            int resourceId = obtainAttributes.getResourceId(1, 0);
            int styleFontWeightFromTypedArray = obtainAttributes.getInteger(3, 1);
            int styleFontWeightFromTypedArray2 = obtainAttributes.getInteger(4, 500);
            String familyExtra = obtainAttributes.getString(7);
            // The TypedArray is recycled once every value has been copied into locals; nothing
            // after this line reads it.
            obtainAttributes.recycle();

            // Both provider authority and package must be present to take the provider path; a
            // family with only one of them falls to the font-children path below.
            if (providerAuthority != null && providerPackage != null) {
                // The certificate lists are loaded once and shared by every request this family
                // builds.
                List loadArrays = loadBase64Arrays(resources, resourceId);
                ArrayList arrayList = new ArrayList();

                // Loops until an END_TAG (3) arrives at this level, which is the font-family end
                // tag because each child element is consumed through its own end tag; text and
                // other events are passed over.
                while (xmlResourceParser.next() != 3) {
                    if (xmlResourceParser.getEventType() == 2) {
                        if (xmlResourceParser.getName().equals("fallback")) {
                            // A fallback element gives one request with its own query and two
                            // optional strings, reusing the family's authority, package and
                            // certificate lists.
                            TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.fallback);

                            try {
                                String fallbackQuery = obtainAttributes2.getString(0);
                                String fallbackFirstOption = obtainAttributes2.getString(1);
                                String fallbackSecondOption = obtainAttributes2.getString(2);

                                // A fallback without a query throws; the finally block below still
                                // releases its attributes.
                                if (fallbackQuery == null) {
                                    throw new XmlPullParserException("query attribute must be set in fallback element");
                                }

                                // Consumes the fallback's content: each event other than END_TAG
                                // is handed to skipElement, and the first END_TAG, the fallback's
                                // own, adds the request and leaves the loop.
                                while (true) {
                                    if (xmlResourceParser.next() != 3) {
                                        skipElement(xmlResourceParser);
                                    } else {
                                        arrayList.add(new ProviderFontRequest(providerAuthority, providerPackage, fallbackQuery, loadArrays, fallbackFirstOption, fallbackSecondOption));
                                        break;
                                    }
                                }
                            } finally {
                                obtainAttributes2.close();
                            }
                        } else {
                            skipElement(xmlResourceParser);
                        }
                    }
                }

                // Fallback children win: once any exists, the family's own query attributes are
                // ignored.
                if (!arrayList.isEmpty()) {
                    return new ProviderFontFamilyEntry(arrayList, styleFontWeightFromTypedArray, styleFontWeightFromTypedArray2, familyExtra);
                }

                // Without fallbacks, the query attribute gives the first request and
                // secondaryQuery a second one; secondaryQuery alone, with no query, does not
                // count.
                if (providerQuery != null) {
                    arrayList.add(new ProviderFontRequest(providerAuthority, providerPackage, providerQuery, loadArrays, null, null));

                    if (secondaryQuery != null) {
                        arrayList.add(new ProviderFontRequest(providerAuthority, providerPackage, secondaryQuery, loadArrays, null, null));
                    }

                    return new ProviderFontFamilyEntry(arrayList, styleFontWeightFromTypedArray, styleFontWeightFromTypedArray2, familyExtra);
                }

                // A provider family with neither fallbacks nor a query is reported through
                // Diagnostics and parsed as null.
                Diagnostics.report("The provider font XML requires query attribute or fallback children.");
                return null;
            }

            // Local-font path: each font child becomes a FontFileEntry, and any other child
            // element is skipped whole.
            ArrayList arrayList2 = new ArrayList();

            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() == 2) {
                    if (xmlResourceParser.getName().equals("font")) {
                        TypedArray obtainAttributes3 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontStyleables.font);
                        // Each value is read from one index when present and from a second index
                        // otherwise; for example weight comes from 8 if set, else 1, defaulting to
                        // 400, and italic is true only when the chosen value equals 1.
                        int n = obtainAttributes3.hasValue(8) ? 8 : 1;
                        int weight = obtainAttributes3.getInt(n, 400);
                        n = obtainAttributes3.hasValue(6) ? 6 : 2;
                        boolean italic = 1 == obtainAttributes3.getInt(n, 0);
                        // n is set here for the ttc index read two lines down, while the
                        // variation-settings index between them is picked inline; reordering these
                        // lines changes which index each read uses.
                        n = obtainAttributes3.hasValue(9) ? 9 : 3;
                        String variationSettings = obtainAttributes3.getString(obtainAttributes3.hasValue(7) ? 7 : 4);
                        int ttcIndex = obtainAttributes3.getInt(n, 0);
                        n = obtainAttributes3.hasValue(5) ? 5 : 0;
                        // resourceId2 is 0 when neither index 5 nor index 0 holds a value.
                        int resourceId2 = obtainAttributes3.getResourceId(n, 0);
                        obtainAttributes3.getString(n);
                        obtainAttributes3.recycle();

                        // Consumes the font element's content up to its own end tag so the outer
                        // loop resumes at sibling level.
                        while (xmlResourceParser.next() != 3) {
                            skipElement(xmlResourceParser);
                        }

                        FontFileEntry fontEntry = new FontFileEntry();
                        fontEntry.weight = weight;
                        fontEntry.italic = italic;
                        fontEntry.variationSettings = variationSettings;
                        fontEntry.ttcIndex = ttcIndex;
                        fontEntry.resourceId = resourceId2;
                        // The store-store fence keeps the entry's field writes ordered before the
                        // stores that publish it into the list.
                        VarHandle.storeStoreFence();
                        arrayList2.add(fontEntry);


                    } else {
                        skipElement(xmlResourceParser);
                    }
                }
            }

            // A family whose children held no font element parses as null rather than as an empty
            // family.
            if (arrayList2.isEmpty()) {
                return null;
            }

            // Passing a zero-length array lets toArray allocate a FontFileEntry[] of the right
            // size.
            FontFileEntry[] fonts = (FontFileEntry[]) arrayList2.toArray(new FontFileEntry[0]);
            FontFileFamilyEntry fontFamilyImpl = new FontFileFamilyEntry();
            fontFamilyImpl.entries = fonts;
            VarHandle.storeStoreFence();
            return fontFamilyImpl;
        } else {
            skipElement(xmlResourceParser);
        }
        return null;
    }

    /**
     * Returns the certificate lists named by resId as lists of decoded byte arrays, empty for id 0
     * or an empty array. When the array's first item is a reference, every item is read as the id
     * of a string array and yields one list, with zero ids skipped; otherwise resId itself is a
     * string array and yields a single list.
     */
    public static List loadBase64Arrays(Resources resources, int resId) {
        if (resId == 0) {
            return Collections.EMPTY_LIST;
        }

        TypedArray array = resources.obtainTypedArray(resId);

        try {
            int count = array.length();

            if (count == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList arrays = new ArrayList();
            // Only the first item's type is checked, so it decides how every item of the array is
            // read.
            boolean isCanvas = array.getType(0) == TypedValue.TYPE_REFERENCE;

            if (isCanvas) {
                for (int i = 0; i < array.length(); ++i) {
                    int resId2 = array.getResourceId(i, 0);
                    if (resId2 != 0) {
                        String[] stringArray = resources.getStringArray(resId2);
                        ArrayList signatures = new ArrayList();

                        for (String cert : stringArray) {
                            // Base64.decode with DEFAULT flags throws IllegalArgumentException on
                            // malformed input, which leaves this method through the finally below.
                            byte[] rawSignature = Base64.decode(cert, Base64.DEFAULT);
                            signatures.add(rawSignature);
                        }
                        arrays.add(signatures);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(resId);
                ArrayList signatures = new ArrayList();

                for (String cert : stringArray) {
                    byte[] rawSignature = Base64.decode(cert, Base64.DEFAULT);
                    signatures.add(rawSignature);
                }
                arrays.add(signatures);
            }

            return arrays;
        } finally {
            // Recycling in finally covers both early empty returns and decode failures.
            array.recycle();
        }
    }

    /**
     * Parses the preferences protobuf from the stream, turning a malformed message into
     * DataStore's CorruptionException with the parse error kept as its cause.
     */
    public static PreferenceMapProto parsePreferencesProto(FileInputStream input) throws CorruptionException {
        try {
            return PreferenceMapProto.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Unable to parse preferences proto.", e);
        }
    }

    /**
     * Resources.Theme.rebase re-applies the theme's styles against the current configuration of
     * its Resources.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    /**
     * getClass() throws NullPointerException for a null property; the property's signature is then
     * passed to matches on kotlin.reflect.jvm.internal.d.c.
     */
    public static final boolean matchesSignaturePattern(PropertyImpl property) {
        property.getClass();

        return kotlin.reflect.jvm.internal.d.c.matches(property.getSignature());
    }


    /**
     * Consumes a whole element, nested elements included: call it with the parser on the element's
     * START_TAG, where depth 1 counts that open tag, and it returns after the matching END_TAG.
     * For <a><b/></a> started at <a>, <b> raises depth to 2, </b> lowers it to 1 and </a> to 0.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int type = parser.next();
            if (type == XmlPullParser.START_TAG) {
                depth++;
            } else if (type == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    /**
     * Returns the metadata's d1 strings, treating an empty array the same as null so both raise
     * InconsistentKotlinMetadataException.
     */
    public static final String[] requireMetadataData1(Metadata metadata) {
        String[] data = metadata.d1();
        if (data.length == 0) {
            data = null;
        }
        if (data == null) {
            throw new InconsistentKotlinMetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array",
                    null, 2, null);
        }
        return data;
    }

    /**
     * Emits the track's chunks from the window's start time: first the partial chunk from the
     * start to the next event, then each full chunk to the end. With emitAll set it wraps around,
     * emitting the chunks before the start and finally the head of the chunk the start falls in,
     * so the track is covered with that chunk split in two at the start.
     */
    public static void emitRange(final TimedTextTrack manifest, final EmitOptions window, final ResultConsumer consumer) {
        final long windowStartUs = window.startTimeUs;

        int firstChunkIndex;
        // Long.MIN_VALUE + 1 marks a window with no start time; it begins at the first chunk with
        // no partial piece.
        if (windowStartUs == -9223372036854775807L) {
            firstChunkIndex = 0;
        } else {
            firstChunkIndex = manifest.nextEventTimeIndex(windowStartUs);
            // With no later event the index becomes the event count, so the full-chunk loop emits
            // nothing.
            if (firstChunkIndex == -1) {
                firstChunkIndex = manifest.eventTimeCount();
            }
            // When the preceding event sits exactly at the start time, its chunk is included
            // whole; for events at 0, 1000 and 2000 us, start 1000 and a lookup result of 2, the
            // index drops to 1.
            if (firstChunkIndex > 0 && manifest.eventTimeAt(firstChunkIndex - 1) == windowStartUs) {
                firstChunkIndex--;
            }
        }

        // true when the entries active at the start time were emitted up to the next event
        boolean windowIncludesPartialFirstChunk = false;
        // The partial piece needs a known start, a following event, active entries at the start
        // and the start strictly before that event; a start equal to an event is covered by the
        // full chunk instead.
        if (windowStartUs != -9223372036854775807L && firstChunkIndex < manifest.eventTimeCount()) {
            final List startEntries = manifest.entriesAt(windowStartUs);
            final long nextEventUs = manifest.eventTimeAt(firstChunkIndex);
            if (!startEntries.isEmpty() && windowStartUs < nextEventUs) {
                // For events at 0, 1000 and 2000 us, start 500 and index 1, this emits start 500
                // with duration 500.
                consumer.accept(new TimedEntries(startEntries, windowStartUs, nextEventUs - windowStartUs));
                windowIncludesPartialFirstChunk = true;
            }
        }

        for (int i = firstChunkIndex; i < manifest.eventTimeCount(); i++) {
            emitChunk(manifest, i, consumer);
        }

        // Without emitAll only the part from the start onward is emitted.
        if (!window.emitAll) return;

        // The chunk holding the start has had its tail emitted already, so it is left out of the
        // wrap-around loop and only its head is emitted below; with start 500 and index 1,
        // endIndex is 0, the loop emits nothing and the head runs from 0 to 500.
        final int endIndex = windowIncludesPartialFirstChunk ? firstChunkIndex - 1 : firstChunkIndex;

        for (int i = 0; i < endIndex; i++) {
            emitChunk(manifest, i, consumer);
        }

        if (!windowIncludesPartialFirstChunk) return;

        // The head uses the entries active at the start time and runs from the holding chunk's
        // event up to the start.
        final List drmInitData = manifest.entriesAt(windowStartUs);
        final long chunkStartUs = manifest.eventTimeAt(endIndex);
        final long chunkDurationUs = windowStartUs - chunkStartUs;

        consumer.accept(new TimedEntries(drmInitData, chunkStartUs, chunkDurationUs));
    }


    /**
     * Formats a byte count in binary multiples labelled KB, MB, GB and TB, never in bytes, so
     * anything under 1024 squared shows in KB. For example 1572864 bytes is 1.5 times 1024
     * squared, so with a "0.#" format and space true it reads "1.5 MB", and 512 bytes with space
     * false reads "0.5KB".
     */
    public static final String formatFileSize(long bytes, DecimalFormat format, boolean space) {
        String suffix = space ? " " : "";

        float sizeInBytes = (float) bytes;

        // The thresholds are 1024 to the powers 2, 3 and 4 as floats, and each branch divides by
        // the unit one step below its threshold.
        if (sizeInBytes < 1.048576E06F) {
            // StringJoin.join3 receives the formatted number, the optional space and the unit, in
            // that order.
            return StringJoin.join3(format.format(Float.valueOf(sizeInBytes / 1024.0F)), suffix, "KB");
        } else if (sizeInBytes < 1.0737418E09F) {
            return StringJoin.join3(format.format(Float.valueOf(sizeInBytes / 1.048576E06F)), suffix, "MB");
        } else if (sizeInBytes < 1.0995116E12F) {
            return StringJoin.join3(format.format(Float.valueOf(sizeInBytes / 1.0737418E09F)), suffix, "GB");
        } else {
            return StringJoin.join3(format.format(Float.valueOf(sizeInBytes / 1.0995116E12F)), suffix, "TB");
        }
    }




    /**
     * Resolves a motion token to its spec: the MotionScheme provided through MotionLocals.scheme
     * is read from the composition and checked non-null with getClass(), then the matching
     * MotionScheme field is returned; any other token goes to Diagnostics.unreachable and yields
     * null.
     */
    public static final MotionSpec getMotionSpec(MotionSchemeKeyTokens key, Composer composer) {
        final CompositionLocalKey local = MotionLocals.scheme;
        MotionScheme m3ExpressiveSpecs = (MotionScheme) ((Composer) composer).consume(local);
        switch (key) {
            case DefaultSpatial:
                m3ExpressiveSpecs.getClass();
                return MotionScheme.defaultSpatial;
            case DefaultEffects:
                m3ExpressiveSpecs.getClass();
                return MotionScheme.defaultEffects;
            case SlowEffects:
                m3ExpressiveSpecs.getClass();
                return MotionScheme.slowEffects;
            case SlowSpatial:
                m3ExpressiveSpecs.getClass();
                return MotionScheme.slowSpatial;
            case FastSpatial:
                m3ExpressiveSpecs.getClass();
                return MotionScheme.fastSpatial;
            case FastEffects:
                m3ExpressiveSpecs.getClass();
                return MotionScheme.fastEffects;
            default:
                Diagnostics.unreachable();
                return null;
        }
    }

    /**
     * Gives the node's local bounds in root coordinates by transforming the top-left and
     * bottom-right corners separately with localToRoot and building a rectangle from the two
     * results.
     */
    public static final BoundsRect computeLayoutBounds(final PlacedCoordinates coords) {
        BoundsRect local = BoundsHelpers.boundsOf(coords, true);
        long pos = coords.localToRoot(local.topLeft());

        // Right and bottom form the bottom-right corner; masking the low half with 0xffffffffL
        // stops a negative bottom's sign bits from overwriting the right value in the high half.
        float rightX = local.right;
        float bottomY = local.bottom;
        // packs both floats into one offset value, x in the high bits
        long bottomRight = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
        long bottomRightPos = coords.localToRoot(bottomRight);

        return UiHelpers.rectOf(pos, bottomRightPos);
    }

    /**
     * Shows a column with a 60 dp header box, a horizontal pager and a three-dot page indicator.
     * The header holds the optional dateSources pair as text on the left and a tinted icon on the
     * right that runs clickHandler, and the column's pointer handler is given clickHandler too.
     * PagerPageContent receives visibilityFlow, dateFlow, timeFormatter and the formatter, and the
     * dots light for pages 0, 1 and 2.
     */
    public static final void MediaInfoSection(final Modifier modifier,
                                              final androidx.compose.runtime.internal.ComposableLambda visibilityFlow,
                                              final androidx.compose.runtime.internal.ComposableLambda dateFlow,
                                              final Function2 sizeFormatter,
                                              final Pair dateSources,
                                              final Function0 clickHandler,
                                              final int durationMs,
                                              final UnaryFunction timeFormatter,
                                              Composer composer,
                                              final int contentDescription,
                                              final int contentDescriptionRes) {
        // These getClass() calls are null checks: a null clickHandler or timeFormatter throws
        // NullPointerException here.
        clickHandler.getClass();
        timeFormatter.getClass();

        Composer composerVar = (Composer) composer;
        composerVar.startRestartGroup(-1950425532);

        // Each argument gets a three-bit slot in changedValue, set to 4 when the composer saw a
        // new value and 2 when unchanged, shifted left three bits per parameter position; the
        // caller's contentDescription fills the slots not checked here.
        int changedValue = contentDescription | (composerVar.changed(modifier) ? 4 : 2);

        Function2 resolvedSizeFormatter;
        // Bit 8 of contentDescriptionRes marks sizeFormatter as left at its default: its slot gets
        // a fixed value (0xc00) without a change check, and inside the body the formatter is
        // replaced by null.
        if ((contentDescriptionRes & 8) != 0) {
            changedValue |= 0xc00;
            resolvedSizeFormatter = sizeFormatter;
        } else {
            resolvedSizeFormatter = sizeFormatter;
            changedValue |= composerVar.changedInstance(sizeFormatter) ? 2048 : 1024;
        }

        changedValue |= composerVar.changed(dateSources) ? 16384 : 8192;
        changedValue |= composerVar.changedInstance(clickHandler) ? 131072 : 65536;
        changedValue |= composerVar.changed(durationMs) ? 1048576 : 524288;
        changedValue |= composerVar.changedInstance(timeFormatter) ? 8388608 : 4194304;

        // The body runs unless every tracked slot reports unchanged and bit 0, passed as the
        // second argument, is clear; otherwise skipToGroupEnd keeps the previous output.
        if (composerVar.shouldExecute((changedValue & 4793491) != 4793490, changedValue & 1)) {
            if ((contentDescriptionRes & 8) != 0) {
                resolvedSizeFormatter = null;
            }
            // A formatter slot equal to 2048 means the composer saw a new formatter, so the
            // remembered PageCountProvider is rebuilt; the same test keys the indicator drawer
            // further down.
            int formatterBits = changedValue & 0x1c00;
            boolean formatterChanged = formatterBits == 2048;
            // rememberedValue and updateRememberedValue are matched by position in the slot table,
            // so each remember here runs unconditionally and in the same order on every pass.
            Object pageCountObj = composerVar.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();

            if (formatterChanged || pageCountObj == empty) {
                PageCountProvider pageCountProvider = new PageCountProvider(1);
                pageCountObj = pageCountProvider;
                pageCountProvider.formatter = resolvedSizeFormatter;
                VarHandle.storeStoreFence();
                composerVar.updateRememberedValue(pageCountObj);
            }
            // durationMs goes in as the first argument and the remembered PageCountProvider as the
            // function; changedValue >> 18 & 0xe moves durationMs's change bits from its slot
            // (bits 19 to 21) into the callee's first slot (bits 1 to 3).
            androidx.compose.foundation.pager.d pagerState = PagerStates.remember(durationMs, (Function0) pageCountObj, composerVar,
                    changedValue >> 18 & 0xe, 2);
            PagerScrollPosition scrollPosition = pagerState.d;
            // Each dot takes Palette.active only when the current page equals its index, so page 1
            // lights the second dot and pages past 2 leave all three inactive.
            long firstDotColor = scrollPosition.pageState.getIntValue() == 0 ? Palette.active : Palette.inactive;
            long secondDotColor = scrollPosition.pageState.getIntValue() == 1 ? Palette.active : Palette.inactive;
            long thirdDotColor = scrollPosition.pageState.getIntValue() == 2 ? Palette.active : Palette.inactive;

            // The same clickHandler slot test keys two remembers, the drag handler here and the
            // icon's ClickAction below, so both pick up a new clickHandler on the same pass.
            int clickBits = changedValue & 0x70000;
            boolean clickChanged = clickBits == 131072;
            Object dragHandlerObj = composerVar.rememberedValue();

            if (clickChanged || dragHandlerObj == empty) {
                DragGestureHandler dragHandler = new DragGestureHandler(0);
                dragHandlerObj = dragHandler;
                dragHandler.onDrag = clickHandler;
                VarHandle.storeStoreFence();
                composerVar.updateRememberedValue(dragHandlerObj);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragHandlerObj;

            // Unit never changes, so the pointerInput key itself never restarts the gesture
            // handling.
            Modifier actionsModifier = PointerInputModifiers.pointerInput(modifier, Unit.INSTANCE, handler);
            // A column with top arrangement and children centred horizontally; its layout node is
            // emitted inline below.
            ColumnMeasurePolicy col = ColumnLayouts.measurePolicy(Arrangements.columnTop, Alignment.Companion.getCenterHorizontally(), composerVar, 48);

            int holder1 = Long.hashCode(composerVar.getCompositeKeyHashCode());
            LocalValues sw = composerVar.getCurrentCompositionLocalMap();
            Modifier fillmaxsize = ComposedModifierKt.materializeModifier(composerVar, actionsModifier);

            // Inline layout emission: the node is created on first composition or reused later,
            // then its measure policy, composition locals, key hash and materialised modifier are
            // set; each startReusableNode is closed by a matching endNode, here the last one in
            // the body.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerVar.startReusableNode();

            if (composerVar.getInserting()) {
                composerVar.createNode(factory);
            } else {
                composerVar.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerVar, setMeasurePolicy, col);

            Function2 setScreenStateChanged = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerVar, setScreenStateChanged, sw);

            Function2 setThemeChanged = ComposeUiNode.Companion.getSetCompositeKeyHash();

            Integer changedValue1 = Integer.valueOf(holder1);

            NodeUpdater.set(composerVar, setThemeChanged, changedValue1);
            UnaryFunction setAppIgnored = androidx.compose.ui.node.d.g;
            NodeUpdater.init(composerVar, setAppIgnored);

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerVar, setCompositeKeyHash, fillmaxsize);
            Modifier.Companion boxMod = Modifier.Companion;
            Modifier size = SizeModifiers.height(boxMod, 60.0f);
            Modifier fill = SizeKt.fillMaxWidth(size, 1.0f);

            BoxMeasurePolicy boxHorizontal = BoxLayouts.measurePolicy(Alignment.Companion.getCenter(), false);
            int rowVertical = Long.hashCode(composerVar.getCompositeKeyHashCode());
            LocalValues rowAlign = composerVar.getCurrentCompositionLocalMap();
            Modifier rowArrangement = ComposedModifierKt.materializeModifier(composerVar, fill);
            composerVar.startReusableNode();

            if (composerVar.getInserting()) {
                composerVar.createNode(factory);
            } else {
                composerVar.useNode();
            }

            NodeUpdater.set(composerVar, setMeasurePolicy, boxHorizontal);
            NodeUpdater.set(composerVar, setScreenStateChanged, rowAlign);

            KeyHashHelper.applyKeyHash(rowVertical, composerVar, setThemeChanged, composerVar, setAppIgnored);
            NodeUpdater.set(composerVar, setCompositeKeyHash, rowArrangement);

            BoxScopeValues row = BoxScopeValues.INSTANCE;

            // A null pair still opens and closes a replace group, with a key differing from the
            // other branch, so Compose can tell the two shapes apart and swap their contents.
            if (dateSources == null) {
                composerVar.startReplaceGroup(-777656988);
                composerVar.endReplaceGroup();
            } else {
                composerVar.startReplaceGroup(-777656987);
                Modifier rowWeight = row.align(boxMod, AlignmentConstants.centerStart);
                RowMeasurePolicy line = RowLayouts.measurePolicy(Arrangements.rowStart, Alignment.Companion.getTop(), composerVar, 0);
                int columnLine = Long.hashCode(composerVar.getCompositeKeyHashCode());
                LocalValues columnWidth = composerVar.getCurrentCompositionLocalMap();
                Modifier leftRow = ComposedModifierKt.materializeModifier(composerVar, rowWeight);
                composerVar.startReusableNode();

                if (composerVar.getInserting()) {
                    composerVar.createNode(factory);
                } else {
                    composerVar.useNode();
                }

                NodeUpdater.set(composerVar, setMeasurePolicy, line);
                NodeUpdater.set(composerVar, setScreenStateChanged, columnWidth);
                KeyHashHelper.applyKeyHash(columnLine, composerVar, setThemeChanged, composerVar, setAppIgnored);
                NodeUpdater.set(composerVar, setCompositeKeyHash, leftRow);

                // The pair's first value plus "- " is drawn in the emphasis weight, then the
                // second value in the foreground colour, both at 12 sp, side by side in a row
                // aligned to the box's centre start.
                UiPrimitives.text(dateSources.getFirst() + "- ", TextUnitKt.getSp(12), null, FontWeights.emphasis, 0L, 0, 0, 0, 0, 0L, null, null,
                        composerVar, 3120, 0, 4084);

                UiPrimitives.text((String) dateSources.getSecond(), TextUnitKt.getSp(12), null, null, Palette.foreground, 0,
                        0, 0, 0, 0L, null, null, composerVar, 48, 0, 4076);
                // Closes the row node opened for the pair, inside its replace group.
                composerVar.endNode();
                composerVar.endReplaceGroup();

            }
            // The icon and its content description come from resources, and the icon is aligned to
            // the box's centre end.
            Painter painterResMediaInfo = Images.painterResource(2131230889, composerVar, 0);
            String imageError = UiHelpers.stringResource(composerVar, 2131886292);
            Modifier imageWeight = row.align(boxMod, AlignmentConstants.centerEnd);

            boolean imageKey = clickBits == 131072;
            Object imageObj = composerVar.rememberedValue();

            if (imageKey || imageObj == empty) {
                ClickAction clickAction = new ClickAction(18);
                imageObj = clickAction;
                clickAction.action = clickHandler;

                VarHandle.storeStoreFence();
                composerVar.updateRememberedValue(imageObj);
            }
            Modifier imageClickable = UiPrimitives.clickable(imageWeight, false, null, (Function0) imageObj, 15);

            // The tint is built each pass from Palette.foreground: the colour goes to ARGB for a
            // platform BlendModeColorFilter, which TintColorFilter wraps together with the same
            // colour and mode value.
            long frameTurn = Palette.foreground;
            int iconColor = UiPrimitives.toArgb(frameTurn);
            BlendMode blendMode = PlatformHelpers.toBlendMode(5);
            BlendModeColorFilter iconColorTint = new BlendModeColorFilter(iconColor, blendMode);

            TintColorFilter tintFilter = new TintColorFilter();
            tintFilter.nativeFilter = iconColorTint;
            tintFilter.color = frameTurn;
            tintFilter.blendMode = 5;
            VarHandle.storeStoreFence();

            Images.image(painterResMediaInfo, imageError, imageClickable, null, null, 0.0f, tintFilter, composerVar,
                    androidx.compose.ui.graphics.painter.a.$stable, 56);

            // Closes the 60 dp box; the pager and indicator below are children of the column.
            composerVar.endNode();

            // Weight 1 with the fill flag set lets the pager take the column height left after the
            // header and the padded indicator.
            WeightSpec match = new WeightSpec(true, 1.0f);

            PagerPageContent pageContent = new PagerPageContent(0);
            pageContent.pageAction = timeFormatter;
            pageContent.firstContent = visibilityFlow;
            pageContent.secondContent = dateFlow;
            pageContent.formatter = resolvedSizeFormatter;
            VarHandle.storeStoreFence();

            Pagers.horizontalPager(pagerState, match, null, null, 0, null, null, false, null, null, null, null,
                    ComposeHelpers.composableLambda(-1006189637, pageContent, composerVar), composerVar, 0, 16380);

            Modifier mediaInfoModifier = ComposeHelpers.padding(boxMod, 30.0f);

            boolean mediaInfoKey = formatterBits == 2048;

            // Single | instead of || makes every changedLong call run on every pass; each call
            // records its value in the slot table, so short-circuiting would skip slots and
            // misalign later reads.
            boolean dateTimeChanged = composerVar.changedLong(firstDotColor) | mediaInfoKey | composerVar.changedLong(secondDotColor)
                    | composerVar.changedLong(thirdDotColor);

            Object dateTimePickerObj = composerVar.rememberedValue();

            // The drawer is rebuilt when any dot colour or the formatter changes, so the indicator
            // redraws as the page moves.
            if (dateTimeChanged || dateTimePickerObj == empty) {
                PageIndicatorDrawer dateTimeChange = new PageIndicatorDrawer();
                dateTimePickerObj = dateTimeChange;
                dateTimeChange.formatter = resolvedSizeFormatter;
                dateTimeChange.firstColor = firstDotColor;
                dateTimeChange.secondColor = secondDotColor;
                dateTimeChange.thirdColor = thirdDotColor;
                VarHandle.storeStoreFence();

                composerVar.updateRememberedValue(dateTimePickerObj);
            }
            UiPrimitives.canvas(mediaInfoModifier, (UnaryFunction) dateTimePickerObj, composerVar, 6);
            // Closes the column node, the first node opened in this body.
            composerVar.endNode();
        } else {
            composerVar.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it;
        // the restarter then holds the same arguments, with the possibly nulled formatter and the
        // defaults bits, to re-enter this function.
        ScopeUpdateScope scopeUpdater = composerVar.endRestartGroup();

        if (scopeUpdater != null) {
            MediaInfoSectionRestarter nnVar = new MediaInfoSectionRestarter();
            nnVar.modifier = modifier;
            nnVar.firstContent = visibilityFlow;
            nnVar.secondContent = dateFlow;
            nnVar.formatter = resolvedSizeFormatter;
            nnVar.labels = dateSources;

            nnVar.onClick = clickHandler;
            nnVar.initialPage = durationMs;
            nnVar.pageAction = timeFormatter;
            nnVar.defaults = contentDescriptionRes;

            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(nnVar);
        }
    }

    /**
     * Shows the live-stream settings list. It takes the ViewModelStoreOwner from the composition,
     * where getClass throws when none is provided, resolves LiveStreamViewModel through the
     * owner's factory and default extras, collects four of its StateFlows as State, and hands
     * settingsList the items, a context action and three remembered lambdas built over the view
     * model and those states.
     */
    public static final void LiveStreamSettingsContent(Composer composer, final int changed) {
        Composer composerVar = (Composer) composer;

        composerVar.startRestartGroup(-1311206977);

        // With no parameters the change bits are only the caller's, so the body may skip only when
        // the caller passes 0.
        if (composerVar.shouldExecute(changed != 0, changed & 1)) {
            Object ownerObj = composerVar.consume(ViewModelLocals.storeOwner);
            ownerObj.getClass();
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerObj;
            ViewModelFactory viewModelFactory = ViewModelFactories.create(owner, composerVar);
            CreationExtras extras = owner.getDefaultViewModelCreationExtras();
            com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel viewModel =
                    (com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel) ViewModelLookup.resolve(
                            ClassRefs.factory.kotlinClass(com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel.class),
                            owner, viewModelFactory, extras, composerVar);

            MutableObservedState selectionState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.selectionFlow, null, composerVar, 0, 1);
            MutableObservedState secondaryState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.secondaryFlow, null, composerVar, 0, 1);
            MutableObservedState primaryState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.primaryFlow, null, composerVar, 0, 1);
            // itemsState's value is read right here, so an items change recomposes this function;
            // the other three states are handed on as State objects to the remembered lambdas.
            State itemsState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.itemsFlow, null, composerVar, 0, 1);

            Context context = (Context) composerVar.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            Modifier mediaSize = ScreenModifiers.fillScreen;
            List liked = (List) itemsState.getValue();
            ContextAction cFVar = new ContextAction(15);
            cFVar.context = context;
            VarHandle.storeStoreFence();

            // Each lambda is remembered and rebuilt only when its State object, or for the updater
            // also the view model, differs from the last pass.
            boolean changedPos = composerVar.changed(primaryState);

            Object rememberedDurationKey = composerVar.rememberedValue();
            ArrangementLayout spaceMed = Composer.Companion.getEmpty();

            if (changedPos || rememberedDurationKey == spaceMed) {
                StateReader primaryReader = new StateReader(2);
                rememberedDurationKey = primaryReader;
                primaryReader.state = primaryState;
                VarHandle.storeStoreFence();

                composerVar.updateRememberedValue(rememberedDurationKey);
            }
            Function2 isQualityAvailable = (Function2) rememberedDurationKey;

            boolean forcedNumColumns = composerVar.changedInstance(viewModel) | composerVar.changed(selectionState);
            Object isFpsShowing = composerVar.rememberedValue();

            if (forcedNumColumns || isFpsShowing == spaceMed) {
                StateUpdater voiceChanged = new StateUpdater(2);
                isFpsShowing = voiceChanged;
                voiceChanged.viewModel = viewModel;
                voiceChanged.state = selectionState;
                VarHandle.storeStoreFence();

                composerVar.updateRememberedValue(isFpsShowing);
            }
            Function2 foregroundAlpha = (Function2) isFpsShowing;

            boolean linkKitRes = composerVar.changed(secondaryState);
            Object fileUnknown = composerVar.rememberedValue();

            if (linkKitRes || fileUnknown == spaceMed) {
                StateReader secondaryReader = new StateReader(3);
                fileUnknown = secondaryReader;
                secondaryReader.state = secondaryState;
                VarHandle.storeStoreFence();

                composerVar.updateRememberedValue(fileUnknown);
            }
            Function2 vectorProvider = (Function2) fileUnknown;
            SettingsComponents.settingsList(mediaSize, liked, cFVar, isQualityAvailable, foregroundAlpha, vectorProvider, null, null, null, null, null, composerVar, 6, 0, 1984);
        } else {
            composerVar.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerVar.endRestartGroup();

        if (scopeUpdater != null) {
            LiveStreamSettingsRestarter restarter = new LiveStreamSettingsRestarter(0);
            VarHandle.storeStoreFence();

            scopeUpdater.updateScope(restarter);
        }
    }

    public static final HostScope createHostScope(ScopeHost host, HostContext context) {
        return new HostScope(host, context);
    }

    /**
     * Shows a full-width card 110 dp high with zero elevation, styled from
     * CardStyles.defaultStyle, whose content is a BackgroundContent holding every argument except
     * modifier. The getClass calls reject null reference arguments; bitmap is the one left
     * unchecked.
     */
    public static final void BlurredBitmapBackground(Modifier modifier,
                                                     boolean hasPhotoImage,
                                                     ValueHolder isPlaying,
                                                     Bitmap bitmap,
                                                     Function2 onPrevious,
                                                     Function0 onNext,
                                                     BlurConfig darkBlur,
                                                     long lightBlur,
                                                     long focusMode,
                                                     float size,
                                                     UnaryFunction onAction,
                                                     UnaryFunction onZoom,
                                                     Composer composer,
                                                     int contentDescription) {
        modifier.getClass();
        isPlaying.getClass();
        onPrevious.getClass();
        onNext.getClass();
        darkBlur.getClass();
        onAction.getClass();
        onZoom.getClass();

        Composer composerVar = (Composer) composer;
        composerVar.startRestartGroup(-432973793);

        // Ten argument slots fit in one int, so onAction and onZoom, the eleventh and twelfth, get
        // theirs in changedIfRows; the modifier's slot comes only from the caller's
        // contentDescription.
        int changedIfColumns = contentDescription
                | (composerVar.changed(hasPhotoImage) ? 32 : 16)
                | (composerVar.changedInstance(isPlaying) ? 256 : 128)
                | (composerVar.changedInstance(bitmap) ? 2048 : 1024)
                | (composerVar.changedInstance(onPrevious) ? 16384 : 8192)
                | (composerVar.changedInstance(onNext) ? 131072 : 65536)
                | (composerVar.changedInstance(darkBlur) ? 1048576 : 524288)
                | (composerVar.changedLong(lightBlur) ? 8388608 : 4194304)
                | (composerVar.changedLong(focusMode) ? 67108864 : 33554432)
                | (composerVar.changed(size) ? 536870912 : 268435456);

        int changedIfRows = (composerVar.changedInstance(onAction) ? 4 : 2) | (composerVar.changedInstance(onZoom) ? 32 : 16);

        // The body may skip only when both ints report every slot unchanged and bit 0 is clear.
        if (composerVar.shouldExecute(
                (changedIfColumns & 306783379) != 306783378 || (changedIfRows & 19) != 18,
                changedIfColumns & 1)) {

            Modifier baseModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 110.0F);

            long containerColor = SurfaceColors.container;
            ElevationSpec transparentColor = new ElevationSpec(0.0F, 0.0F, 0.0F, 0.0F);

            CardStyle context = CardStyles.defaultStyle(composerVar);
            CardStyle waveContext = new CardStyle(context, 48);
            BackgroundContent waveConfig = new BackgroundContent();
            waveConfig.blurConfig = darkBlur;
            waveConfig.lightBlur = lightBlur;
            waveConfig.focusMode = focusMode;
            waveConfig.size = size;
            waveConfig.onAction = onAction;
            waveConfig.onZoom = onZoom;
            waveConfig.onPrevious = onPrevious;
            waveConfig.onNext = onNext;
            waveConfig.playingState = isPlaying;
            waveConfig.hasPhotoImage = hasPhotoImage;
            waveConfig.bitmap = bitmap;
            VarHandle.storeStoreFence();

            // The card's content lambda reads everything from waveConfig, so a new
            // BackgroundContent each pass carries the current arguments into the card.
            Cards.card(baseModifier, containerColor, 0L, transparentColor,
                    waveContext, ComposeHelpers.composableLambda(-209894377, waveConfig, composerVar), composerVar, 1597488);
        } else {
            composerVar.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerVar.endRestartGroup();
        if (scopeUpdater != null) {
            BlurredBackgroundRestarter config = new BlurredBackgroundRestarter();
            config.modifier = modifier;
            config.hasPhotoImage = hasPhotoImage;
            config.playingState = isPlaying;
            config.bitmap = bitmap;
            config.onPrevious = onPrevious;
            config.onNext = onNext;
            config.blurConfig = darkBlur;
            config.lightBlur = lightBlur;
            config.focusMode = focusMode;
            config.size = size;
            config.onAction = onAction;
            config.onZoom = onZoom;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(config);
        }
    }

    /**
     * Null-checks the Json instance, then builds a JsonBufferedReader over the sink and buffer
     * with that instance's settings.
     */
    public static final JsonBufferedReader createCharReader(Json format, CharSink sink, char[] buffer) {
        format.getClass();
        JsonSettings charMapping = format.settings;
        return new JsonBufferedReader(sink, buffer, charMapping);
    }

    /**
     * Shows a full-width row on the panel background: on the left "current / total" from
     * TimeFormats, on the right the wall-clock time of mediaStartTime plus currentTime as HH:mm:ss
     * followed by a two-digit frame number. Drags on the row go to a TimelineDragHandler holding
     * onSeek, the total duration and onSeekNext.
     */
    public static final void TimeDisplay(long currentTime, long totalDuration, long mediaStartTime, float safeArea,
                                         UnaryFunction onSeek, UnaryFunction onSeekNext, Composer composer, int changed) {
        Composer composerVar = (Composer) composer;
        composerVar.startRestartGroup(-1430266219);
        int flags = changed | (composerVar.changedLong(currentTime) ? 4 : 2) | (composerVar.changedLong(totalDuration) ? 0x20 : 0x10)
                | (composerVar.changedLong(mediaStartTime) ? 0x100 : 0x80) | (composerVar.changed(safeArea) ? 0x800 : 0x400)
                | (composerVar.changedInstance(onSeek) ? 0x4000 : 0x2000) | (composerVar.changedInstance(onSeekNext) ? 0x20000 : 0x10000);
        if (composerVar.shouldExecute((flags & 74899) != 74898, flags & 1)) {
            Modifier.Companion fill = Modifier.Companion;
            Modifier base = Backgrounds.background(SizeKt.fillMaxWidth(fill, 1.0F), Palette.panelBackground, Backgrounds.rectangle);
            // totalDuration is the pointerInput key, so a new total restarts the gesture handling
            // with a handler holding the new value.
            Long totalKey = totalDuration;
            com.obrodex.android.media.ui.player.components.TimelineDragHandler dragHandler =
                    new com.obrodex.android.media.ui.player.components.TimelineDragHandler();
            dragHandler.onDrag = onSeek;
            dragHandler.total = totalDuration;
            dragHandler.onDragEnd = onSeekNext;
            VarHandle.storeStoreFence();

            Modifier timeText = ComposeHelpers.paddingEach(PointerInputModifiers.pointerInput(base, totalKey, dragHandler), 20.0f, 4.0f, 20.0f, 8.0f);
            // The NoOpAction is remembered once with no key, so the row's clickable gets the same
            // instance on every pass.
            Object leftMargin = composerVar.rememberedValue();
            if (leftMargin == Composer.Companion.getEmpty()) {
                leftMargin = new NoOpAction(15);
                composerVar.updateRememberedValue(leftMargin);
            }
            Modifier clickableText = UiPrimitives.clickable(timeText, false, null, (Function0) leftMargin, 14);

            RowMeasurePolicy layout = RowLayouts.measurePolicy(Arrangements.rowStart, Alignment.Companion.getCenterVertically(), composerVar, 54);
            int spacing = Long.hashCode(composerVar.getCompositeKeyHashCode());
            LocalValues state = composerVar.getCurrentCompositionLocalMap();
            Modifier mask = ComposedModifierKt.materializeModifier(composerVar, clickableText);

            Function0 renderer = ComposeUiNode.Companion.getConstructor();
            composerVar.startReusableNode();
            if (composerVar.getInserting()) {
                composerVar.createNode(renderer);
            } else {
                composerVar.useNode();
            }

            NodeUpdater.set(composerVar, ComposeUiNode.Companion.getSetMeasurePolicy(), layout);
            NodeUpdater.set(composerVar, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), state);
            Integer keyHash = spacing;
            NodeUpdater.set(composerVar, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.init(composerVar, androidx.compose.ui.node.d.g);
            NodeUpdater.set(composerVar, ComposeUiNode.Companion.getSetModifier(), mask);

            String timeFormat = StringJoin.join3(TimeFormats.format(currentTime), " / ", TimeFormats.format(totalDuration));

            long mediaDuration = SurfaceColors.textPrimary;
            FontFamilyRef fontFamily = Fonts.DEFAULT;
            TextComposables.text(timeFormat, null, mediaDuration, null, TextUnitKt.getSp(13), null, fontFamily, 0L, TextAligns.of(1), 0L, 0, false, 0, 0,
                    null, null, composerVar, 24960, 0, 260970);

            // The clock uses the locale of the LocaleHolder consumed from the composition, and
            // Date takes mediaStartTime plus currentTime as milliseconds.
            String clock = new SimpleDateFormat("HH:mm:ss", ((LocaleHolder) composerVar.consume(androidx.compose.ui.platform.n.p)).locale)
                    .format(new Date(mediaStartTime + currentTime));
            Modifier frameModifier = SizeKt.fillMaxWidth(fill, 1.0F);
            // frames per millisecond; 0.024 corresponds to 24 fps when no rate is given
            double frameScale = safeArea == 0.0F ? 0.024 : safeArea * 0.001;
            Object[] frameArgs = new Object[1];
            // currentTime minus its whole seconds is its millisecond part; for example 12345 ms
            // with safeArea 30 gives 345 × 0.03 = 10.35, shown as 10, and with safeArea 0 gives
            // 345 × 0.024 = 8.28, shown as 08.
            frameArgs[0] = (int) ((currentTime - currentTime / 1000L * 1000L) * frameScale);
            TextComposables.text(StringJoin.join3(clock, ":", String.format("%02d", Arrays.copyOf(frameArgs, 1))), frameModifier, mediaDuration, null,
                    TextUnitKt.getSp(13), null, fontFamily, 0L, TextAligns.of(2), 0L, 0, false, 0, 0, null, null, composerVar, 25008, 0, 260968);
            composerVar.endNode();
        } else {
            composerVar.skipToGroupEnd();
        }
        ScopeUpdateScope updater = composerVar.endRestartGroup();
        if (updater != null) {
            TimeDisplayRestarter restarter = new TimeDisplayRestarter();
            restarter.currentTime = currentTime;
            restarter.totalDuration = totalDuration;
            restarter.mediaStartTime = mediaStartTime;
            restarter.safeArea = safeArea;
            restarter.onSeek = onSeek;
            restarter.onSeekNext = onSeekNext;
            VarHandle.storeStoreFence();
            updater.updateScope(restarter);
        }
    }

    /**
     * Shows the bitmap 50 dp high on the panel background with 5 dp vertical padding, then the
     * caller's modifier, scaled by ContentScales.fitting with an empty content description. Bit 2
     * of thumbnailSize marks the modifier as defaulted, in which case Modifier.Companion is used.
     */
    public static final void BitmapThumbnail(Bitmap bitmap, Modifier totalThumbnails, Composer composer, int changed, int thumbnailSize) {
        bitmap.getClass();
        Composer compose = (Composer) composer;
        compose.startRestartGroup(-337196596);
        int changedBits = (compose.changedInstance(bitmap) ? 4 : 2) | changed;
        int defaultModifier = thumbnailSize & 2;
        Modifier thumbnailModifier;

        if (defaultModifier != 0) {
            changedBits |= 48;
            thumbnailModifier = totalThumbnails;
        } else if ((changed & 48) == 0) {
            thumbnailModifier = totalThumbnails;
            changedBits |= compose.changed(totalThumbnails) ? 32 : 16;
        } else {
            thumbnailModifier = totalThumbnails;
        }

        if (compose.shouldExecute((changedBits & 19) != 18, changedBits & 1)) {
            Modifier.Companion base = Modifier.Companion;
            if (defaultModifier != 0) {
                thumbnailModifier = base;
            }

            // Drawing a recycled Bitmap throws, so such a bitmap gets an empty replace group
            // instead of an image.
            if (!bitmap.isRecycled()) {
                compose.startReplaceGroup(504832175);
                Modifier sized = SizeModifiers.height(base, 50.0f);
                Modifier styled = Backgrounds.background(sized, Palette.panelBackground, Backgrounds.rectangle);
                Modifier thumbnail = ComposeHelpers.paddingDefaults(styled, 0.0f, 5.0f, 0.0f, 5.0f, 5).then(thumbnailModifier);
                Images.bitmapImage(new BitmapHolder(bitmap), "", thumbnail, ContentScales.fitting, compose, 27696, 224);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(505213878);
                compose.endReplaceGroup();
            }
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope updater = compose.endRestartGroup();
        if (updater != null) {
            ThumbnailRestarter restarter = new ThumbnailRestarter(0);
            restarter.bitmap = bitmap;
            restarter.modifier = thumbnailModifier;
            restarter.changed = changed;
            restarter.defaults = thumbnailSize;
            VarHandle.storeStoreFence();
            updater.updateScope(restarter);
        }
    }

    /**
     * Moves with REPLACE_EXISTING, so an existing destination is overwritten; an IOException gives
     * false, while unchecked exceptions such as SecurityException still propagate.
     */
    public static final boolean moveFile(File sourceFile, File destinationFile) {
        try {
            Files.move(sourceFile.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs the undelivered-element handler for item; if it threw, the wrapped
     * UndeliveredElementException goes to PlatformHelpers.handleException with the given context
     * instead of being thrown.
     */
    public static final void reportUndeliveredElement(final UnaryFunction handler, final Object item, final CoroutineContext animator) {
        UndeliveredElementException notFoundElementRun = invokeUndeliveredHandler(
                handler,
                item,
                null
        );

        if (notFoundElementRun != null) {
            PlatformHelpers.handleException(animator, notFoundElementRun);
        }
    }

    /**
     * Runs handler on item and folds any failure into pendingException: with nothing pending, or a
     * pending one whose cause is this same throwable, a new UndeliveredElementException wraps it;
     * otherwise the throwable is added as suppressed to the pending one. Any Throwable is caught,
     * errors included, and with no failure the pending value comes back unchanged.
     */
    public static final UndeliveredElementException invokeUndeliveredHandler(final UnaryFunction handler, final Object item, UndeliveredElementException pendingException) {
        try {
            handler.invoke(item);
            return pendingException;
        } catch (Throwable t) {
            if (pendingException == null || pendingException.getCause() == t) {
                return new UndeliveredElementException(StringJoin.prefixed(item, "Exception in undelivered element handler for "), t);
            } else {
                ThrowableOps.addSuppressedCompat(pendingException, t);
                return pendingException;
            }
        }
    }

    /**
     * Same as invokeUndeliveredHandler with nothing pending, so the result is null when the
     * handler returns normally.
     */
    public static UndeliveredElementException createUndeliveredException(final UnaryFunction handler, final Object message) {
        return invokeUndeliveredHandler(handler, message, null);
    }

    /**
     * Finds where defaultValue lies going from value to epsilon, clamps that fraction to 0..1 and
     * maps it onto min..max. For value 10, epsilon 20 and defaultValue 15 the fraction is 0.5,
     * giving the midpoint; defaultValue 25 gives 1.5, clamped to 1, giving max. Equal value and
     * epsilon give min instead of dividing by zero.
     */
    public static float inverseLerpClamped(float min, float max, float value, float epsilon, float defaultValue) {
        float fraction = value == epsilon ? 0.0F : (defaultValue - value) / (epsilon - value);
        return lerp(min, max, Math.max(0.0F, Math.min(1.0F, fraction)));
    }


    /**
     * Pairs each argument descriptor with the matching entry of descriptors.names() into a new
     * DescriptorMap; a source with no arguments returns the shared DescriptorMap.EMPTY instead.
     */
    public static DescriptorMap buildFromList(DescriptorSource descriptors) {
        DescriptorOperations operations = DescriptorOperations.INSTANCE;

        ArgumentList list = operations.argumentsOf((BaseDescriptor) descriptors);
        int count = operations.size(list);
        ArrayList descriptorList = new ArrayList(count);

        for (int index = 0; index < count; index++) {
            descriptorList.add((Descriptor) operations.get(list, index));
        }

        if (!descriptorList.isEmpty()) {
            Object emptyMap = DescriptorMap.EMPTY;

            Map mapping = kotlin.collections.a.M(CollectionOps.zip(descriptorList, descriptors.names()));
            DescriptorMap result = new DescriptorMap();
            result.entries = mapping;
            return result;
        }
        return DescriptorMap.EMPTY;
    }

    public static DefaultOptions createDefault() {
        return new DefaultOptions(0);
    }

    /**
     * Null-checks the row and pairs the two long values read at the given index through
     * ComposeHelpers.pairOf.
     */
    public static final ColumnPair readColumnPair(ResultRow statement, int isMainThread) {
        statement.getClass();
        long offset = statement.readFirst(isMainThread);
        long duration = statement.readSecond(isMainThread);
        return ComposeHelpers.pairOf(offset, duration);
    }

    /**
     * Reads a Kotlin property's delegate through its field or accessor method. Receivers equal to
     * ReferenceMarker.NO_RECEIVER stand for none and become null; a field is read on the target,
     * and a method gets 0, 1 or 2 arguments by its parameter count. Reflection access errors
     * become IllegalPropertyDelegateAccessException.
     */
    public static final Object getDelegateValue(PropertyImpl kProperty, Member delegate, Object instanceValue, Object extensionReceiverValue) {
        try {
            Object noReceiver = ReferenceMarker.NO_RECEIVER;
            // A missing receiver is allowed only for an extension property; any other property
            // then fails with a message pointing to getDelegate().
            if (instanceValue == noReceiver || extensionReceiverValue == noReceiver) {
                List memberParameters = kProperty.getParameters();
                boolean hasExtensionReceiver = false;
                if (memberParameters == null || !memberParameters.isEmpty()) {
                    for (Object holder2 : memberParameters) {
                        if (((ParameterImpl) holder2).getKind() == KParameter.Kind.EXTENSION_RECEIVER) {
                            hasExtensionReceiver = true;
                            break;
                        }
                    }
                }
                if (!hasExtensionReceiver) {
                    throw new RuntimeException("'" + kProperty + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
                }
            }

            Object targetInstance;
            // A bound property supplies its own receiver as the target and moves instanceValue
            // into the extension-receiver role; an unbound one uses instanceValue as target and
            // extensionReceiverValue as extension receiver.
            if (PropertyHelpers.isBound(kProperty)) {
                targetInstance = PropertyHelpers.boundReceiver(kProperty);
            } else {
                targetInstance = instanceValue;
            }

            if (targetInstance == noReceiver) {
                targetInstance = null;
            }

            Object localInstanceValue = instanceValue;
            if (!PropertyHelpers.isBound(kProperty)) {
                localInstanceValue = extensionReceiverValue;
            }

            if (localInstanceValue == noReceiver) {
                localInstanceValue = null;
            }

            // The instanceof test also filters out a null delegate, which is only returned as null
            // after accessibility is settled.
            AccessibleObject accessible = delegate instanceof AccessibleObject ? (AccessibleObject) delegate : null;
            if (accessible != null) {
                accessible.setAccessible(SettingsComponents.isAccessibleMember(kProperty));
            }

            if (delegate == null) {
                return null;
            }

            if (delegate instanceof Field) {
                return ((Field) delegate).get(targetInstance);
            }

            if (!(delegate instanceof Method)) {
                throw new AssertionError("delegate field/method " + delegate + " neither field nor method");
            }

            Method method = (Method) delegate;
            // Accessor methods are invoked with a null instance, as static methods; a null
            // receiver argument is replaced by DefaultValues.defaultFor of that parameter's type,
            // the target for one parameter and the target and extension receiver for two.
            switch (method.getParameterTypes().length) {
                case 0:
                    return method.invoke(null, (Object[]) null);
                case 1: {
                    Object defaultTarget = targetInstance != null ? targetInstance
                            : DefaultValues.defaultFor(method.getParameterTypes()[0]);
                    return method.invoke(null, defaultTarget);
                }
                case 2: {
                    Object defaultExtension = localInstanceValue != null ? localInstanceValue
                            : DefaultValues.defaultFor(method.getParameterTypes()[1]);
                    return method.invoke(null, targetInstance, defaultExtension);
                }
                default:
                    throw new AssertionError("delegate method " + delegate + " should take 0, 1, or 2 parameters");
            }
        } catch (IllegalAccessException exception) {
            throw new IllegalPropertyDelegateAccessException(exception);
        } catch (InvocationTargetException exception) {
            // The InvocationTargetException goes through sneakyThrow as it is, not unwrapped to
            // its cause.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Returns the rowid of the last inserted row, or -1 when the most recent change on the
     * connection touched no rows; SQLite's last_insert_rowid() keeps the value of an earlier
     * insert, so changes() is checked first.
     */
    public static final long getLastInsertRowId(SQLiteConnection database) {
        database.getClass();

        if (getChangedRowCount(database) == 0) {
            return -1L;
        }

        androidx.sqlite.SQLiteStatement sta = database.prepare("SELECT last_insert_rowid()");
        long rowId;
        try {
            sta.step();
            rowId = sta.getLong(0);
        } catch (Throwable session) {
            try {
                throw session;
            } finally {
                ComposeHelpers.closeFinally(sta, session);
            }
        }
        ComposeHelpers.closeFinally(sta, null);
        return rowId;
    }

    /**
     * Null-checks the row and wraps the string read at the given index in a TextValue.
     */
    public static final TextValue readStringColumn(ResultRow statement, int isMainThread) {
        statement.getClass();
        String stringValue = statement.getString(isMainThread);
        return TextValue.of(stringValue);
    }

    /**
     * Null-checks both arguments before testing the predicate against the scope.
     */
    public static final boolean matchesPredicate(NodePredicate nodePredicate, PredicateScope predicateScope) {
        nodePredicate.getClass();
        predicateScope.getClass();
        return nodePredicate.test(predicateScope);
    }

    /**
     * Runs SQLite's changes(), the number of rows modified by the most recent INSERT, UPDATE or
     * DELETE on this connection, and narrows the long to int; the statement is closed the same way
     * as in getLastInsertRowId.
     */
    public static final int getChangedRowCount(SQLiteConnection statement) {
        statement.getClass();

        androidx.sqlite.SQLiteStatement db = statement.prepare("SELECT changes()");
        long changes;
        try {
            db.step();
            changes = db.getLong(0);
        } catch (Throwable token) {
            try {
                throw token;
            } finally {
                ComposeHelpers.closeFinally(db, token);
            }
        }
        ComposeHelpers.closeFinally(db, null);
        return (int) changes;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    // From SelectionLayoutHelper, members no file in the build calls, as they were.
    public static final HashSet flattenToSet(Iterable source) {
        // Collects the children of every source element into one HashSet, so duplicates appear
        // once; if any element's children() is null, the whole result is null and anything
        // gathered so far is dropped. A null source throws at getClass().
        source.getClass();
        HashSet result = new HashSet();

        for (NestedSource errorSubject : (Iterable<NestedSource>) source) {
            Iterable subject = (Iterable) errorSubject.children();

            if (subject == null) {
                return null;
            }
            CollectionOps.addAllTo(subject, result);
        }
        return result;
    }

    // From SelectionLayoutHelper: raw R8 composable; only ScopeInvoker (nothing names it) called it.
    public static final void MediaPlayerOverlay(Modifier modifier,
                                                Function0 isPlaying,
                                                long currentMedia,
                                                UnaryFunction durationFormatter,
                                                UnaryFunction previousShown,
                                                Composer composer,
                                                final int changed) {
        // Lays out the overlay in a constraints box whose content, PlayerOverlayContent, gets the
        // position, the toggle, the density, both actions and a hover flag. The hover flag is a
        // mutableStateOf(false) remembered without keys, so it survives recomposition and stays
        // the same object on every pass.
        Composer composerVar = (Composer) composer;

        composerVar.startRestartGroup(-1610142511);
        // Slots here cover isPlaying, currentMedia, durationFormatter and previousShown; the
        // modifier's slot comes only from the caller's changed bits.
        int varPart = composerVar.changedInstance(isPlaying) ? 0x20 : 0x10;

        int changedFlags = varPart | changed
                | (composerVar.changedLong(currentMedia) ? 0x100 : 0x080)
                | (composerVar.changedInstance(durationFormatter) ? 0x0800 : 0x0400)
                | (composerVar.changedInstance(previousShown) ? 0x4000 : 0x2000);

        if (composerVar.shouldExecute((changedFlags & 9363) != 9362, changedFlags & 1)) {
            Object shouldStayVisible = composerVar.rememberedValue();

            if (shouldStayVisible == Composer.Companion.getEmpty()) {
                shouldStayVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerVar.updateRememberedValue(shouldStayVisible);
            }
            MutableObservedState isHovering = (MutableObservedState) shouldStayVisible;

            DensityConversions dimensions = (DensityConversions) composerVar.consume(CompositionLocalsKt.getLocalDensity());
            com.obrodex.android.media.ui.player.components.PlayerOverlayContent playerStateHandler =
                    new com.obrodex.android.media.ui.player.components.PlayerOverlayContent();
            playerStateHandler.position = currentMedia;
            playerStateHandler.onToggle = isPlaying;
            playerStateHandler.density = dimensions;
            playerStateHandler.onAction = durationFormatter;
            playerStateHandler.onSecondaryAction = previousShown;
            playerStateHandler.hoverState = isHovering;
            VarHandle.storeStoreFence();

            PlatformHelpers.boxWithConstraints(modifier, null, ComposeHelpers.composableLambda(-2048687577, playerStateHandler, composerVar), composerVar, 3078, 6);
        } else {
            composerVar.skipToGroupEnd();
        }
        ScopeUpdateScope updater = composerVar.endRestartGroup();

        if (updater != null) {
            PlayerOverlayRestarter repeatModeHandler = new PlayerOverlayRestarter();
            repeatModeHandler.modifier = modifier;
            repeatModeHandler.onToggle = isPlaying;
            repeatModeHandler.position = currentMedia;
            repeatModeHandler.onAction = durationFormatter;
            repeatModeHandler.onSecondaryAction = previousShown;
            VarHandle.storeStoreFence();

            updater.updateScope(repeatModeHandler);
        }
    }
}
