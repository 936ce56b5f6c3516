/*
 * Layout step for vertically scrolling text. It measures the child, caps the reported height at
 * the maximum height allowed by the constraints, and hands the placeable and the capped height to
 * a placement callback. equals and hashCode cover the scroller position, cursor offset,
 * transformed text and layout-result provider.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollModifier implements MediaSourceFactory
{

    public ScrollerPosition scrollerPosition;
    public int cursorOffset;
    public TransformedText transformedText;
    public Function0 textLayoutResultProvider;

    @Override
    public final MeasureResult createPeriod(final ScopedLauncher measure, final IndexedTimeline measurable, long constraints) {
        final Placeable placeable = measurable.lookupAt(SizeUtils.copyConstraints(0, constraints, 0, 0, Integer.MAX_VALUE, 7));
        // The child may be taller than allowed. For example, a measured height of 900 with a max
        // height of 600 reports 600.
        final int min = Math.min(placeable.measuredHeight, SizeUtils.maxHeight(constraints));
        final int width = placeable.measuredWidth;
        // The callback carries this modifier, the placeable and the capped height into the
        // placement step started by launchWithDefaults.
        final ActionCallback functionReference = new ActionCallback(3);
        functionReference.owner = this;
        functionReference.state = placeable;
        functionReference.index = min;
        // The fence orders the callback's field stores before the callback is passed on.
        VarHandle.storeStoreFence();
        return ScopedLauncher.launchWithDefaults(measure, width, min, functionReference);
    }

    @Override
    public final boolean equals(final Object context) {
        if (this != context) {
            if (!(context instanceof VerticalScrollModifier)) {
                return false;
            }
            final VerticalScrollModifier verticalScrollModifier = (VerticalScrollModifier)context;
            // scrollerPosition is compared by reference, while transformedText and the provider
            // are compared by value.
            if (this.scrollerPosition != verticalScrollModifier.scrollerPosition || this.cursorOffset != verticalScrollModifier.cursorOffset || !this.transformedText.equals(verticalScrollModifier.transformedText) || !Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollModifier.textLayoutResultProvider)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.textLayoutResultProvider.hashCode() + (this.transformedText.hashCode() + CommonUtils.hashInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        sb.append(this.scrollerPosition);
        sb.append(", cursorOffset=");
        sb.append(this.cursorOffset);
        sb.append(", transformedText=");
        sb.append(this.transformedText);
        sb.append(", textLayoutResultProvider=");
        sb.append(this.textLayoutResultProvider);
        sb.append(')');
        return sb.toString();
    }
}
