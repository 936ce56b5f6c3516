/*
 * Bundles many unrelated zero-argument actions into one Function0, where the kind fixed at
 * construction picks the branch that invoke runs. Each branch casts null_func_input to its own
 * type, so that field must be set to a matching object before invoke is called. Several branches
 * act only through side effects and return Unit.INSTANCE, and others build and return an object.
 * Every Throwable thrown inside invoke is passed to rethrow and leaves unchanged. This lets
 * checked exceptions from Thread.sleep or from reflection escape without being declared.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.Lifecycle;

import com.obrodex.android.camera.camerainfo.CameraInfoDatabase_Impl;
import com.obrodex.android.camera.model.SlateModel;
import com.obrodex.android.media.manager.MediaManager;
import com.obrodex.android.remote.RemoteControlManager;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class SwitchFunction implements Function0 {
    /**
     * Values 0 to 28 that have their own case run that case, and any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * Holds the argument for the selected branch; an object of the wrong type fails with a
     * ClassCastException when invoke runs.
     */
    public Object null_func_input;

    public SwitchFunction(int index) {
        this.kind = index;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ComposeComponent.release((PooledRippleNode) this.null_func_input);
                    return Unit.INSTANCE;
                case 1:
                    LevelMeter levelMeter = (LevelMeter) this.null_func_input;
                    // The loop runs until other code clears running; pending makes it poll every
                    // 10 ms, and setting pending after each pass means a packet is measured once
                    // until pending is cleared again.
                    levelMeter.running = true;
                    levelMeter.reset();
                    while (levelMeter.running) {
                        if (levelMeter.pending) {
                            Thread.sleep(10);
                        } else if (!levelMeter.stopped) {
                            AudioPacket packet = levelMeter.packet;
                            if (packet != null) {
                                if (!(levelMeter.windowSize == 0 || levelMeter.stopped)) {
                                    // The number of slices per packet, for example length 960 and
                                    // windowSize 2 give 480 / 2 = 240; when this changes from the
                                    // stored value the meter is reset.
                                    int sliceCount = (packet.length / 2) / levelMeter.windowSize;
                                    if (sliceCount != levelMeter.bufferIndex) {
                                        levelMeter.bufferIndex = sliceCount;
                                        levelMeter.reset();
                                    }
                                    int slice = 0;
                                    // Samples are dealt round-robin, so sample idx goes to slice
                                    // idx % windowSize, and each slice keeps a count, a sum of
                                    // absolute values and a peak.
                                    for (int idx = 0; idx < packet.length / 2 && !levelMeter.stopped; idx++) {
                                        Integer[] count = levelMeter.counts;
                                        count[slice] = Integer.valueOf(count[slice] + 1);
                                        double sample = Math.abs((double) packet.samples[idx]);
                                        Double[] sum = levelMeter.sums;
                                        sum[slice] = sum[slice] + sample;
                                        if (sample > levelMeter.peaks[slice]) {
                                            levelMeter.peaks[slice] = sample;
                                        }
                                        // After sampleLimit samples a block ends, and its sum goes
                                        // into a ring buffer of bufferLength block sums for that
                                        // slice.
                                        if (levelMeter.counts[slice].intValue() == levelMeter.sampleLimit) {
                                            double[] buffer = levelMeter.buffers[slice];
                                            int[] writeIndexesArray = levelMeter.writeIndexes;
                                            int writeIndex = writeIndexesArray[slice];
                                            int[] filledCountsArray = levelMeter.filledCounts;
                                            int filled = filledCountsArray[slice];
                                            // Once the ring is full, the entry about to be
                                            // overwritten leaves totals first, so totals is always
                                            // the sum of the last bufferLength blocks; with
                                            // bufferLength 4, the fifth block subtracts buffer[0]
                                            // before replacing it.
                                            if (filled >= levelMeter.bufferLength) {
                                                Double[] totals = levelMeter.totals;
                                                totals[slice] = totals[slice] - buffer[writeIndex];
                                            }
                                            buffer[writeIndex] = levelMeter.sums[slice];
                                            Double[] totals2 = levelMeter.totals;
                                            double d = totals2[slice];
                                            Double[] sums2 = levelMeter.sums;
                                            totals2[slice] = d + sums2[slice];
                                            writeIndexesArray[slice] = (writeIndex + 1) % levelMeter.bufferLength;
                                            if (filled < levelMeter.bufferLength) {
                                                filledCountsArray[slice] = filled + 1;
                                            }
                                            double peak = levelMeter.peaks[slice];
                                            levelMeter.counts[slice] = 0;
                                            sums2[slice] = Double.valueOf(0.0d);
                                            levelMeter.peaks[slice] = Double.valueOf(0.0d);
                                            if (levelMeter.levelsEnabled) {
                                                int peakDb = ComposeUtils.roundToIntFloat(LevelMeter.toDecibels((float) peak));
                                                AudioState levelState = levelMeter.channelLevels[slice];
                                                // The shown level jumps up to a louder peak at once
                                                // but falls at most levelStep per block; level 40,
                                                // levelStep 3 and peakDb 20 give max(37, 20) = 37,
                                                // and the result is floored at 0.
                                                levelState.level = Math.max(levelState.level - levelMeter.levelStep, peakDb);
                                                AudioState levelState2 = levelMeter.channelLevels[slice];
                                                levelState2.level = Math.max(levelState2.level, 0);
                                                AudioState levelState3 = levelMeter.channelLevels[slice];
                                                // A higher peak resets the hold counter; the held
                                                // peak drops by decayStep each block once more than
                                                // holdLength blocks have passed since then.
                                                if (peakDb > levelState3.peak) {
                                                    levelState3.peak = peakDb;
                                                    levelState3.peakHold = 0;
                                                }
                                                levelState3.peakHold = levelState3.peakHold + 1;
                                                if (levelState3.peakHold > levelMeter.holdLength) {
                                                    levelState3.peak = levelState3.peak - levelMeter.decayStep;
                                                }
                                                levelState3.peak = Math.max(levelState3.peak, 0);
                                                levelMeter.onLevels.invoke(levelMeter.channelLevels);
                                            }
                                            // Average levels are reported only after slice 0's
                                            // ring has filled once.
                                            if (levelMeter.peaksEnabled && levelMeter.filledCounts[0] >= levelMeter.bufferLength) {
                                                // Dividing totals by sampleLimit * bufferLength
                                                // gives the mean absolute sample over the window;
                                                // sampleLimit 100 and bufferLength 4 divide by 400
                                                // before the decibel conversion and offset.
                                                float db = LevelMeter.toDecibels((float) (levelMeter.totals[slice] / ((double) (levelMeter.sampleLimit * levelMeter.bufferLength)))) + levelMeter.offset;
                                                AudioState peakState = levelMeter.channelPeaks[slice];
                                                peakState.level = Math.max(peakState.level - levelMeter.peakStep, ComposeUtils.roundToIntFloat(db));
                                                AudioState peakState2 = levelMeter.channelPeaks[slice];
                                                peakState2.level = Math.max(peakState2.level, 0);
                                                levelMeter.onLevels.invoke(levelMeter.channelPeaks);
                                            }
                                        }
                                        slice++;
                                        if (slice >= levelMeter.windowSize) {
                                            slice = 0;
                                        }
                                    }
                                }
                            }
                            levelMeter.pending = true;
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    return (AudioMeterReading) this.null_func_input;
                case 3:
                    CameraInfoDatabase_Impl cameraInfoDatabase = (CameraInfoDatabase_Impl) this.null_func_input;
                    CameraInfoDaoFactory factory = new CameraInfoDaoFactory();
                    factory.layout = new ArrangementLayout(9);
                    factory.database = cameraInfoDatabase;
                    CameraInfoDao dao = new CameraInfoDao(0);
                    dao.factory = factory;
                    // The fences keep the field writes before them ordered ahead of the stores
                    // after them, so dao.factory is written before factory.dao links the dao.
                    VarHandle.storeStoreFence();
                    factory.dao = dao;
                    VarHandle.storeStoreFence();
                    return factory;
                case 4:
                    return new Handler(((HandlerThread) ((SensorReader) this.null_func_input).handlerThread.getValue()).getLooper());
                case 5:
                    File file = (File) this.null_func_input;
                    // The map is changed only while holding DatabaseRegistry.lock, and keying by
                    // absolute path lets a relative and an absolute File for the same database
                    // remove the same entry.
                    synchronized (DatabaseRegistry.lock) {
                        Map map = DatabaseRegistry.openHelpers;
                        Object absolutePath = file.getAbsolutePath();
                        map.remove(absolutePath);
                    }
                    return Unit.INSTANCE;
                case 6:
                    SqliteConfig config = (SqliteConfig) this.null_func_input;
                    SQLiteOpenHelper openHelper = new androidx.sqlite.db.framework.a(config.context, config.name, new Canvas2(8), config.updateResult);
                    // Write-ahead logging is set on the helper after construction, before it is
                    // returned.
                    openHelper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return openHelper;
                case 7:
                    return ((Composer) this.null_func_input).changes();
                case 8:
                    ((ClassHolder2) this.null_func_input).owner.getSession().shutdown();
                    return Unit.INSTANCE;
                case 9:
                    return androidx.compose.animation.core.f.j(((CoroutineScope) this.null_func_input).getCoroutineContext());
                case 10:
                    androidx.room.d room = ((androidx.room.a) this.null_func_input).a_2;
                    return !room.h() || room.k();
                case 11:
                    Context context = ((MediaManager) this.null_func_input).context;
                    int flags = Flags.value;
                    Object defaultConfigRef = MediaPipeline.defaultConfig;
                    PipelineConfig defaultConfig = MediaPipeline.defaultConfig;
                    DispatcherProvider provider = Dispatchers2.provider;
                    MainLooperHolder looperHolder = MainLooperHolder.INSTANCE;
                    return new MediaPipeline(context, null, defaultConfig, provider, looperHolder);
                case 12:
                    return (String) ((SlateModel) this.null_func_input).camera.nameState.getValue();
                case 13:
                    return AppHelpers.getOrCreateDeviceUuid(((RemoteControlManager) this.null_func_input).context);
                case 14:
                    NavEntryState state = ((NavEntryHolder) this.null_func_input).state;
                    // A SavedStateHandle is served only between adding the entry and its DESTROYED
                    // state. The added check runs first, so an entry that was never added reports
                    // that error even when it is also destroyed.
                    if (!state.added) {
                        ThrowHelpers.error("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        return null;
                    } else if (state.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        ThrowHelpers.error("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    } else {
                        // Obtains the ScopeWrapper view model from the entry owner, using the
                        // factory held by navGraph, and returns its handle.
                        return ((ScopeWrapper) AppUtils.obtainViewModel(state.entryOwner, (ViewModelFactory) state.navGraph.getValue(), 4).get(TypeFactory.FACTORY.typeOf(ScopeWrapper.class))).getSavedStateHandle();
                    }
                case 16:
                    PlayerSource source = (PlayerSource) this.null_func_input;
                    ListenerHolder2 result = new ListenerHolder2();
                    PlayerWrapper accessor = new PlayerWrapper(6);
                    accessor.player = source;
                    // Each object is filled in before it is stored into the next one, with a fence
                    // between, in the order accessor, state holder, out, result.
                    // out.attach(result) runs before result.listener points back to out.
                    VarHandle.storeStoreFence();
                    FontTable out = new FontTable();
                    out.holder = accessor;
                    StateHolder stateHolder = new StateHolder();
                    stateHolder.state = MutableFlows.create(StateValue.INITIAL);
                    // snapshotsView is the read-only StateFlow view of snapshots, which starts
                    // with an empty StateSnapshot, while state starts at StateValue.INITIAL.
                    stateHolder.snapshotsView = FlowKt.asStateFlow(stateHolder.snapshots = MutableFlows.create(new StateSnapshot()));
                    stateHolder.inputBuffer = new ItemBuffer();
                    stateHolder.outputBuffer = new ItemBuffer();
                    stateHolder.activeKeys = new LinkedHashSet<>();
                    stateHolder.pendingKeys = new LinkedHashSet<>();
                    stateHolder.removedKeys = new LinkedHashSet<>();
                    VarHandle.storeStoreFence();
                    out.stateHolder = stateHolder;
                    new LinkedHashSet<>();
                    out.registeredKeys = new LinkedHashSet<>();
                    out.trackedKeys = new LinkedHashSet<>();
                    VarHandle.storeStoreFence();
                    out.attach(result);
                    result.listener = out;
                    VarHandle.storeStoreFence();
                    return result;
                case 17:
                    Object systemService = ((SensorInfo) this.null_func_input).context.getSystemService("display");
                    // Calling getClass on the result throws a NullPointerException when no display
                    // service is returned, so null never reaches the cast.
                    systemService.getClass();
                    return (DisplayManager) systemService;
                case 18:
                    androidx.room.coroutines.c parsed = (androidx.room.coroutines.c) this.null_func_input;
                    Canvas2 helper = parsed.c;
                    String url = parsed.f;
                    url.getClass();
                    ConnectionConfig connectionConfig = (ConnectionConfig) helper.config;
                    String databaseName = connectionConfig.getDatabaseName();
                    // With no configured name, only ":memory:" is accepted. Otherwise the
                    // requested name must equal the configured one, either exactly or after both
                    // pass through normalizePath with '/'. A mismatch is reported through
                    // WarningLog and returns null.
                    if (databaseName == null) {
                        if (!url.equals(":memory:")) {
                            WarningLog.fail(TextUtils2.buildThree("This driver is configured to open an in-memory database but a file-based named '", url, "' was requested."));
                            return null;
                        }
                    } else if (!databaseName.equals(url) && !StringExtensionsKt.normalizePath('/', databaseName, databaseName).equals(StringExtensionsKt.normalizePath('/', url, url))) {
                        WarningLog.failWith(connectionConfig.getDatabaseName(), "This driver is configured to open a database named '", "' but '", url, "' was requested.");
                        return null;
                    }
                    SqlDatabase openDatabase = connectionConfig.openDatabase();
                    openDatabase.getClass();
                    // The opened database is checked for null through getClass and then wrapped in
                    // a new SQLiteConnection.
                    SQLiteConnection result2 = new SQLiteConnection();
                    result2.c = openDatabase;
                    return result2;
                case 19:
                    MultiTypeHolder2 structHolder = (MultiTypeHolder2) this.null_func_input;
                    Class<?> loadClass = ((ClassLoader) structHolder.payload).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    loadClass.getClass();
                    // A missing class or method throws ClassNotFoundException or
                    // NoSuchMethodException, which the catch below passes on unchanged.
                    Method method = loadClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> loadClass2 = ((ClassLoader) structHolder.payload).loadClass("androidx.window.extensions.WindowExtensions");
                    loadClass2.getClass();
                    method.getClass();
                    // True only when getWindowExtensions returns exactly the WindowExtensions
                    // class and is public.
                    return method.getReturnType().equals(loadClass2) && Modifier.isPublic(method.getModifiers());
                case 20:
                    ConversionContext conversionContext = (ConversionContext) this.null_func_input;
                    DataTransformer transformer = conversionContext.transformer;
                    Object value = conversionContext.value;
                    // A null value is reported as an error instead of being transformed.
                    if (value != null) {
                        return transformer.transformWith(conversionContext, value);
                    }
                    ThrowHelpers.error("Value should be initialized");
                    return null;
                case 21:
                    SavedStateController controller = ((ValueFactory) this.null_func_input).controller;
                    if (controller == null) {
                        return null;
                    }
                    // The source map is always empty here, so pairs is an empty array and the
                    // bundle starts empty.
                    Map stateMap = Collections.emptyMap();
                    Pair[] pairs;
                    if (stateMap.isEmpty()) {
                        pairs = new Pair[0];
                    } else {
                        ArrayList pairList = new ArrayList<>(stateMap.size());
                        for (Map.Entry entry : (Set<Map.Entry>) stateMap.entrySet()) {
                            PairUtils.addPair((String) entry.getKey(), entry.getValue(), pairList);
                        }
                        pairs = (Pair[]) pairList.toArray(new Pair[0]);
                    }
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
                    controller.saveState(bundle);
                    // An empty bundle means the controller saved nothing, and null is returned
                    // instead of the empty bundle.
                    if (bundle.isEmpty()) {
                        return null;
                    }
                    return bundle;
                case 22:
                    return Mp3Tables.createFrom((ViewModelStoreOwner) this.null_func_input);
                case 23:
                    HasLifecycle owner = (SavedStateRegistryOwner) this.null_func_input;
                    Lifecycle lifecycle = owner.getLifecycle();
                    RegistryObserver observer = new RegistryObserver(0);
                    observer.owner = owner;
                    VarHandle.storeStoreFence();
                    // The fence stores observer.owner before the observer is handed to the
                    // lifecycle.
                    lifecycle.addObserver(observer);
                    return Unit.INSTANCE;
                case 24:
                    ScrollableModifierNode scrollNode = (ScrollableModifierNode) this.null_func_input;
                    EffectFactory effectFactory = (EffectFactory) NodeLocals.currentValueOf(scrollNode, ScrollLocals.factoryLocal);
                    scrollNode.factory = effectFactory;
                    androidx.compose.foundation.c effect = null;
                    // When no factory is provided, the node keeps a null effect.
                    if (effectFactory != null) {
                        effect = effectFactory.create();
                    }
                    scrollNode.effect = effect;
                    return Unit.INSTANCE;
                case 25:
                    androidx.compose.animation.core.e animation = (androidx.compose.animation.core.e) this.null_func_input;
                    Transition3 transition = animation.e;
                    // Without a transition the stored duration falls back to 0.
                    Long durationValue = Long.valueOf(transition != null ? ((Number) transition.invalidator.getValue()).longValue() : 0);
                    animation.f_2 = durationValue.longValue();
                    return Unit.INSTANCE;
                case 26:
                    return this.null_func_input;
                case 27:
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.null_func_input;
                    do {
                        synchronized (listenerRegistry.lock) {
                            // The dispatching flag is checked while holding the lock. A callback
                            // that re-enters on the same thread can take the lock again but finds
                            // the flag set and skips the body. The outer do-while then repeats for
                            // as long as hasPending reports more work.
                            if (!listenerRegistry.dispatching) {
                                listenerRegistry.dispatching = true;
                                try {
                                    ObjectArrayList listeners = listenerRegistry.listeners;
                                    Object[] entries = listeners.elements;
                                    int size = listeners.size;
                                    for (int index = 0; index < size; index++) {
                                        ListenerEntry registeredListenerSets = (ListenerEntry) entries[index];
                                        ObjectHashSet set = registeredListenerSets.set;
                                        UnaryFunction callback = registeredListenerSets.callback;
                                        Object[] keys = set.keys;
                                        long[] controls = set.controls;
                                        // Groups 0 to lastIndex are scanned; with three control
                                        // words, lastIndex is 1, so group 0 covers keys 0 to 7 and
                                        // group 1 covers keys 8 to 14.
                                        int lastIndex = controls.length + -2;
                                        if (lastIndex >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long control = controls[group];
                                                // each control byte below 0x80 marks an occupied slot of this group
                                                if ((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L) {
                                                    // The shift yields 1 only when group equals
                                                    // lastIndex, so the last group gets 7 slots and
                                                    // every earlier group gets 8. A group that fails the
                                                    // mask test above is passed over without visiting
                                                    // its slots.
                                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        if ((control & 0xffL) < 128L) {
                                                            callback.invoke(keys[(group << 3) + slot]);
                                                        }
                                                        control >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Every entry's set is emptied after its keys have been
                                        // delivered, so a key is passed to the callback once per
                                        // dispatch.
                                        set.removeAll();
                                    }
                                } finally {
                                    // The flag is cleared in finally, so a throwing callback does
                                    // not block later dispatches.
                                    listenerRegistry.dispatching = false;
                                }
                            }
                        }
                    } while (listenerRegistry.hasPending());
                    return Unit.INSTANCE;
                case 28:
                    return AspectRatioKt.ratioOf(((StreamConfig2) this.null_func_input).resolution);
                default:
                    NodeHandle composeNodeInfo = (NodeHandle) this.null_func_input;
                    // Clears the pending content and requests layout and invalidation before the
                    // node is released, then reports true.
                    composeNodeInfo.pendingContent = null;
                    ComposeUiUtils.requestLayout(composeNodeInfo);
                    CameraUiUtils.invalidateNode(composeNodeInfo);
                    ComposeComponent.release(composeNodeInfo);
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            // Errors and runtime exceptions are not wrapped; the catch passes on every Throwable
            // as it was thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (sleep, reflection) without declaring them on invoke()
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect when the program runs, so thrown leaves
        // with its own type. The RuntimeException return type only lets callers write throw
        // rethrow(...), and nothing is ever returned.
        throw (T) thrown;
    }
}
