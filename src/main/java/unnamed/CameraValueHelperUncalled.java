/*
 * Bundles helpers that share two untyped fields, primary and secondary, whose meaning depends on
 * the constructor that set them: file import and export under a named subdirectory with a fixed
 * extension, shutter option lists, a stream table parser, positioned-callback dispatch over layout
 * nodes, key grouping, span marking and fragment lifecycle forwarding. Each method casts primary
 * and secondary to the types its own constructor stored, so calling a method on an instance built
 * by another constructor fails with a ClassCastException. The file methods read primary as the
 * subdirectory and secondary as the extension, and return the FileProvider Uri paired with the
 * base name. flushPendingNodes drains its queue into a reusable array and hands each node to
 * dispatchLayoutNodes, which recurses through the children.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import androidx.collection.MutableOrderedScatterSet;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import com.obrodex.android.utils.FileUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

// Members of CameraValueHelper that nothing calls, moved here unchanged; this file stays out of the build.
abstract class CameraValueHelperUncalled {
    /**
     * Returns the whole text behind the Uri, or null both when the resolver yields no stream and
     * when opening or reading throws, so a caller cannot tell a missing document from a failed
     * read.
     */
    public static String readTextFromUri(Context context, Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            String text;
            // Declaring the stream as a resource as well means it is closed even if building the
            // reader throws; both close in reverse order once the text is read.
            try (InputStream stream = inputStream;
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream, TextCharsets.DEFAULT), 8192)) {
                text = Checks.readText(reader);
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Bit 8 of defaultMask selects the default shutter list, bit 16 a zero exposure time.
    public static Pair buildShutterOptions(CameraValueHelper cameraValueHelper, int fps, int maxShutter, boolean angleMode, Integer[] shutters, long exposure, int defaultMask) {
        // The default list comes from primary, which must hold an Integer[] for this branch; any
        // other stored type fails the cast here.
        if ((defaultMask & 8) != 0) {
            shutters = (Integer[]) cameraValueHelper.primary;
        }
        if ((defaultMask & 16) != 0) {
            exposure = 0;
        }
        Integer[] availableShutters = shutters;
        long exposureTime = exposure;
        // arrayList collects the short list filtered by filterShutterOptions, mainShutterList the
        // full list; the result pairs them as (full, short), each entry a (label, denominator)
        // pair.
        ArrayList arrayList = new ArrayList();
        ArrayList mainShutterList = new ArrayList();
        // In angle mode every available denominator at least fps is kept and labelled as an angle;
        // for fps 24 and shutters {20, 24, 48, 100}, 20 is dropped and the other three kept in
        // their given order.
        if (angleMode) {
            for (Integer num : availableShutters) {
                int shutterDenominator = num.intValue();
                if (shutterDenominator >= fps) {
                    mainShutterList.add(new Pair(cameraValueHelper.formatShutterAngle(fps, shutterDenominator), Float.valueOf(shutterDenominator)));
                }
            }
            Iterator it = filterShutterOptions(fps, maxShutter, availableShutters).iterator();
            while (it.hasNext()) {
                int shutterDenominator2 = ((Number) it.next()).intValue();
                arrayList.add(new Pair(cameraValueHelper.formatShutterAngle(fps, shutterDenominator2), Float.valueOf(shutterDenominator2)));
            }
        } else {
            // exposureTime is in nanoseconds, so 2,000,000,000 is two seconds; the float stored is
            // the denominator of 1/x, so two seconds becomes 0.5. With 1,500,000,000 only "1s" and
            // "1/2" are added, longest first, before the fractional speeds.
            if (exposureTime >= 2000000000) {
                mainShutterList.add(new Pair("2s", Float.valueOf(0.5f)));
            }
            if (exposureTime >= 1000000000) {
                mainShutterList.add(new Pair("1s", Float.valueOf(1.0f)));
            }
            if (exposureTime >= 500000000) {
                mainShutterList.add(new Pair("1/2", Float.valueOf(2.0f)));
            }
            for (Integer num2 : availableShutters) {
                int shutterDenominator3 = num2.intValue();
                if (shutterDenominator3 >= fps) {
                    // Fractional speeds below fps are left out as in angle mode; the label is
                    // built by CommonUtils.concatIntString from the denominator and "1/".
                    mainShutterList.add(new Pair(CommonUtils.concatIntString(shutterDenominator3, "1/"), Float.valueOf(shutterDenominator3)));
                }
            }
            Iterator it2 = filterShutterOptions(fps, maxShutter, availableShutters).iterator();
            while (it2.hasNext()) {
                int shutterDenominator4 = ((Number) it2.next()).intValue();
                arrayList.add(new Pair(CommonUtils.concatIntString(shutterDenominator4, "1/"), Float.valueOf(shutterDenominator4)));
            }
        }
        return new Pair(mainShutterList, arrayList);
    }

    /**
     * Accepts three spellings. With a slash, the piece after the first "/" is parsed as an int, so
     * "1/50" gives 50 and a non-numeric piece throws NumberFormatException.
     */
    public static int parseShutterValue(int fps, String str) {
        if (StringExtensionsKt.containsText(str, "/", false)) {
            return Integer.parseInt((String) StringExtensionsKt.splitText(str, new String[]{"/"}, 0, 6).get(1));
        }
        // A trailing "s" marks whole or decimal seconds; the trimmed number has a comma decimal
        // turned into a point, is inverted and rounded to a denominator.
        if (StringMatcher.endsWithText(str, "s", false)) {
            return ComposeUtils.roundToIntFloat(1.0f / Float.parseFloat(StringMatcher.replaceText(StringExtensionsKt.substringFrom(1, str), ",", false, ".")));
        }
        // Anything else is read as an angle in degrees and converted with fps * 360 / angle: at
        // fps 24, "180º" gives 8640 / 180 = 48, and "172,8º" gives 8640 / 172.8 = 50.
        return ComposeUtils.roundToIntFloat((fps * 360) / Float.parseFloat(StringMatcher.replaceText(StringMatcher.replaceText(str, "º", false, ""), ",", false, ".")));
    }

    /**
     * Picks a candidate table by maxShutter and fps, then keeps only the candidates present in
     * availableShutters, in table order. With maxShutter 50, fps 24 and available {25, 50, 60,
     * 100} the result is [25, 50, 100].
     */
    public static ArrayList filterShutterOptions(int fps, int maxShutter, Integer[] availableShutters) {
        Integer[] shutterRangeIterable;
        if (maxShutter == 50) {
            if (fps == 23 || fps == 24) {
                Integer[] shutterRange = {25, 33, 50, 100};
                shutterRangeIterable = shutterRange;
            } else {
                if (fps != 29 && fps != 30) {
                    if (fps == 48) {
                        shutterRangeIterable = new Integer[]{50, 100};
                    } else if (fps == 59 || fps == 60) {
                        shutterRangeIterable = new Integer[]{100};
                    } else {
                        // Any rate not listed in this branch, such as 25, leaves an empty table
                        // and so an empty result.
                        shutterRangeIterable = new Integer[0];
                    }
                } else {
                    Integer[] shutterRange2 = {33, 50, 100};
                    shutterRangeIterable = shutterRange2;
                }
            }
        } else {
            if (fps != 23) {
                if (fps != 25 && fps != 29) {
                    if (fps == 48 || fps == 50 || fps == 59) {
                        shutterRangeIterable = new Integer[]{60, 120};
                    } else {
                        // In this branch any rate other than 23, 25, 29, 48, 50 and 59 likewise
                        // yields an empty list.
                        shutterRangeIterable = new Integer[0];
                    }
                } else {
                    Integer[] shutterRange3 = {30, 40, 60, 120};
                    shutterRangeIterable = shutterRange3;
                }
            } else {
                Integer[] shutterRange4 = {24, 30, 40, 60, 120};
                shutterRangeIterable = shutterRange4;
            }
        }
        ArrayList arrayList = new ArrayList();
        // Iterating over the table rather than the available array means duplicates in
        // availableShutters never repeat an entry in the result.
        for (Number number : shutterRangeIterable) {
            if (ArrayCopy.containsInt(number.intValue(), availableShutters)) {
                arrayList.add(number);
            }
        }
        return arrayList;
    }

    /**
     * True only when the resolver reports at least one deleted row; a thrown exception leaves
     * deleted at 0, so failure and "nothing to delete" both give false.
     */
    public static boolean deleteUri(Context context, Uri uri) {
        int deleted = 0;
        try {
            deleted = context.getContentResolver().delete(uri, null, null);
        } catch (Exception ignored) {
        }
        return deleted > 0;
    }

    /**
     * Sets up the preview renderer role: primary holds the application context rather than the
     * passed one, and secondary the config factory that createPreviewRenderer draws from.
     */
    public CameraValueHelper(Context context) {
        this.kind = 2;
        ClientConfigFactory clientConfigFactory = new ClientConfigFactory();
        this.primary = context.getApplicationContext();
        this.secondary = clientConfigFactory;
    }

    /**
     * primary holds the window's insets controller and secondary the window itself.
     */
    public CameraValueHelper(Window window) {
        this.kind = 28;
        WindowInsetsController insetsController = window.getInsetsController();
        new InsetsListenerRegistry(0);
        this.primary = insetsController;
        this.secondary = window;
    }

    /**
     * primary holds the constructor loader used by createExtractor; secondary is the AtomicBoolean
     * that serves both as that method's lock and as its remembered "class not found" flag.
     */
    public CameraValueHelper(Intrinsics errorLog) {
        this.kind = 3;
        this.primary = errorLog;
        this.secondary = new AtomicBoolean(false);
    }

    // Notifies the nodes of kind 256 in this layout node, then recurses into its children.
    public static void dispatchLayoutNodes(LayoutNode layoutNode) {
        // Only nodes with positioned observers are handled; a node that is idle, has no pending
        // measure or layout, is active and is placed gets its modifier chain searched for nodes of
        // kind 256.
        if (layoutNode.positionedObserverCount > 0) {
            if ((layoutNode.layoutDelegate.layoutState == LayoutNode$LayoutState.Idle) && !layoutNode.getLayoutPending() && !layoutNode.getMeasurePending() &&
                    !layoutNode.isDeactivated && layoutNode.isPlaced()) {
                ModifierNode coordinator = layoutNode.nodes.head;
                // The head's aggregate mask covers every node after it, so a chain without any
                // kind 256 node is skipped in one test.
                if ((coordinator.aggregateChildKindSet & 256) != 0) {
                    // Walks the chain; each node marked 256 is expanded with node2 as the current
                    // node and ownerCoordinator as a lazily created stack of nodes still to visit.
                    for (; coordinator != null; coordinator = coordinator.child) {
                        if ((coordinator.kindSet & 256) != 0) {
                            ModifierNode node2 = coordinator;
                            ElementVector ownerCoordinator = null;
                            while (node2 != null) {
                                // A listener node is notified directly with the mask
                                // CodecFormatUtils.calculateNodeMask computes for it.
                                if (node2 instanceof LayoutNodeListener) {
                                    LayoutNodeListener coordinatorListener = (LayoutNodeListener) node2;
                                    coordinatorListener.onNodeChanged(CodecFormatUtils.calculateNodeMask(coordinatorListener, 256));
                                } else {
                                    // A delegating node is not notified itself; its delegates that
                                    // carry kind 256 are visited in its place.
                                    if (((node2.kindSet & 256) != 0) && (node2 instanceof ParentNode)) {
                                        ModifierNode sortedDelegates = ((ParentNode) node2).delegate;
                                        int nodeIndex = 0;
                                        while (sortedDelegates != null) {
                                            if ((sortedDelegates.kindSet & 256) != 0) {
                                                nodeIndex++;
                                                // A single matching delegate simply becomes the
                                                // current node, so the common case allocates no
                                                // stack.
                                                if (nodeIndex == 1) {
                                                    node2 = sortedDelegates;
                                                } else {
                                                    // From the second match on, the stack is created
                                                    // with room for 16, and the first match held in
                                                    // node2 is pushed before the newcomer so that both
                                                    // wait to be visited.
                                                    if (ownerCoordinator == null) {
                                                        ownerCoordinator = new ElementVector(new ModifierNode[16]);
                                                    }
                                                    if (node2 != null) {
                                                        ownerCoordinator.add(node2);
                                                        node2 = null;
                                                    }
                                                    ownerCoordinator.add(sortedDelegates);
                                                }
                                            }
                                            sortedDelegates = sortedDelegates.child;
                                        }
                                        // With exactly one match the inner loop restarts on that
                                        // delegate; with none or several, the next node is taken
                                        // from the stack instead.
                                        if (nodeIndex == 1) {
                                            continue;
                                        }
                                    }
                                }
                                // Fetches the next pending node from ownerCoordinator; the inner
                                // loop ends when this yields null.
                                node2 = CodecFormatUtils.takeNextNode(ownerCoordinator);
                            }
                        }
                        // Stops the walk once no node further down the chain carries kind 256.
                        if ((coordinator.aggregateChildKindSet & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // The flag is cleared even when the node was not idle or placed, and the children are
            // still visited; a subtree under a node with no positioned observers is not visited at
            // all.
            layoutNode.needsOnPositionedDispatch = false;
            ElementVector ownerCoordinator2 = layoutNode.getChildrenVector();
            Object[] children = ownerCoordinator2.elements;
            int count = ownerCoordinator2.size;
            for (int index = 0; index < count; index++) {
                dispatchLayoutNodes((LayoutNode) children[index]);
            }
        }
    }

    /**
     * Expects secondary to be a FragmentHostManager and primary a CopyOnWriteArrayList, the same
     * layout as the other set...State and set...Visibility methods; the parent fragment's manager
     * is reached only when a parent exists.
     */
    public void setHiddenState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        // getClass() here only forces a NullPointerException when the host is null, before
        // anything else is touched.
        fragmentHostManager.mHost.getClass();
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setHiddenState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setDestroyedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setDestroyedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setActivityCreatedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setActivityCreatedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setViewCreatedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setViewCreatedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setMenuVisibility(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setMenuVisibility(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setUserVisibleHint(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setUserVisibleHint(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setSavedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setSavedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setRetainedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setRetainedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Lists the files of the primary subdirectory whose extension equals secondary, by
     * case-sensitive String.equals, skipping directories; a null from listFiles, as for a missing
     * directory, gives an empty list.
     */
    public ArrayList listExportedFiles(Context context) {
        ArrayList finalList = new ArrayList();
        File[] files = FileUtils.getFilesSubDir(context, (String) this.primary).listFiles();
        if (files != null) {
            for (File listFile : files) {
                // Each entry pairs the FileProvider Uri string with the name before its last dot,
                // so "warm.cube" under extension "cube" yields the base name "warm".
                if (listFile.isFile() && PathUtils2.getExtension(listFile).equals((String) this.secondary)) {
                    Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.obrodex.android.blackmagiccam.provider", listFile);
                    String fileName = listFile.getName();
                    String substringBeforeLast = StringExtensionsKt.substringBeforeLastOf(fileName, ".");

                    finalList.add(new Pair(uri.toString(), substringBeforeLast));
                }
            }
        }
        return finalList;
    }

    /**
     * The constructor is looked up under the lock on secondary; after a ClassNotFoundException the
     * flag stays set and every later call returns null without trying again, while any other
     * lookup failure is thrown as a RuntimeException.
     */
    public Extractor createExtractor(Object... args) {
        Constructor constructor;
        AtomicBoolean lock = (AtomicBoolean) this.secondary;
        synchronized (lock) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((Intrinsics) this.primary).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        // Instantiation happens outside the lock; a failure there is logged and reported as null,
        // so callers must handle a null extractor in both cases.
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            ErrorUtil.logError("Unexpected error creating extractor", e);
            return null;
        }
    }

    @Override
    public void onBegin(ByteCursor byteCursor) {
        TransportStreamReader tsExtractor = (TransportStreamReader) this.secondary;
        SparseArray sparseArray = tsExtractor.payloadReaders;
        BitReader defaultTsPayloadReaderFactory = (BitReader) primary;

        // A section is only parsed when its first byte is 0 and the high bit of the second byte is
        // set; otherwise it is ignored.
        if (byteCursor.readUnsignedByte() != 0 || (byteCursor.readUnsignedByte() & 128) == 0) {
            return;
        }
        byteCursor.skipBytes(6);
        // Each entry takes four bytes: a 16-bit number, 3 skipped bits and a 13-bit id.
        int entryCount = byteCursor.bytesLeft() / 4;
        // Whole four-byte entries only are read, so with 14 bytes left the loop runs three times
        // and the rest stays unread; each entry is copied into the bit reader's buffer and read
        // from bit 0.
        for (int index = 0; index < entryCount; index++) {
            byteCursor.readBytes(0, 4, (byte[]) defaultTsPayloadReaderFactory.buffer);
            defaultTsPayloadReaderFactory.setBitPosition(0);
            int readBits = defaultTsPayloadReaderFactory.readBits(16);
            defaultTsPayloadReaderFactory.skipBits(3);
            // Entries whose 16-bit number is 0 have their 13 bits skipped and register nothing.
            if (readBits == 0) {
                defaultTsPayloadReaderFactory.skipBits(13);
            } else {
                int readBits2 = defaultTsPayloadReaderFactory.readBits(13);
                // An id already present keeps its existing reader, and lastState is only bumped
                // for ids seen for the first time.
                if (sparseArray.get(readBits2) == null) {
                    sparseArray.put(readBits2, new PsiSectionReader(new PmtSectionHandler(tsExtractor, readBits2)));
                    tsExtractor.lastState++;
                }
            }
        }
        // The reader stored under id 0 is removed after the loop, so later sections for that id
        // are no longer handled by it.
        sparseArray.remove(0);
    }

    @Override
    public void onDraw(StreamTimeAdjuster adjuster, StreamOutput output, TrackIdSource trackIds) {
    }

    @Override
    public Object transformWith(ConversionContext transformScope, Object type) {
        // Delegates to the two-argument function held in primary.
        return ((BinaryFunction) this.primary).invoke(transformScope, type);
    }

    @Override
    public Object transform(Object ktsLvl1Info) {
        // Delegates to the one-argument function held in secondary.
        return ((UnaryFunction) this.secondary).invoke(ktsLvl1Info);
    }

    @Override
    public void cancel() {
        // compareAndSet from 0 to 1 lets exactly one caller win, so the callback in primary runs
        // at most once even when cancel is called repeatedly or from several threads.
        if (((AtomicInt) this.secondary).compareAndSet(0, 1)) {
            ((CancelCallback) this.primary).invoke();
        }
    }

    @Override
    public PreviewRenderer createPreviewRenderer() {
        // Builds a new renderer on each call, with a configuration freshly created by the factory
        // in secondary.
        return new DefaultPreviewRenderer((Context) this.primary, ((ClientConfigFactory) this.secondary).create());
    }

    /**
     * Caps each group of keys at seven: counts is rebuilt from empty, keys are visited in the
     * set's insertion order, and a key whose mapped value has already been counted seven times is
     * removed from the listener's set.
     */
    @Override
    public void setListener(ObservedSet listener) {
        ObjectCountMap counts = (ObjectCountMap) this.secondary;
        counts.clear();
        MutableOrderedScatterSet map = listener.backingSet;
        Object[] keys = map.elements;
        long[] metadata = map.nodes;
        int slot = map.head;
        while (slot != Integer.MAX_VALUE) {
            // The next slot is read before any removal, so unlinking the current key does not
            // break the walk; the link sits in bits 31 to 61 of the metadata word, and
            // Integer.MAX_VALUE marks the end.
            int next = (int) ((metadata[slot] >> 31) & 0x7fffffffL);
            Object key = keys[slot];
            Object transformed = ((KeyMapper) this.primary).mapKey(key);
            int position = counts.find(transformed);
            int count = position >= 0 ? counts.values[position] : 0;
            // With nine keys that map to one value, the first seven are counted and kept and the
            // last two are removed.
            if (count == 7) {
                listener.remove(key);
            } else {
                counts.put(count + 1, transformed);
            }
            slot = next;
        }
    }

    @Override
    public boolean areEquivalent(Object entrySetViewModel, Object key) {
        KeyMapper mapper = (KeyMapper) this.primary;
        // Two keys are equivalent when their mapped values are equal, with Intrinsics.areEqual
        // treating two nulls as equal.
        return Intrinsics.areEqual(mapper.mapKey(entrySetViewModel), mapper.mapKey(key));
    }

    @Override
    public Object current() {
        // Returns the span wrapper, which is null until matchRange has built it.
        return (SpannableWrapper) this.primary;
    }

    @Override
    public boolean matchRange(CharSequence charSequence, int textRunStart, int textRunEnd, FontRasterizer fontRasterizer) {
        // When bit 4 of the rasterizer flags is set, the run is accepted with no span added; every
        // path returns true.
        if ((fontRasterizer.flags & 4) > 0) {
            return true;
        }
        // The wrapper is built once, reusing the text when it is already Spannable and copying it
        // otherwise; later calls add their spans to that same wrapper.
        if ((SpannableWrapper) this.primary == null) {
            this.primary = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ArrangementLayout arrangementLayout = (ArrangementLayout) this.secondary;
        // getClass() only forces a NullPointerException when secondary is null.
        arrangementLayout.getClass();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the run
        // is not covered by the span.
        RasterizedGlyphSpan rasterizedGlyphSpan = new RasterizedGlyphSpan(fontRasterizer);
        ((SpannableWrapper) this.primary).setSpan(rasterizedGlyphSpan, textRunStart, textRunEnd, 33);
        return true;
    }

    /**
     * Copies the Uri's content into the primary subdirectory as str plus "." plus secondary;
     * createNewFile leaves an existing file in place, and FileOutputStream then truncates it, so a
     * same-named file is overwritten.
     */
    public Pair copyUriToFile(Context context, Uri uri, String str) {
        File file = FileUtils.getFileInSubDir(context, (String) this.primary, str + "." + ((String) this.secondary));
        try {
            file.createNewFile();
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // When the resolver returns no stream, the file remains empty but its Uri is still
            // returned.
            if (inputStream != null) {
                try (InputStream input = inputStream;
                     FileOutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        // read returns -1 at end of stream; the 1024-byte buffer means it never
                        // returns 0 here, so the loop ends only at the end.
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // FileNotFoundException has to be caught before its superclass IOException; it is
            // rethrown as a new checked exception through rethrowUnchecked, whereas other IO
            // failures are only logged and yield null.
            throw rethrowUnchecked(new FileNotFoundException(TextUtils2.buildThree("Couldn't create file ", str, ".")));
        } catch (IOException e) {
            e.printStackTrace();
            ErrorUtil.logMessage(TextUtils2.buildThree("IO exception creating file ", str, "."));
            return null;
        } catch (SecurityException e) {
            e.printStackTrace();
            throw new SecurityException(TextUtils2.buildThree("Security exception creating file ", str, "."));
        }
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, which is reported as null.
            Uri d = FileProvider.getUriForFile(context.getApplicationContext(), "com.obrodex.android.blackmagiccam.provider", file);
            return new Pair(d, str);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the LUT with Java serialization, so Float16Lut must be Serializable, which
     * ObjectOutputStream checks at write time.
     */
    public Pair saveLutToFile(Context context, String str, Float16Lut float16Lut) {
        File file = FileUtils.getFileInSubDir(context, (String) this.primary, str + "." + ((String) this.secondary));
        try {
            file.createNewFile();
            try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file))) {
                objectOutputStream.writeObject(float16Lut);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Unlike copyUriToFile and writeTextFile, every failure here, IO included, is rethrown
            // as a plain checked Exception that callers do not see declared.
            throw rethrowUnchecked(new Exception(TextUtils2.buildThree("Couldn't create file ", str, ".")));
        } catch (IOException e) {
            e.printStackTrace();
            throw rethrowUnchecked(new Exception(TextUtils2.buildThree("IO exception creating file ", str, ".")));
        } catch (SecurityException e) {
            e.printStackTrace();
            throw rethrowUnchecked(new Exception(TextUtils2.buildThree("Security exception creating file ", str, ".")));
        }
        try {
            Uri d = FileProvider.getUriForFile(context.getApplicationContext(), "com.obrodex.android.blackmagiccam.provider", file);
            return new Pair(d, str);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Drops the completion source held in primary from the registry's pending map once its
        // task has finished, so the registry no longer holds it.
        Map fakeBroadcastListeners = (Map) ((TaskCompletionRegistry) this.secondary).pendingSources;
        fakeBroadcastListeners.remove((TaskCompletionSource) this.primary);
    }

    public Pair writeTextFile(Context context, String str, String text) {
        File file = FileUtils.getFileInSubDir(context, (String) this.primary, str + "." + ((String) this.secondary));
        try {
            file.createNewFile();
            // OutputStreamWriter without a charset uses the platform default, so the written bytes
            // depend on the device's default encoding.
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file))) {
                outputStreamWriter.write(text);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw rethrowUnchecked(new Exception(TextUtils2.buildThree("Couldn't create file ", str, ".")));
        } catch (IOException e) {
            e.printStackTrace();
            ErrorUtil.logMessage(TextUtils2.buildThree("IO exception creating file ", str, "."));
            return null;
        } catch (SecurityException e) {
            e.printStackTrace();
            throw new SecurityException(TextUtils2.buildThree("Security exception creating file ", str, "."));
        }
        try {
            Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.obrodex.android.blackmagiccam.provider", file);
            return new Pair(uri, str);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void flushPendingNodes() {
        ElementVector pendingNodes = (ElementVector) this.primary;
        Object[] es = pendingNodes.elements;
        int length = pendingNodes.size;
        // Sorts the queued nodes with NodeDepthComparator, then dispatches them starting from the
        // end of the sorted order.
        Arrays.sort(es, 0, length, NodeDepthComparator.INSTANCE);
        int count = pendingNodes.size;
        // secondary caches the working array between calls; it is grown to max(16, count), so a
        // first call with 3 nodes allocates 16 slots and a later call with 20 allocates 20.
        Object[] nodes = (LayoutNode[]) this.secondary;
        if (nodes == null || nodes.length < count) {
            nodes = new LayoutNode[Math.max(16, count)];
        }
        // secondary is cleared while dispatch runs, so a nested call made during dispatch
        // allocates its own array instead of overwriting this one; the array is stored back at the
        // end.
        this.secondary = null;
        for (int index = 0; index < count; index++) {
            ((LayoutNode[]) nodes)[index] = (LayoutNode) pendingNodes.elements[index];
        }
        // The queue is emptied before dispatch, so nodes queued by a callback land in the fresh
        // queue rather than in the batch being walked.
        pendingNodes.clear();
        int position = count - 1;
        while (-1 < position) {
            LayoutNode layoutNode = ((LayoutNode[]) nodes)[position];
            // A node already handled as the child of an earlier node has had its flag cleared and
            // is skipped.
            if (layoutNode.needsOnPositionedDispatch) {
                dispatchLayoutNodes(layoutNode);
            }
            ((LayoutNode[]) nodes)[position] = null;
            position--;
        }
        this.secondary = nodes;
    }

    public void setPrimaryNavigationState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setPrimaryNavigationState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setResumedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        // As in setHiddenState, getClass() only forces a NullPointerException when the host is
        // null.
        fragmentHostManager.mHost.getClass();
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setResumedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setStartedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setStartedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setCreatedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setCreatedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setPausedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setPausedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    public void setStoppedState(boolean value) {
        FragmentHostManager fragmentHostManager = (FragmentHostManager) this.secondary;
        Fragment fragment = fragmentHostManager.mParent;
        if (fragment != null) {
            fragment.getParentFragmentManager().mLifecycleCallbacksDispatcher.setStoppedState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            CommonUtils.throwIfNotNull(iterator.next());
            if (value) {
                throw null;
            }
            throw null;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the checked throwable escapes undeclared;
        // the RuntimeException return type lets callers write "throw rethrowUnchecked(...)" so the
        // compiler treats the statement as ending there.
        throw (T) thrown;
    }

    /**
     * Sets kind 1, with the string in secondary and the SharedUtils in primary.
     */
    public CameraValueHelper(String str, SharedUtils sharedUtils, ArrangementLayout arrangementLayout) {
        this.kind = 1;
        this.secondary = str;
        this.primary = sharedUtils;
    }
}
