/*
 * Pager state that takes its page count from a Function0 held in snapshot state, so swapping the
 * supplier and reading m() both go through Compose snapshots. The constructor checks the initial
 * offset fraction, then seeds the scroll position, scroll state, player state and item registry
 * from page i. Its boolean snapshot flags all start false. Several helpers receive this instance
 * as owner, so they read its fields when invoked rather than at construction. STATE_SAVER pairs a
 * save lambda with a restore lambda.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public final class PagerStateImpl extends androidx.compose.foundation.pager.d {
    public static final CameraValueHelper STATE_SAVER = CodecFormatUtils.createSaver(new PagerSaveLambda(6), new ConfigLambda(25));
    public final MutableBooleanState pageCountState;

    public PagerStateImpl(int i, float f, Function0 function0) {
        // The offset fraction must lie in [-0.5, 0.5], and NaN also fails because both comparisons
        // are false. For example, f = 0.6 is reported through throwIllegalArgument with the value
        // in the message.
        if (!(-0.5d <= f && f <= 0.5d)) {
            PreconditionsKt2.throwIllegalArgument("currentPageOffsetFraction " + f + " is not within the range -0.5 to 0.5");
        }
        this.c = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(DimensionPair.of(0L), null, 2, null);
        PagerScrollPosition scrollPosition = new PagerScrollPosition();
        scrollPosition.owner = this;
        scrollPosition.pageState = new ParcelableIntState(i);
        scrollPosition.offsetState = new ParcelableFloatState(f);
        scrollPosition.rangeWindow = new VisibleRangeWindow(i, 30, 100);
        // Each fence publishes a helper's fields before the helper is stored or passed on; the
        // same pattern recurs throughout the constructor.
        VarHandle.storeStoreFence();
        this.d = scrollPosition;
        this.e = i;
        this.g = Long.MAX_VALUE;
        PagerDerivedLambda derivedLambda = new PagerDerivedLambda(0);
        derivedLambda.owner = this;
        VarHandle.storeStoreFence();
        this.k = GraphicsUtils.createScrollState(derivedLambda);
        this.l = true;
        LayoutInfo layoutInfo = DefaultLayoutState.DEFAULT_STATE;
        StatePolicies layoutPolicy = StatePolicies.LAYOUT_POLICY;
        this.m = new MutableBooleanState(layoutInfo, layoutPolicy);
        this.n = DefaultLayoutState.EMPTY_STATE;
        this.p = CodecFormatUtils.createHolder();
        this.q = new ParcelableIntState(-1);
        this.r = new ParcelableIntState(i);
        StatePolicies derivedPolicy = StatePolicies.DERIVED_POLICY;
        Provider provider = new Provider(0);
        provider.owner = this;
        VarHandle.storeStoreFence();
        // Derived values from providers 0 and 1 are registered under the derived policy; their
        // return values are not kept here.
        androidx.compose.runtime.h.d(derivedPolicy, provider);
        Provider provider2 = new Provider(1);
        provider2.owner = this;
        VarHandle.storeStoreFence();
        androidx.compose.runtime.h.d(derivedPolicy, provider2);
        PagerDerivedLambda derivedLambda2 = new PagerDerivedLambda(1);
        derivedLambda2.owner = this;
        VarHandle.storeStoreFence();
        PlayerState playerState = new PlayerState(derivedLambda2);
        this.s = playerState;
        PageCountLambda pageCountLambda = new PageCountLambda(0);
        pageCountLambda.owner = this;
        VarHandle.storeStoreFence();
        Provider provider3 = new Provider(2);
        provider3.owner = this;
        VarHandle.storeStoreFence();
        // The registry gets the page-count lambda and the player state. It starts with empty maps,
        // set and list, lastIndex -1, and an inverted range whose start is MAX_VALUE and end is
        // MIN_VALUE.
        PagerItemRegistry registry = new PagerItemRegistry();
        registry.pageCount = pageCountLambda;
        MutableIntMap emptyMap = MapCollections.EMPTY_MAP;
        registry.keyToIndex = new MutableIntMap();
        registry.activeIndices = new IntHashSet();
        int emptyCapacity = IntCollections.EMPTY_CAPACITY;
        registry.indexList = new MutableIntList();
        registry.indexToKey = new MutableIntMap();
        registry.lastIndex = -1;
        registry.rangeStart = Integer.MAX_VALUE;
        registry.rangeEnd = Integer.MIN_VALUE;
        registry.player = playerState;
        TaggedHolder taggedHolder = new TaggedHolder(13);
        taggedHolder.action = provider3;
        VarHandle.storeStoreFence();
        registry.holder = taggedHolder;
        VarHandle.storeStoreFence();
        this.t = registry;
        this.u = new Canvas2(10);
        this.v = new SuspendableAction();
        this.w = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        LayoutCallbackLambda layoutCallback = new LayoutCallbackLambda(2);
        layoutCallback.owner = this;
        VarHandle.storeStoreFence();
        this.x = layoutCallback;
        ConstraintsFactory.create(0, 0, 0, 0, 15);
        this.y = new ItemPrefetchState();
        this.z = WhiteBalanceUiKt.createDefaultState();
        this.A = WhiteBalanceUiKt.createDefaultState();
        Boolean valueOf2 = Boolean.FALSE;
        this.B = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(valueOf2, null, 2, null);
        this.C = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(valueOf2, null, 2, null);
        this.D = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(valueOf2, null, 2, null);
        this.E = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(valueOf2, null, 2, null);
        // The state holds the supplier rather than a count, so it is evaluated anew on each read.
        this.pageCountState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(function0, null, 2, null);
    }

    @Override
    public final int m() {
        // Invokes the current supplier on every call; a supplier returning 5 makes m() return 5.
        return ((Number) ((Function0) this.pageCountState.getValue()).invoke()).intValue();
    }
}
