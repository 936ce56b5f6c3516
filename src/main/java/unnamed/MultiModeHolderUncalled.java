/*
 * One class plays several unrelated roles chosen by $tag in each constructor. It reuses the Object
 * fields source, target, cache, config and offsets with a different meaning in each role, and
 * casts them back at each use. As a timed cue track, the constructor gathers the sorted event
 * times of a CueNode tree, findIndex, getTimestamp and getCount index into them, and buildItems
 * turns the tree at a given time into image and text cues placed by their regions. As a Layout
 * helper, the constructor records paragraph ends, getBidiRun analyses each paragraph once, and
 * getCursorX uses those runs to place a cursor at the edges of lines with mixed-direction text.
 * Other methods forward to an ArgumentCollector, merge StateSnapshots behind a counter, start a
 * stream on a driver, or print a version requirement; each relies on the fields holding what its
 * own role stored.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.melsatra.onecamera.AudioSource;
import com.melsatra.onecamera.OneDriver;
import com.melsatra.onecamera.StartStreamingParam;
import com.melsatra.onecamera.camerarequest.AudioParam;
import com.melsatra.onecamera.camerarequest.VideoParam;
import com.melsatra.onestream.Gyro.GyroType;

import java.lang.invoke.VarHandle;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementLevel;
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementVersionKind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Members of MultiModeHolder that nothing in the build calls (library copies or dead code), kept verbatim. */
final class MultiModeHolderUncalled {
    /**
     * Cue-track role (tag 6): the root goes in source, regions in target and images in cache.
     * config holds a read-only view of styles, so later changes to the caller's map still show
     * through it.
     */
    public MultiModeHolder(CueNode root, HashMap styles, HashMap regions, HashMap images) {
        this.$tag = 6;
        this.source = root;
        this.target = regions;
        this.cache = images;
        this.config = Collections.unmodifiableMap(styles);
        // The TreeSet sorts the times and drops duplicates, so offsets is strictly ascending. For
        // example, collected times 5, 2 and 5 give [2, 5].
        TreeSet<Long> treeSet = new TreeSet<>();
        root.collectTimes(treeSet, false);
        // The times are copied into a plain long[] so that findIndex can search them and
        // getTimestamp can index them directly.
        long[] times = new long[treeSet.size()];
        int i = 0;
        Iterator<Long> it = treeSet.iterator();
        while (it.hasNext()) {
            times[i] = it.next().longValue();
            ++i;
        }
        this.offsets = times;
    }
    /**
     * Bluetooth role (tag 1): target holds the bluetooth object and source holds a value read from
     * it.
     */
    public MultiModeHolder(com.clj.fastble.bluetooth.c bluetooth, HandlerThread handlerThread) {
        this.$tag = 1;
        this.target = bluetooth;
        this.source = bluetooth.j;
        Looper looper;
        // Messages go to the given handler thread's looper, or to the main looper when none is
        // given.
        if (handlerThread != null) {
            looper = handlerThread.getLooper();
        }
        else {
            looper = Looper.getMainLooper();
        }
        this.cache = new MessageHandler(this, looper, 0);
    }
    /**
     * Merges one incoming snapshot into the pending result in cache; config holds the snapshot
     * that the changes are compared against. target counts the merges still expected.
     */
    public synchronized void applyConfig(StateSnapshot snapshot) {
        // getAndDecrement returns the count before the decrement, so the check fails when a merge
        // arrives after the count has already reached zero.
        StateChecks.checkState(((AtomicInteger)this.target).getAndDecrement() > 0);
        final StateSnapshotBuilder builder = ((StateSnapshot)this.cache).toBuilder();
        // Only the fields that differ from config are copied, so the builder keeps earlier merged
        // values for every field this snapshot leaves equal to config.
        if (!Objects.equals(snapshot.primaryRef, ((StateSnapshot)this.config).primaryRef)) {
            builder.setPrimaryRef(snapshot.primaryRef);
        }
        if (!Objects.equals(snapshot.secondaryRef, ((StateSnapshot)this.config).secondaryRef)) {
            builder.setSecondaryRef(snapshot.secondaryRef);
        }
        final int primaryId = snapshot.primaryId;
        final StateSnapshot current = (StateSnapshot)this.config;
        if (primaryId != current.primaryId) {
            builder.primaryId = primaryId;
        }
        final int secondaryId = snapshot.secondaryId;
        if (secondaryId != current.secondaryId) {
            builder.secondaryId = secondaryId;
        }
        this.cache = builder.build();
        // A task is posted only after the last expected merge, and only if the merged result
        // differs from config. For example, with a count of 2 the first call only merges, and the
        // second merges and may post.
        if (((AtomicInteger)this.target).get() == 0 && !((StateSnapshot)this.config).equals((StateSnapshot)this.cache)) {
            final TaskQueue queue = (TaskQueue)this.offsets;
            final TaggedTask task = new TaggedTask(20);
            task.owner = this;
            // The fence orders the owner write before the post, so the task sees its owner set
            // when it runs.
            VarHandle.storeStoreFence();
            queue.post(task);
        }
    }
    @Override
    public void delegateUpdate(final MethodName groupId, final ClassId sourceInformation, final MethodName name) {
        ((ArgumentCollector)this.source).delegateUpdate(groupId, sourceInformation, name);
    }
    @Override
    public Object exeCmd(final OneDriver oneDriver) {
        final StartStreamingParam startStreamingParam = (StartStreamingParam)this.source;
        final AudioTrackWriter audioTrackWriter = (AudioTrackWriter)this.offsets;
        final int previewNum = startStreamingParam.getPreviewNum();
        VideoParam videoParam;
        // A preview number of 0 selects the first video parameters and 1 selects the second. Any
        // other value is logged and gives null.
        if (previewNum != 0) {
            if (previewNum != 1) {
                ParamLog.logInvalid(startStreamingParam.getPreviewNum(), "error param.getPreviewNum() ");
                return null;
            }
            videoParam = startStreamingParam.getSecVideoParam();
        }
        else {
            videoParam = startStreamingParam.getFirstVideoParam();
        }
        final AudioParam audioParam = startStreamingParam.getAudioParam();
        // Streaming needs audio parameters; without them the error helper is called instead.
        if (audioParam != null) {
            final AudioSource mAudioSource = (AudioSource)this.cache;
            // With a known audio source, audio is enabled only for the camera source. With no
            // source, the parameters' enable flag is left as the caller set it.
            if (mAudioSource != null) {
                if (AudioSource.AUDIO_CAMERA == mAudioSource) {
                    audioParam.enable = true;
                }
                else {
                    audioParam.enable = false;
                }
            }
            final String contextMessage = "context = " + (Context)this.config;
            final GyroType gyroType = startStreamingParam.getGyroType();
            oneDriver.setVideoParam(videoParam);
            oneDriver.setAudioParam(audioParam);
            // The audio parameters passed here are the same object whose enable flag was set
            // above.
            final long startStreaming = oneDriver.startStreaming(startStreamingParam.getFirstVideoParam(), startStreamingParam.getSecVideoParam(), startStreamingParam.getAudioParam(), startStreamingParam.getPreviewNum(), startStreamingParam.isRotateEnabled(), startStreamingParam.isForLive());
            final String resultMessage = "retv = " + startStreaming;
            final int width = videoParam.width;
            audioTrackWriter.getClass();
            final String streamMessage = " start streaming gyroType " + gyroType + " dual " + startStreamingParam.isDualStream() + " first " + startStreamingParam.getFirstVideoParam().toString() + " sec " + startStreamingParam.getSecVideoParam().toString() + " previewNum " + startStreamingParam.getPreviewNum() + " zdirectional " + startStreamingParam.isDiretionalZ() + " mWriteH264 " + startStreamingParam.isRecordOriginH264();
            final String sizeMessage = "width = " + videoParam.width + ",height = " + videoParam.height + ",fps = " + videoParam.fps + ",mSurface = null,enable gyro = " + videoParam.enableGyro;
            final String openMessage = "open: " + (String)this.target;
            // The writer is marked as initialized only after startStreaming has returned.
            audioTrackWriter.initialized = true;
            return startStreaming;
        }
        ThrowHelpers.error("error param.getAudioParam(),must set AudioParam");
        return null;
    }
    @Override
    public void finish() {
        ((ArgumentCollector)this.offsets).finish();
        final ArgumentCollector collector = (ArgumentCollector)this.config;
        final MethodName name = (MethodName)this.target;
        // CollectionsKt.single throws when the list is empty or holds more than one element, so
        // exactly one annotation must have been collected.
        final AnnotationValue value = new AnnotationValue((AnnotationData)CollectionsKt.single((ArrayList)this.cache));
        ((HashMap)collector.arguments).put(name, value);
    }
    @Override
    public ArrayValueWriter get2(final MethodName groupId) {
        return ((ArgumentCollector)this.source).get2(groupId);
    }
    @Override
    public List buildItems(final long timestamp) {
        final CueNode root = (CueNode)this.source;
        final Map styles = (Map)this.config;
        final HashMap regions = (HashMap)this.target;
        final HashMap images = (HashMap)this.cache;
        final ArrayList list = new ArrayList();
        // collectImages fills the list with pairs of region id and image id. collectText and
        // applyStyles fill the TreeMap with one cue builder per region.
        root.collectImages(timestamp, root.regionId, list);
        final TreeMap treeMap = new TreeMap();
        root.collectText(timestamp, false, root.regionId, treeMap);
        root.applyStyles(timestamp, styles, regions, root.regionId, treeMap);
        final ArrayList list2 = new ArrayList();
        for (final Pair pair : (ArrayList<Pair>)list) {
            final String image = (String)images.get(pair.second);
            // An image id with no entry in images is skipped and produces no cue.
            if (image == null) {
                continue;
            }
            // The image text is Base64-decoded with flags 0 and then decoded into a bitmap.
            final byte[] decode = Base64.decode(image, 0);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            final CueRegion region = (CueRegion)regions.get(pair.first);
            // getClass throws NullPointerException when the pair names a region that is not in
            // regions.
            region.getClass();
            final CueBuilder cueBuilder = new CueBuilder();
            cueBuilder.bitmap = bitmap;
            cueBuilder.text = null;
            // An image cue takes its position, line, size, height and vertical type from its
            // region, with an anchor of 0 and a line type of 0.
            cueBuilder.position = region.position;
            cueBuilder.positionAnchor = 0;
            cueBuilder.line = region.line;
            cueBuilder.lineType = 0;
            cueBuilder.lineAnchor = region.lineAnchor;
            cueBuilder.size = region.width;
            cueBuilder.bitmapHeight = region.height;
            cueBuilder.verticalType = region.verticalType;
            list2.add(cueBuilder.build());
        }
        for (final Map.Entry entry : (Set<Map.Entry>)treeMap.entrySet()) {
            final CueRegion textRegion = (CueRegion)regions.get(entry.getKey());
            textRegion.getClass();
            final CueBuilder cueBuilder2 = (CueBuilder)entry.getValue();
            final CharSequence a = cueBuilder2.text;
            a.getClass();
            final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder)a;
            // Text covered by a RemovableSpan is deleted before the whitespace is cleaned up.
            for (final RemovableSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), RemovableSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), (CharSequence)"");
            }
            int n = 0;
            char char1;
            // Collapses each run of spaces to a single space. For example, in "a   b" the scan at
            // index 1 finds two extra spaces and deletes [1, 3), which leaves "a b".
            while (true) {
                while (n < spannableStringBuilder.length()) {
                    char1 = spannableStringBuilder.charAt(n);
                    if (char1 == ' ') {
                        int n2;
                        for (n2 = n + 1; n2 < spannableStringBuilder.length() && spannableStringBuilder.charAt(n2) == ' '; ++n2) {}
                        final int n3 = n2 - (n + 1);
                        if (n3 > 0) {
                            spannableStringBuilder.delete(n, n3 + n);
                        }
                    }
                    ++n;
                }
                break;
            }
            // After collapsing, at most one leading space remains, so deleting one character
            // removes it.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Drops a space that follows a line break. Because runs were collapsed, there is at
            // most one such space per break.
            for (int n4 = 0; n4 < spannableStringBuilder.length() - 1; ++n4) {
                if (spannableStringBuilder.charAt(n4) == '\n' && spannableStringBuilder.charAt(n4 + 1) == ' ') {
                    spannableStringBuilder.delete(n4 + 1, n4 + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Drops a space that precedes a line break.
            for (int n5 = 0; n5 < spannableStringBuilder.length() - 1; ++n5) {
                if (spannableStringBuilder.charAt(n5) == ' ' && spannableStringBuilder.charAt(n5 + 1) == '\n') {
                    spannableStringBuilder.delete(n5, n5 + 1);
                }
            }
            // A single trailing line break is removed last, after the trailing space.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // A text cue takes its line, anchor, position, width, text size and vertical type from
            // its region.
            final float c = textRegion.line;
            final int d = textRegion.lineType;
            cueBuilder2.line = c;
            cueBuilder2.lineType = d;
            cueBuilder2.lineAnchor = textRegion.lineAnchor;
            cueBuilder2.position = textRegion.position;
            cueBuilder2.size = textRegion.width;
            final float i = textRegion.textSize;
            final int h = textRegion.textSizeType;
            cueBuilder2.textSize = i;
            cueBuilder2.textSizeType = h;
            cueBuilder2.verticalType = textRegion.verticalType;
            list2.add(cueBuilder2.build());
        }
        return list2;
    }
    @Override
    public int getCount() {
        return ((long[])this.offsets).length;
    }
    @Override
    public int findIndex(final long timestamp) {
        final long[] array = (long[])this.offsets;
        final int index = Bundles.searchCeil(array, timestamp, false);
        int n2;
        if (index < array.length) {
            n2 = index;
        }
        else {
            n2 = -1;
        }
        return n2;
    }
    @Override
    public long getTimestamp(final int index) {
        return ((long[])this.offsets)[index];
    }
    @Override
    public SlotTableWriter nested(final ClassId sourceInformation, final MethodName groupId) {
        return ((ArgumentCollector)this.source).nested(sourceInformation, groupId);
    }
    @Override
    public void set(final MethodName groupId, final ArrayTypeKey key) {
        ((ArgumentCollector)this.source).set(groupId, key);
    }
    @Override
    public String toString() {
        switch (this.$tag) {
            default: {
                return super.toString();
            }
            case 3: {
                final StringBuilder sb = new StringBuilder("KmVersionRequirement(kind=");
                final KmVersionRequirementVersionKind kmVersionRequirementVersionKind = (KmVersionRequirementVersionKind)this.source;
                // A null kind, level or version throws an uninitialized-property exception that
                // names the field, instead of printing null.
                if (kmVersionRequirementVersionKind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("kind");
                    throw null;
                }
                final StringBuilder append = sb.append((Object)kmVersionRequirementVersionKind).append(", level=");
                final KmVersionRequirementLevel kmVersionRequirementLevel = (KmVersionRequirementLevel)this.offsets;
                if (kmVersionRequirementLevel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("level");
                    throw null;
                }
                final StringBuilder append2 = append.append((Object)kmVersionRequirementLevel).append(", version=");
                final Version version = (Version)this.cache;
                if (version == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("version");
                    throw null;
                }
                final StringBuilder append3 = append2.append((Object)version).append(", errorCode=");
                return Formatter.appendStringAndChar(append3.append((Integer)this.config).append(", message="), (String)this.target, ')');
            }
        }
    }
    @Override
    public void update(final MethodName key, final Object value) {
        ((ArgumentCollector)this.source).update(key, value);
    }

    /**
     * Layout role (tag 4): cache receives the end offset of each paragraph, that is, the position
     * just past each '\n', with the text length as the last entry. For example, "ab\ncd" gives [3,
     * 5], "ab\n" gives [3], and empty text gives [0].
     */
    public MultiModeHolder(Layout layout) {
        this.$tag = 4;
        this.source = layout;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        do {
            i = StringsKt.indexOf(((Layout)this.source).getText(), '\n', i, 4);
            i = i < 0 ? ((Layout)this.source).getText().length() : ++i;
            arrayList.add(i);
        } while (i < ((Layout)this.source).getText().length());
        this.cache = arrayList;
        int n = arrayList.size();
        // One Bidi slot per paragraph, all starting as null, plus a flag array in config that
        // marks which paragraphs have been analysed.
        ArrayList<Bidi> offsets = new ArrayList<Bidi>(n);
        int n2 = 0;
        while (n2 < n) {
            offsets.add(null);
            ++n2;
        }
        this.offsets = offsets;
        this.config = new boolean[((ArrayList)this.cache).size()];
        ((ArrayList)this.cache).size();
    }
    /**
     * Memoised per paragraph. Later calls return the stored result, which is null when the
     * paragraph needs no bidi handling or is a single run.
     */
    public Bidi getBidiRun(final int paragraphIndex) {
        final Layout layout = (Layout)this.source;
        final ArrayList paragraphEnds = (ArrayList)this.cache;
        final ArrayList bidis = (ArrayList)this.offsets;
        final boolean[] analyzed = (boolean[])this.config;
        if (analyzed[paragraphIndex]) {
            return (Bidi)bidis.get(paragraphIndex);
        }
        int start;
        if (paragraphIndex == 0) {
            start = 0;
        }
        else {
            // The paragraph spans from the end of the previous paragraph to its own end.
            start = (int)paragraphEnds.get(paragraphIndex - 1);
        }
        final int end = (int)paragraphEnds.get(paragraphIndex);
        final int length = end - start;
        final char[] cached = (char[])this.target;
        char[] buffer;
        // The scratch char array in target is reused when it is long enough; otherwise a fresh
        // array of the paragraph's length is used.
        if (cached != null && cached.length >= length) {
            buffer = cached;
        }
        else {
            buffer = new char[length];
        }
        TextUtils.getChars(layout.getText(), start, end, buffer, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(buffer, 0, length)) {
            // A right-to-left paragraph (direction -1) is analysed with flags 1, which is
            // right-to-left; any other paragraph uses flags 0, which is left-to-right.
            if (layout.getParagraphDirection(layout.getLineForOffset(this.getParagraphStart(paragraphIndex))) == -1) {
                bidi = new Bidi(buffer, 0, null, 0, length, 1);
            }
            else {
                bidi = new Bidi(buffer, 0, null, 0, length, 0);
            }
            // A Bidi with a single run is stored as null, so callers treat the paragraph as having
            // one direction.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        }
        else {
            bidi = null;
        }
        bidis.set(paragraphIndex, bidi);
        analyzed[paragraphIndex] = true;
        // A buffer handed to a live Bidi is not reused; otherwise the previous cache is kept
        if (bidi != null) {
            final char[] current = (char[])this.target;
            if (buffer == current) {
                buffer = null;
            }
            else {
                buffer = current;
            }
        }
        // When no Bidi was kept, the buffer just used becomes the scratch array, which may replace
        // a shorter one.
        this.target = buffer;
        return bidi;
    }


    /**
     * Returns the x of a caret at the offset. Only upstream carets that sit at a line start or
     * line end get the run-aware handling below, except at offset 0 or the text length.
     */
    public float getCursorX(final int offset, final boolean usePrimary, final boolean upstream) {
        final Layout layout = (Layout)this.source;
        if (!upstream) {
            return this.getOffsetHorizontal(offset, usePrimary);
        }
        final int offsetLine = AppUtils2.getOffsetLine(layout, offset, upstream);
        final int lineStart = layout.getLineStart(offsetLine);
        final int lineEnd = layout.getLineEnd(offsetLine);
        // Offsets strictly inside a line use the plain horizontal position.
        if (offset != lineStart && offset != lineEnd) {
            return this.getOffsetHorizontal(offset, usePrimary);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            final int paragraphIndex = this.findParagraphIndex(offset, upstream);
            boolean rtl;
            if (layout.getParagraphDirection(layout.getLineForOffset(this.getParagraphStart(paragraphIndex))) == -1) {
                rtl = true;
            }
            else {
                rtl = false;
            }
            // The line end ignores trailing whitespace, so the line Bidi covers only visible
            // content.
            final int trimTrailingSpaces = this.trimTrailingSpaces(lineEnd, lineStart);
            final int paragraphStart = this.getParagraphStart(paragraphIndex);
            final int lineStartInParagraph = lineStart - paragraphStart;
            final int lineEndInParagraph = trimTrailingSpaces - paragraphStart;
            final Bidi bidiRun = this.getBidiRun(paragraphIndex);
            Bidi line;
            if (bidiRun != null) {
                line = bidiRun.createLineBidi(lineStartInParagraph, lineEndInParagraph);
            }
            else {
                line = null;
            }
            if (line != null && line.getRunCount() != 1) {
                final int runCount = line.getRunCount();
                final BidiRun[] runs = new BidiRun[runCount];
                for (int i = 0; i < runCount; ++i) {
                    // Runs are built in text offsets and then put into visual order by their
                    // levels, so index 0 is the leftmost run.
                    runs[i] = new BidiRun(line.getRunStart(i) + lineStart, line.getRunLimit(i) + lineStart, line.getRunLevel(i) % 2 == 1);
                }
                final int runCount2 = line.getRunCount();
                final byte[] levels = new byte[runCount2];
                for (int j = 0; j < runCount2; ++j) {
                    levels[j] = (byte)line.getRunLevel(j);
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                if (offset == lineStart) {
                    int k = 0;
                    while (true) {
                        if (k >= runCount) {
                            k = -1;
                            break;
                        }
                        if (runs[k].start == offset) {
                            break;
                        }
                        ++k;
                    }
                    final BidiRun startRun = runs[k];
                    // At a line start, the run that begins at the offset is found. Its direction,
                    // or usePrimary, decides whether rtl flips, and the caret then goes to the
                    // line's left or right edge or to the start of the neighbouring visual run.
                    if (usePrimary || rtl == startRun.isRtl) {
                        rtl = !rtl;
                    }
                    if (k == 0 && rtl) {
                        return layout.getLineLeft(offsetLine);
                    }
                    if (k == runCount - 1 && !rtl) {
                        return layout.getLineRight(offsetLine);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[k - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[k + 1].start);
                }
                // At a line end, an offset beyond the trimmed end is trimmed too, so that it
                // matches the end of a run.
                final int trimTrailingSpaces2 = offset > trimTrailingSpaces ? this.trimTrailingSpaces(offset, lineStart) : offset;
                int m = 0;
                while (true) {
                    if (m >= runCount) {
                        m = -1;
                        break;
                    }
                    if (runs[m].end == trimTrailingSpaces2) {
                        break;
                    }
                    ++m;
                }
                final BidiRun endRun = runs[m];
                // Unlike the start case, rtl flips here only when usePrimary is false and the
                // run's direction differs.
                if (!usePrimary && rtl != endRun.isRtl) {
                    rtl = !rtl;
                }
                if (m == 0 && rtl) {
                    return layout.getLineLeft(offsetLine);
                }
                if (m == runCount - 1 && !rtl) {
                    return layout.getLineRight(offsetLine);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[m - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[m + 1].end);
            }
            // With one run or none, the direction of the character at the line start decides the
            // edge.
            final boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (usePrimary || rtl == rtlCharAt) {
                rtl = !rtl;
            }
            // Example: an LTR paragraph with an LTR first character and usePrimary false flips rtl
            // to true. The line start then maps to the left edge and the line end to the right
            // edge.
            if (offset == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(offsetLine);
            }
            return layout.getLineRight(offsetLine);
        }
        return this.getOffsetHorizontal(offset, usePrimary);
    }

    public int getLineContentEnd(final int line) {
        // The end of a line's content, with trailing whitespace excluded.
        final Layout layout = (Layout)this.source;
        return this.trimTrailingSpaces(layout.getLineEnd(line), layout.getLineStart(line));
    }

    public float getOffsetHorizontal(int offset, final boolean usePrimary) {
        final Layout layout = (Layout)this.source;
        // An offset past the end of its line is clamped to that end before being measured.
        final int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        float n;
        if (usePrimary) {
            n = layout.getPrimaryHorizontal(offset);
        }
        else {
            n = layout.getSecondaryHorizontal(offset);
        }
        return n;
    }


    public int findParagraphIndex(final int offset, final boolean upstream) {
        // The paragraph ends are sorted, so a binary search finds the paragraph. For example, with
        // ends [3, 5], offset 2 gives 0 and offset 3 gives 1, or 0 when upstream.
        final ArrayList arrayList = (ArrayList)this.cache;
        final int binarySearchList = CollectionsKt.binarySearchList(arrayList, offset);
        int n2;
        if (binarySearchList < 0) {
            // Not found: the insertion point is the first paragraph whose end lies beyond the
            // offset.
            n2 = -binarySearchList - 1;
        }
        else {
            // Found: the offset equals a paragraph's end, which is the start of the next
            // paragraph.
            n2 = binarySearchList + 1;
        }
        if (upstream && n2 > 0 && offset == (int)arrayList.get(n2 - 1)) {
            return n2 - 1;
        }
        return n2;
    }

    public int getParagraphStart(final int paragraphIndex) {
        // Paragraph 0 starts at 0; every other paragraph starts at the previous paragraph's end.
        if (paragraphIndex == 0) {
            return 0;
        }
        return (int)((ArrayList)this.cache).get(paragraphIndex - 1);
    }

    public int trimTrailingSpaces(int i, final int start) {
        // Steps i back over whitespace but never below start. For example, "ab \n" with start 0
        // and i at 4 returns 2.
        while (i > start) {
            final char char1 = ((Layout)this.source).getText().charAt(i - 1);
            // Counts as whitespace: space, '\n', U+1680, characters 8192 to 8202 except U+2007,
            // U+205F and U+3000.
            if (char1 != ' ' && char1 != '\n' && char1 != '\u1680' && (Intrinsics.compare(char1, 8192) < 0 || Intrinsics.compare(char1, 8202) > 0 || char1 == '\u2007') && char1 != '\u205f' && char1 != '\u3000') {
                break;
            }
            --i;
        }
        return i;
    }
}
