/*
 * Provides a shared default pager layout state, a remembered pager-state factory for composition,
 * and a helper that computes a scroll distance. DEFAULT_STATE is built once from an empty item
 * list, horizontal orientation, zero sizes and offsets, default layout constants, a
 * MeasureResultStub with an empty list, a scope on the empty coroutine context, EMPTY_STATE and a
 * constraints value. rememberScrollMeasurer uses the composer's changed-bit groups to decide
 * whether to rebuild its state factory, then hands the factory to a saver-backed remember.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class DefaultLayoutState {

    public static final IdentityScale EMPTY_STATE = new IdentityScale();

    public static final LayoutInfo DEFAULT_STATE;

    static {
        EmptyList list = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Horizontal;
        LayoutConstants constants = LayoutConstants.DEFAULT;
        MeasureResultStub result = new MeasureResultStub(2);
        result.map = CollectionsKt.emptyList();
        // The fence publishes the stub's list before the stub is placed inside DEFAULT_STATE.
        VarHandle.storeStoreFence();
        CoroutineScopeRef scope = MediaCodecUtils.createScope(EmptyCoroutineContext.INSTANCE);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        DEFAULT_STATE = new LayoutInfo(
                list,
                0,
                0,
                0,
                orientation,
                0,
                0,
                0,
                constants,
                result,
                scope,
                EMPTY_STATE,
                constraints
        );
    }

    public static final PagerStateImpl rememberScrollMeasurer(int initialPage, Function0 pageCount,
                                                              CompositionHandle composer, int changed, int defaults) {
        // Bit 0 of defaults means initialPage was not supplied, so it falls back to 0.
        if ((defaults & 1) != 0) {
            initialPage = 0;
        }

        Object[] inputs = new Object[0];
        CameraValueHelper saver = PagerStateImpl.STATE_SAVER;

        // This tests the bit group (changed & 14) for initialPage: a value above 4 after xor with
        // 6 asks the composer to compare; otherwise a group value of 4 means changed. Example:
        // changed=0 gives 6, so the composer compares initialPage; changed=4 gives 2, and (4 &
        // 6)==4 marks it changed.
        boolean pageChanged = (((changed & 14) ^ 6) > 4
                && ((CompositionHandleImpl) composer).changedInt(initialPage))
                || (changed & 6) == 4;

        // The same test on the next bit group (112/48/32) compares a fixed offset of 0.0F.
        boolean offsetChanged = (((changed & 112) ^ 48) > 32
                && ((CompositionHandleImpl) composer).changedFloat(0.0F))
                || (changed & 48) == 32;

        // The same test on the third bit group (896/384/256) compares the pageCount lambda by
        // instance.
        boolean countChanged = (((changed & 896) ^ 384) > 256
                && ((CompositionHandleImpl) composer).changedInstance(pageCount))
                || (changed & 384) == 256;

        CompositionHandleImpl impl = (CompositionHandleImpl) composer;
        Object remembered = impl.rememberedValue();
        // The factory is rebuilt when any input changed or nothing has been remembered yet;
        // otherwise the factory remembered in an earlier composition is reused.
        if ((pageChanged | offsetChanged | countChanged) || remembered == Composer.Companion.getEmpty()) {

            StateFactoryLambda factory = new StateFactoryLambda(1);
            remembered = factory;
            factory.initialPage = initialPage;
            factory.pageCount = pageCount;
            // The fence publishes initialPage and pageCount before the factory is stored in the
            // composer.
            VarHandle.storeStoreFence();

            impl.updateRememberedValue(remembered);
        }

        PagerStateImpl state = (PagerStateImpl) CameraComposeUtils
                .rememberSaved(inputs, saver, (Function0) remembered, impl, 0);

        // This runs on every call, so the state holds the latest pageCount lambda even when the
        // factory was reused.
        state.pageCountState.setValue(pageCount);
        return state;
    }

    public static final long clampedScrollDistance(LayoutInfo info, int pageCount) {
        int spacing = info.pageSpacing;
        // Example: 3 pages of size 100 with spacing 10, no start offset and no padding give 3*110
        // - 10 = 320; the trailing spacing is removed once.
        long total = (long) pageCount * (info.pageSize + spacing)
                + -info.viewportStartOffset + info.afterContentPadding - spacing;

        // Horizontal orientation reads the high 32 bits of viewportSize; vertical reads the low 32
        // bits.
        int viewport = info.orientation == Orientation.Horizontal ?
                (int) (info.viewportSize() >> 32) : (int) (info.viewportSize() & 0xffffffffL);
        info.snapPosition.getClass();
        // discount is the viewport minus CursorUtil.clamp(0, 0, viewport), and it is subtracted
        // from the total.
        long discount = viewport - CursorUtil.clamp(0, 0, viewport);

        long distance = total - discount;
        // Negative results are clamped to 0.
        return distance < 0L ? 0L : distance;
    }
}
