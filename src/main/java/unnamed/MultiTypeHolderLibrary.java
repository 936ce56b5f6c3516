/*
 * Stores an int type code and one value per instance, and each method casts that value to the
 * single type its feature needs, so a method used on the wrong kind of holder fails at its cast.
 * Constructors select the feature: a ViewModel provider (type 2), fling-decay physics (type 20),
 * precomputed elliptical arc segments (type 4), or a byte cursor used as a sliding ID3 search
 * window (type 12). Methods on these values compute fling position, velocity, duration and
 * distance; bind SQL parameters from typed slot arrays; parse caption service descriptors; guard
 * keys with a spin lock over a ConcurrentHashMap; and adjust action-mode margins and a status
 * guard view for window insets. Static fields hold a default gradient config, a Bradford
 * adaptation holder and a shared cache, all set in the static block.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.obrodex.android.camera.domain.Insta360Scope;
import com.obrodex.android.hardware.tilta.TiltaBluetoothController;
import com.obrodex.android.hardware.tilta.TiltaMidiController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import java.io.EOFException;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import javax.jmdns.impl.util.SimpleLockManager;
import kotlinx.coroutines.flow.StateFlowImpl;
import androidx.lifecycle.ViewModelStoreOwner;

// The library half of MultiTypeHolder (callers use the real library), moved here unchanged; this file stays out of the build.
abstract class MultiTypeHolderLibrary {
    public static MultiTypeHolder instance;

    /**
     * Built in the static block with zero and false for every argument.
     */
    public static final GradientConfig DEFAULT_CONFIG;

    /**
     * A type-1 holder whose value is nine floats forming a 3×3 matrix stored column by column;
     * toString returns "Bradford" for type 1.
     */
    public static final MultiTypeHolder BRADFORD_ADAPTATION;

    /**
     * Created once in the static block from the int-argument AppUtils constructor with 21.
     */
    public static final AppUtils cache;

    /**
     * Type 8 keeps only the component as its value.
     */
    public MultiTypeHolder(AppComponent component, ChainNode node) {
        this.type = 8;
        this.value = component;
    }

    /**
     * Builds the type-2 ViewModel provider and publishes it only after all of its fields are set.
     * The getClass calls throw NullPointerException for a null store, owner or factory before
     * anything is built.
     */
    public MultiTypeHolder(ViewModelStoreHolder store, ViewModelStoreOwner owner, ViewModelFactory factory) {
        this.type = 2;
        store.getClass();
        owner.getClass();
        factory.getClass();
        FontTable provider = new FontTable();
        provider.store = store;
        provider.factory = factory;
        provider.extras = factory;
        // The fields are assigned a second time, and these later values are the ones that remain.
        provider.store = store;
        provider.factory = owner;
        provider.extras = factory;
        provider.lock = new AppUtils(7);
        // The store-store fence keeps the provider's field writes ordered before the write of
        // this.value, so code that reads value sees a fully built provider.
        VarHandle.storeStoreFence();
        this.value = provider;
    }

    /**
     * Type 12 gets a ByteCursor of 10 bytes, which is the window size parseMetadata slides over.
     * Every other type gets a CanvasHolder.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 12:
                this.value = new ByteCursor(10);
                return;
            default:
                this.value = new CanvasHolder();
                return;
        }
    }

    public MultiTypeHolder(ViewModelStoreHolder store, ViewModelStoreOwner owner) {
        // Uses DefaultFactory.INSTANCE when no factory is given.
        this(store, owner, DefaultFactory.INSTANCE);
    }

    public MultiTypeHolder(DensityConversions ud) {
        this.type = 20;
        float friction = FlingDefaults.scrollFriction;
        DecayParams params = new DecayParams();
        params.friction = friction;
        float density = ud.getDensity();
        float rate = DecayConstants.DECELERATION_RATE;
        // Physical deceleration coefficient scaled by the screen density
        params.physicalCoefficient = density * 386.0878F * 160.0F * 0.84F;
        VarHandle.storeStoreFence();
        this.value = params;
    }

    /**
     * Builds times.length − 1 segments, one for each pair of adjacent keyframes. Each segment
     * holds one arc per coordinate pair in the start point, so a 4-float point gives 2 arcs. The
     * mode picked for a segment stays in force for codes outside 0–5.
     */
    public MultiTypeHolder(int[] modes, float[] times, float[][] points) {
        this.type = 4;
        int segmentCount = times.length - 1;
        SplineSegment[][] segments = new SplineSegment[segmentCount][];
        int startMode = 1;
        int mode = 1;
        int next;
        for (int index = 0; index < segmentCount; index = next) {
            // Code 0 makes the segment linear, codes 1 and 2 fix the start orientation, and code 3
            // switches it. For example, the codes 3, 3 give orientation 2 and then 1, because
            // startMode begins at 1.
            int modeCode = modes[index];
            if (modeCode == 0) {
                mode = 3;
            } else if (modeCode == 1) {
                startMode = 1;
                mode = startMode;
            } else if (modeCode == 2) {
                startMode = 2;
                mode = startMode;
            } else if (modeCode == 3) {
                // Alternate between the two start orientations
                if (startMode != 1) {
                    startMode = 1;
                } else {
                    startMode = 2;
                }
                mode = startMode;
            } else if (modeCode == 4) {
                mode = 4;
            } else if (modeCode == 5) {
                mode = 5;
            }
            float[] startPoints = points[index];
            next = index + 1;
            float[] endPoints = points[next];
            float startTime = times[index];
            float endTime = times[next];
            int half = startPoints.length / 2;
            int arcCount = startPoints.length % 2 + half;
            SplineSegment[] arcs = new SplineSegment[arcCount];
            for (int arcIndex = 0; arcIndex < arcCount; arcIndex++) {
                int offset = arcIndex * 2;
                float x1 = startPoints[offset];
                float y1 = startPoints[offset + 1];
                float x2 = endPoints[offset];
                float y2 = endPoints[offset + 1];
                SplineSegment arc = new SplineSegment();
                arc.time1 = startTime;
                arc.time2 = endTime;
                arc.x1 = x1;
                arc.y1 = y1;
                arc.x2 = x2;
                arc.y2 = y2;
                float dx = x2 - x1;
                float dy = y2 - y1;
                // Mode 1 always flips, mode 4 flips when the arc rises (dy > 0), mode 5 flips when
                // dy < 0, and mode 2 never flips.
                boolean flip = mode == 1 || (mode == 4 ? dy > 0.0F : mode == 5 && dy < 0.0F);
                float sign = flip ? -1.0F : 1.0F;
                arc.verticalSign = sign;
                float oneOverDeltaTime = arc.oneOverDeltaTime = 1.0F / (endTime - startTime);
                float[] lut = arc.lut = new float[101];
                boolean linear = mode == 3;
                // An ellipse is built only for a non-linear mode when both |dx| and |dy| are at
                // least 0.001. Otherwise the arc is treated as a straight line, because a
                // near-zero axis cannot form a usable quarter ellipse.
                if (!linear && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
                    arc.ellipseA = dx * sign;
                    arc.ellipseB = dy * -sign;
                    // The flip flag decides which endpoint supplies each centre coordinate, so the
                    // quarter ellipse bends the opposite way when flipped.
                    arc.centerX = flip ? x2 : x1;
                    arc.centerY = flip ? y1 : y2;
                    float height = y1 - y2;
                    float[] tempValues = ComposeDialogsKt.scratch;
                    float lastY = height;
                    float distance = 0.0F;
                    float lastX = 0.0F;
                    // Walks the quarter ellipse in 90 one-degree steps and stores the running
                    // chord length at each step, which approximates arc length as a function of
                    // angle.
                    for (int step = 1; step <= 90; step++) {
                        double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                        float sin = (float) Math.sin(angle);
                        float cos = (float) Math.cos(angle);
                        float px = dx * sin;
                        float stepX = px - lastX;
                        float py = cos * height;
                        lastX = px;
                        distance += (float) Math.hypot(stepX, py - lastY);
                        tempValues[step] = distance;
                        lastY = py;
                    }
                    arc.arcLength = distance;
                    // Dividing by the total length turns the table into fractions, so entry 90
                    // becomes 1.
                    for (int step = 1; step <= 90; step++) {
                        tempValues[step] /= distance;
                    }
                    // Map evenly spaced arc-length fractions to angle progress
                    for (int slot = 0; slot < 101; slot++) {
                        float fraction = slot / 100.0F;
                        // Worked example: if fraction 0.5 falls between 0.49 at step 44 and 0.51
                        // at step 45, binarySearch returns −46, so insertion is 46 and lower is
                        // 44, and the slot becomes ((0.5 − 0.49) / 0.02 + 44) / 90 ≈ 0.494.
                        int found = Arrays.binarySearch(tempValues, 0, 91, fraction);
                        if (found >= 0) {
                            lut[slot] = found / 90.0F;
                        } else if (found == -1) {
                            lut[slot] = 0.0F;
                        } else {
                            int insertion = -found;
                            int lower = insertion - 2;
                            float lowerValue = tempValues[lower];
                            lut[slot] = ((fraction - lowerValue) / (tempValues[insertion - 1] - lowerValue) + lower) / 90.0F;
                        }
                    }
                    // Velocity is arc length per unit time, because oneOverDeltaTime is 1 /
                    // (endTime − startTime).
                    arc.arcVelocity = arc.arcLength * arc.oneOverDeltaTime;
                } else {
                    // For a line, centerX and centerY hold per-unit-time velocity components
                    // instead of a centre, and the NaN axes mark that there is no ellipse.
                    arc.arcVelocity = (arc.arcLength = (float) Math.hypot(dy, dx)) * oneOverDeltaTime;
                    arc.centerX = dx * oneOverDeltaTime;
                    arc.centerY = dy * oneOverDeltaTime;
                    arc.ellipseA = Float.NaN;
                    arc.ellipseB = Float.NaN;
                    linear = true;
                }
                arc.linear = linear;
                // The fence orders the arc's field writes before the arc is stored into the array.
                VarHandle.storeStoreFence();
                arcs[arcIndex] = arc;
            }
            segments[index] = arcs;
        }
        this.value = segments;
    }

    static {
        // Runs once at class load, filling the static fields before any instance code can read
        // them.
        DEFAULT_CONFIG = new GradientConfig(0, 0, 0, false, false);
        MultiTypeHolder bradford = new MultiTypeHolder(1, false);
        float[] matrix = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        bradford.value = matrix;
        VarHandle.storeStoreFence();
        BRADFORD_ADAPTATION = bradford;
        cache = new AppUtils(21);
    }

    /**
     * Spins until putIfAbsent stores this node under the key, sleeping 10 ms between attempts.
     * Because the elapsed time is compared with Long.MAX_VALUE, in practice the wait ends only
     * when the key becomes free or sleep throws InterruptedException.
     */
    public LockNode acquireLock(final String key) throws InterruptedException, SimpleLockManager.LockFailedException {

        LockNode node = new LockNode();
        node.manager = this;
        node.key = key;

        // The node's fields are ordered before its publication into the shared map, so another
        // thread that finds it there sees the manager and key set.
        VarHandle.storeStoreFence();

        long start = System.nanoTime();
        while (((ConcurrentHashMap) this.value).putIfAbsent(key, node) != null) {
            if (System.nanoTime() - start >= Long.MAX_VALUE) {
                throw new SimpleLockManager.LockFailedException();
            }
            Thread.sleep(10);
        }

        return node;
    }

    /**
     * Converts nanoseconds to whole milliseconds by integer division, so 16,700,000 ns becomes 16
     * ms. It then adds the fling's travelled position to the start value f.
     */
    @Override
    public float interpolate(float f, float f2, long j) {
        long millis = j / 1000000;
        return ((DecayParams) this.value).flingInfo(f2).position(millis) + f;
    }

    @Override
    public String getLabel() {
        return ((ValueTable) this.value).sql;
    }

    /**
     * Delivers an activity result to the fragment of the most recent launch, because pollLast
     * takes the newest record. If there is no record, or the fragment cannot be found, the result
     * is dropped.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.value;
        PendingResult pendingResult = (PendingResult) fragmentManager.mLaunchedFragments.pollLast();
        if (pendingResult == null) {
            String message = "No Activities were started for result for " + this;
            return;
        }
        String str = pendingResult.who;
        int requestCode = pendingResult.requestCode;
        Fragment fragmentByWho = fragmentManager.mFragmentStore.findFragmentByWho(str);
        if (fragmentByWho == null) {
            String message = "Activity result delivered for unknown Fragment " + str;
            return;
        }
        fragmentByWho.onActivityResult(requestCode, result.resultCode, result.data);
    }

    /**
     * There is nothing to reset.
     */
    @Override
    public void onReset() {
    }

    /**
     * Every code is forwarded to the receiver as its result code. For codes 6 to 8, obj is also
     * cast to Throwable, so any other object type makes that cast fail.
     */
    @Override
    public void onItemEvent(int i, Object obj) {
        switch (i) {
            default:
                if (i == 6 || i == 7 || i == 8) {
                    Throwable th = (Throwable) obj;
                }
                ((ProfileInstallReceiver) this.value).setResultCode(i);
                return;
        }
    }

    /**
     * Binds parameters by their 1-based index, so slot 0 of each array is never read. Type codes 1
     * to 5 select long, double, string, blob or null; any other code, such as 0, leaves that
     * parameter unbound.
     */
    @Override
    public void writeFields(DispatchWriter dh) {
        ValueTable binarySearcher = (ValueTable) this.value;
        int length = binarySearcher.bindingTypes.length;
        for (int i = 1; i < length; i++) {
            int bindingType = binarySearcher.bindingTypes[i];
            if (bindingType == 1) {
                dh.bindLong(i, binarySearcher.longBindings[i]);
            } else if (bindingType == 2) {
                dh.bindDouble(i, binarySearcher.doubleBindings[i]);
            } else if (bindingType == 3) {
                String str = binarySearcher.stringBindings[i];
                // A null string or blob in a slot marked 3 or 4 throws NullPointerException here
                // instead of being bound.
                str.getClass();
                dh.bindString(i, str);
            } else if (bindingType == 4) {
                byte[] blob = binarySearcher.blobBindings[i];
                blob.getClass();
                dh.bindBlob(i, blob);
            } else if (bindingType == 5) {
                dh.bindNull(i);
            }
        }
    }

    /**
     * The index is ignored: every i returns the same easing spec.
     */
    @Override
    public FloatEasing get(int i) {
        return (FloatEasingSpec) this.value;
    }

    @Override
    public float getDefaultValue() {
        return 0.0f;
    }

    /**
     * Fling duration: exp(deceleration / (rate − 1)) gives seconds, ×1000 gives milliseconds, and
     * that is truncated to a long before ×1,000,000 gives nanoseconds, so the result is always a
     * whole number of milliseconds.
     */
    @Override
    public long toLong(float f) {
        DecayParams params = (DecayParams) this.value;
        params.getClass();
        float[] table = FlingMath.splineTable;
        return (long) (Math.exp(FlingMath.splineDeceleration(f, params.friction * params.physicalCoefficient)
                / (DecayConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L;
    }

    /**
     * Computes the total fling distance for velocity f2 from the same spline deceleration as
     * toLong, gives it the sign of the velocity and adds it to the start value f. A zero velocity
     * has signum 0, so f is returned unchanged.
     */
    @Override
    public float scaleBy(float f, float f2) {
        DecayParams params = (DecayParams) this.value;
        params.getClass();
        float[] table = FlingMath.splineTable;
        float friction = params.friction;
        float coefficient = params.physicalCoefficient;
        double deceleration = FlingMath.splineDeceleration(f2, friction * coefficient);
        double rate = DecayConstants.DECELERATION_RATE;
        float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * (friction * coefficient));
        return Math.signum(f2) * distance + f;
    }

    /**
     * Repositions the action-mode view below the system insets and shows or hides a status-bar
     * guard view. When the guard takes the top inset, the insets are rebuilt with a new top value,
     * and the result is then passed through the view's own inset handling.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat next = windowInsetsCompat;
        WindowInsetsImpl impl = windowInsetsCompat.impl;
        // Saved so that the insets are rebuilt at the end only if the top value changed.
        int originalTop = impl.getSystemWindowInsets().top;
        ToolbarHost toolbarWidgetWrapper = (ToolbarHost) this.value;
        Context context = toolbarWidgetWrapper.context;
        int newTop = impl.getSystemWindowInsets().top;
        View actionModeView = toolbarWidgetWrapper.actionModeView;
        boolean showStatusGuard;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) toolbarWidgetWrapper.actionModeView.getLayoutParams();
            boolean layoutChanged;
            if (toolbarWidgetWrapper.actionModeView.isShown()) {
                // The two rects are created on first use and then reused on later calls.
                if (toolbarWidgetWrapper.tempRect1 == null) {
                    toolbarWidgetWrapper.tempRect1 = new Rect();
                    toolbarWidgetWrapper.tempRect2 = new Rect();
                }
                Rect rect = toolbarWidgetWrapper.tempRect1;
                Rect rect2 = toolbarWidgetWrapper.tempRect2;
                rect.set(impl.getSystemWindowInsets().left, impl.getSystemWindowInsets().top,
                        impl.getSystemWindowInsets().right, impl.getSystemWindowInsets().bottom);
                ViewPositionUtils.computeFitSystemWindows(toolbarWidgetWrapper.subDecor, rect, rect2);
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup = toolbarWidgetWrapper.subDecor;
                WeakHashMap viewMap = ViewCompatHelper2.viewMap;
                WindowInsetsCompat rootInsets = WindowInsetsHelper.getRootWindowInsets(viewGroup);
                int rootLeft = rootInsets == null ? 0 : rootInsets.impl.getSystemWindowInsets().left;
                int rootRight = rootInsets == null ? 0 : rootInsets.impl.getSystemWindowInsets().right;
                // The margins are written only when one of them differs, so unchanged insets do
                // not trigger a new layout pass.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
                        && marginLayoutParams.rightMargin == right) {
                    layoutChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // The guard is created only once, when there is a top inset; it starts hidden (8
                // is GONE) and its final visibility is set after this block. Gravity 51 is TOP |
                // LEFT, and the width -1 is MATCH_PARENT.
                if (top > 0 && toolbarWidgetWrapper.statusGuard == null) {
                    View guardView = new View(context);
                    toolbarWidgetWrapper.statusGuard = guardView;
                    guardView.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    toolbarWidgetWrapper.subDecor.addView(toolbarWidgetWrapper.statusGuard, -1, layoutParams);
                } else {
                    View guardView = toolbarWidgetWrapper.statusGuard;
                    if (guardView != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft
                                || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            toolbarWidgetWrapper.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = toolbarWidgetWrapper.statusGuard;
                showStatusGuard = statusGuard != null;
                // The light colour is used when the window asks for a light status bar (flag
                // 8192).
                if (showStatusGuard && statusGuard.getVisibility() != 0) {
                    View guard = toolbarWidgetWrapper.statusGuard;
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 8192) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // Unless action mode overlays the content, the guard covers the top inset, so the
                // inset passed on becomes 0.
                if (!toolbarWidgetWrapper.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
                layoutChanged = true;
            } else {
                showStatusGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                toolbarWidgetWrapper.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View statusGuard = toolbarWidgetWrapper.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(showStatusGuard ? 0 : 8);
        }
        if (originalTop != newTop) {
            int left = impl.getSystemWindowInsets().left;
            int right = impl.getSystemWindowInsets().right;
            int bottom = impl.getSystemWindowInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            InsetsApplier builder;
            // The builder class is chosen by SDK level; all four builders receive the same left,
            // right and bottom values with only the top replaced.
            if (sdk >= 36) {
                builder = new Api36Insets(windowInsetsCompat);
            } else if (sdk >= 35) {
                builder = new Api35Insets(windowInsetsCompat);
            } else if (sdk >= 34) {
                builder = new ConfigurableBase(windowInsetsCompat);
            } else {
                builder = new ViewBase(windowInsetsCompat);
            }
            builder.setSystemWindowInsets(InsetsBuilder.of(left, newTop, right, bottom));
            next = builder.build();
        }
        WeakHashMap viewMap = ViewCompatHelper2.viewMap;
        WindowInsets windowInsets = next.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets dispatchApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
            // If the view's own handler changed the insets, its version is returned in place of
            // the rebuilt one.
            if (!dispatchApplyWindowInsets.equals(windowInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(view, dispatchApplyWindowInsets);
            }
        }
        return next;
    }

    /**
     * Returns the fling velocity for start velocity f at the whole-millisecond time derived from j
     * nanoseconds.
     */
    @Override
    public float fromLong(long j, float f) {
        long millis = j / 1000000;
        return ((DecayParams) this.value).flingInfo(f).velocity(millis);
    }

    /**
     * Looks up the ViewModel under the default-key prefix plus the class's qualified name. Local
     * and anonymous classes have no qualified name, so they go through the error helper and get
     * null.
     */
    public ClassBase getViewModel(final ClassLike kClass) {
        kClass.getClass();
        FontTable provider = (FontTable) this.value;
        String name = kClass.getQualifiedName();
        if (name != null) {
            return provider.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        ThrowHelpers.error("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Walks the descriptor bytes as tag, length and body entries. Only tag 134 is parsed, and its
     * services replace the holder's list; if no such tag appears, the holder's own list is
     * returned. After each descriptor the cursor jumps to its declared end, however many bytes
     * were read.
     */
    public List parseCaptions(TaskHolder jb1) {
        List list = (List) this.value;

        ByteCursor pu = new ByteCursor((byte[]) jb1.descriptorBytes);

        while (pu.bytesLeft() > 0) {
            int type = pu.readUnsignedByte();
            int sectionLength = pu.readUnsignedByte();
            int nextPosition = pu.position + sectionLength;
            if (type == 134) {
                list = new ArrayList();
                // The low 5 bits of the count byte give the service count.
                int serviceCount = pu.readUnsignedByte() & 31;
                for (int j = 0; j < serviceCount; j++) {
                    String language = pu.readString(3, StandardCharsets.UTF_8);
                    int serviceNumberByte = pu.readUnsignedByte();
                    // When bit 7 is set the service is CEA-708, and its number is the low 6 bits;
                    // for example, 0xC3 gives service 3. When bit 7 is clear the service is
                    // CEA-608 on channel 1.
                    boolean z = (serviceNumberByte & 128) != 0;
                    int serviceNumber = z ? serviceNumberByte & 63 : 1;
                    String mimeType = z ? "application/cea-708" : "application/cea-608";
                    byte hflecsFlags = (byte) pu.readUnsignedByte();
                    pu.skipBytes(1);
                    // The easy-reader bit (64) becomes the single initialization byte, {1} or {0},
                    // and this data is added only for 708 services.
                    boolean isEasyRead = (hflecsFlags & 64) != 0;
                    List list2 = null;
                    if (z) {
                        byte[] emptyBytes = CaptionConstants.EMPTY_BYTES;
                        list2 = Collections.singletonList(isEasyRead ? new byte[]{1} : new byte[]{0});
                    }
                    FormatBuilder botsBuilder = new FormatBuilder();
                    botsBuilder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
                    botsBuilder.language = language;
                    botsBuilder.accessibilityChannel = serviceNumber;
                    botsBuilder.initializationData = list2;
                    list.add(botsBuilder.build());
                }
            }
            pu.setPosition(nextPosition);
        }

        return list;
    }

    /**
     * Returns false for a negative or out-of-range index, and also for a slot whose value is null.
     */
    public boolean hasItem(final int i) {
        if (i >= 0) {
            TypeList items = (TypeList) this.value;
            if (i < items.size) {
                ListItem item = (ListItem) items.get(i).value;
                return item != null;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Returns null on failure instead of throwing. The thread's interrupt flag is set again so
     * that callers can still see the interruption.
     */
    public LockNode tryAcquireLock(String key) {
        try {
            return this.acquireLock(key);
        } catch (SimpleLockManager.LockFailedException e) {
            ErrorUtil.report(e);
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ErrorUtil.report(e);
            return null;
        }
    }

    /**
     * Hands the view, the held AutofillManager, the id and the flag to the shared notifyAutofill
     * helper.
     */
    public void notifyAutofill(View view, int i, boolean z) {
        ComposeDialogsKt.notifyAutofill(view, (AutofillManager) this.value, i, z);
    }

    public void refresh() {
        Insta360Scope scope = (Insta360Scope) this.value;
        // Schedules a StartupTask bound to the same scope.
        scope.execute(new StartupTask(scope, 1));
    }

    /**
     * Searches the start of the input for ID3 tags through a sliding 10-byte window. The first tag
     * found is decoded and later tags are skipped. The search stops at end of input, at a
     * recognised MP3 frame header, or after i bytes. Before returning, the peek position is moved
     * past all the tags, so the caller resumes after them.
     */
    public MetadataResult parseMetadata(ExtractorInputReader kx, ErrorUtil n, int i) throws IOException {
        ByteCursor f = (ByteCursor) this.value;
        MetadataResult metadata = null;
        int totalBytesSearched = 0;
        int windowSize = 10;

        while (true) {
            // Each pass peeks one more byte at readPos − 1, so bytes [bytePos, readPos) always
            // hold the latest 10 bytes.
            for (int bytesInWindow = 0; ; bytesInWindow++) {
                int bytePos = bytesInWindow % windowSize;
                int readPos = bytePos + windowSize;

                if (bytePos == 0 && bytesInWindow != 0) {
                    // Move the upper half of the buffer to the front
                    byte[] data = f.data;
                    // Worked example: at bytesInWindow 10, bytePos is 0, so data[10..18] moves to
                    // data[0..8] and the new byte is peeked into data[9]. This is why the buffer
                    // is grown to 20 bytes.
                    System.arraycopy(data, windowSize, data, 0, windowSize - 1);
                }

                // The first pass peeks a whole window, later passes one byte at a time
                int bytesToPeek = (bytesInWindow == 0) ? windowSize : 1;
                try {
                    kx.peekFully(readPos - bytesToPeek, bytesToPeek, f.data);
                } catch (EOFException e) {
                    kx.resetPeekPosition();
                    kx.advancePeekPosition(totalBytesSearched);
                    return metadata;
                }

                f.setPosition(bytePos);
                f.setLimit(readPos);

                if (f.bytesLeft() < 3) {
                    ErrorUtil.checkBounds(f.position, f.limit);
                    return null;
                }

                int id = f.readUnsignedInt24();
                // The cursor is rewound to the tag start so that the header can be copied and the
                // frame check below can reread these bytes.
                int headerStart = f.position -= 3;

                // "ID3" tag header
                if (id == 4801587) {
                    // Skipping 6 bytes from the tag start lands on the 4-byte synch-safe size,
                    // which does not count the 10-byte header.
                    f.skipBytes(6);
                    int sizeRaw = f.readSynchSafeInt();
                    int size = sizeRaw + 10;

                    // Only the first tag is decoded. Later tags are skipped by peek position but
                    // still count toward totalBytesSearched.
                    if (metadata == null) {
                        byte[] metadataBuffer = new byte[size];
                        System.arraycopy(f.data, headerStart, metadataBuffer, 0, 10);
                        kx.peekFully(10, sizeRaw, metadataBuffer);
                        metadata = new Id3Parser(n).decode(size, metadataBuffer);
                    } else {
                        kx.advancePeekPosition(sizeRaw);
                    }
                    totalBytesSearched += size;
                    // Leaving the inner loop starts a fresh 10-byte peek just after the tag.
                    break;
                }

                // A byte position without a valid frame header keeps the scan going until i bytes
                // have been examined; a valid header stops it at once.
                if (Mp3Tables.getFrameSize(f.readInt()) == -1) {

                    if (bytesInWindow == 0) {
                        f.ensureCapacity(20);
                    }

                    if (bytesInWindow + 1 <= i) continue;
                }

                kx.resetPeekPosition();
                kx.advancePeekPosition(totalBytesSearched);
                return metadata;
            }
        }
    }

    /**
     * Resets the canvas argument type to FloatType; a null canvas throws NullPointerException at
     * getClass.
     */
    public void clearState() {
        Canvas2 canvas = (Canvas2) this.value;
        canvas.getClass();
        canvas.argumentType = ArgumentType.FloatType;
    }

    /**
     * Type 26 builds a registry for install-status broadcasts from the nested holder's context,
     * using the application context when it is non-null. Every other type returns the held
     * context. In both cases a null context is reported through WarningLog and null is returned.
     */
    @Override
    public Object provideContext() {
        int c = this.type;
        switch (c) {
            case 26:
                final Context app = ((FontTypefaceResolver) ((MultiTypeHolder) this.value).value).context;
                if (app != null) {
                    final SentinelToken sentinelToken = new SentinelToken("AppUpdateListenerRegistry");
                    final IntentFilter filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
                    final ListenerRegistry registry = new ListenerRegistry();
                    registry.listeners = new HashSet<>();
                    registry.receiver = null;
                    registry.token = sentinelToken;
                    registry.intentFilter = filter;
                    Context applicationContext = app.getApplicationContext();
                    registry.context = applicationContext != null ? applicationContext : app;
                    // The registry's fields are ordered before it is returned for publication.
                    VarHandle.storeStoreFence();
                    return registry;
                } else {
                    WarningLog.warn("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }

            default:
                Context context = ((FontTypefaceResolver) this.value).context;
                if (context != null) {
                    return context;
                } else {
                    WarningLog.warn("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
        }
    }

}
