/*
 * Each method holds one branch that casts the incoming value p1 to the type its case expects. It
 * then either writes something derived from p1 into the shared MutableState owner, or reads owner
 * to act on p1. Every branch returns Unit except cases 27 and 28, which return a value. The
 * getClass() calls on a cast argument only serve to throw NullPointerException early when p1 is
 * null. Four branches (12, 17, 23, 24) share one pattern: whenever a text layout reports visual
 * overflow, the stored dimension shrinks by a tenth, so each overflowing layout pass makes it
 * smaller again.
 */
package unnamed;
import android.content.Context;
import android.util.Size;
import android.view.View;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

/**
 * Branches of StateUpdater2.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class StateUpdater2Uncalled {
    /* StateUpdater2 invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The coordinates are stored as given with no null check, so a null p1 is passed
                // straight to setValue.
                this.owner.setValue((LayoutCoordinates) p1);
                return unit;
        }
    }

    /* StateUpdater2 invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                Unit unit2 = Unit.INSTANCE;
                this.owner.setValue((LayoutCoordinates) p1);
                return unit2;
        }
    }

    /* StateUpdater2 invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2:
                Unit unit3 = Unit.INSTANCE;
                ChoiceResult choiceResult = (ChoiceResult) p1;
                // useSecond picks one side of the result: true stores second and false stores
                // first.
                this.owner.setValue(choiceResult.useSecond ? choiceResult.second : choiceResult.first);
                return unit3;
        }
    }

    /* StateUpdater2 invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                Unit unit4 = Unit.INSTANCE;
                List mediaItems = (List) p1;
                MutableState mutableState = this.owner;
                // This is the only branch that checks owner for null; with no state attached the
                // list is dropped and Unit is still returned.
                if (mutableState != null) {
                    mutableState.setValue(mediaItems);
                }
                return unit4;
        }
    }

    /* StateUpdater2 invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5:
                Boolean bool = (Boolean) p1;
                bool.getClass();
                // The Boolean is read only for the null check; the stored value is Dp.of(0.0f)
                // whatever the Boolean holds.
                this.owner.setValue(Dp.of(0.0f));
                return Unit.INSTANCE;
        }
    }

    /* StateUpdater2 invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6:
                Unit unit6 = Unit.INSTANCE;
                ComposeContent content = (ComposeContent) p1;
                content.getClass();
                // The list is read from owner once, and the size, the index lookup and the item
                // content all use that same instance, so they agree on the item count.
                List list = (List) this.owner.getValue();
                int size = list.size();
                IndexLookup indexLookup = new IndexLookup(1);
                indexLookup.items = list;
                // The fence keeps the write of items above from being reordered after later
                // stores, such as the one that hands indexLookup on.
                VarHandle.storeStoreFence();
                ListContentLambda itemContent = new ListContentLambda(0);
                itemContent.items = list;
                itemContent.state = this.owner;
                VarHandle.storeStoreFence();
                content.setContentAt(size, indexLookup, new androidx.compose.runtime.internal.ComposableLambda(802480018, itemContent, true));
                return unit6;
        }
    }

    /* StateUpdater2 invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7:
                Unit unit7 = Unit.INSTANCE;
                // The float held in owner is negated before it is applied as the scale, so a
                // stored 1.5 sets -1.5.
                TypedCallable ref = (TypedCallable) p1;
                ref.getClass();
                ((ScalarTarget) ref).setScale(-((Number) this.owner.getValue()).floatValue());
                return unit7;
        }
    }

    /* StateUpdater2 invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9:
                Unit unit9 = Unit.INSTANCE;
                String str = (String) p1;
                str.getClass();
                // Cases 9 and 10 are identical: the non-null string is stored as is.
                this.owner.setValue(str);
                return unit9;
        }
    }

    /* StateUpdater2 invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10:
                Unit unit10 = Unit.INSTANCE;
                String str2 = (String) p1;
                str2.getClass();
                this.owner.setValue(str2);
                return unit10;
        }
    }

    /* StateUpdater2 invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11:
                Unit unit11 = Unit.INSTANCE;
                // owner holds a function here; the float is passed to it, and owner itself is not
                // changed.
                Float f2 = (Float) p1;
                f2.getClass();
                ((UnaryFunction) this.owner.getValue()).invoke(f2);
                return unit11;
        }
    }

    /* StateUpdater2 invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
            case 12:
                Unit unit12 = Unit.INSTANCE;
                TextLayoutResult textLayoutResult = (TextLayoutResult) p1;
                textLayoutResult.getClass();
                // When the layout reports no overflow, the stored dimension is left alone.
                if (textLayoutResult.hasVisualOverflow()) {
                    long j = ((Dimension) this.owner.getValue()).value;
                    Preconditions.checkValid(j);
                    // Only the bits masked by 0xff00000000L are kept from the old packed value,
                    // and they are repacked with the value scaled by 0.9. A stored 20 becomes 18,
                    // and a second overflow makes it 16.2.
                    this.owner.setValue(Dimension.create(Preconditions.packWithValue(0xff00000000L & j, Dimension.getValue(j) * 0.9f)));
                }
                return unit12;
        }
    }

    /* StateUpdater2 invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15:
                Unit unit15 = Unit.INSTANCE;
                TextLabel textLabel = (TextLabel) p1;
                textLabel.getClass();
                this.owner.setValue(textLabel.text);
                return unit15;
        }
    }

    /* StateUpdater2 invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
            case 16:
                Unit unit16 = Unit.INSTANCE;
                LayoutCoordinates it2 = (LayoutCoordinates) p1;
                it2.getClass();
                // getPackedSize carries the width in the upper 32 bits and the height in the lower
                // 32, so a packed 0x00000280000001E0 becomes Size(640, 480).
                this.owner.setValue(new Size((int) (it2.getPackedSize() >> 32), (int) (it2.getPackedSize() & 4294967295L)));
                return unit16;
        }
    }

    /* StateUpdater2 invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
            case 17:
                Unit unit17 = Unit.INSTANCE;
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) p1;
                textLayoutResult2.getClass();
                if (textLayoutResult2.hasVisualOverflow()) {
                    long j2 = ((Dimension) this.owner.getValue()).value;
                    Preconditions.checkValid(j2);
                    // This is the same shrink by a tenth as case 12.
                    this.owner.setValue(Dimension.create(Preconditions.packWithValue(0xff00000000L & j2, Dimension.getValue(j2) * 0.9f)));
                }
                return unit17;
        }
    }

    /* StateUpdater2 invoke, case 19, as it was. */
    public final void case19() {
        switch (0) {
            case 19:
                // The offset's packed value goes through IndexChecks.toPacked before it is stored
                // as a PackedSize; p1 is cast without a null check.
                this.owner.setValue(PackedSize.fromPackedValue(IndexChecks.toPacked(((Offset) p1).offset)));
                return Unit.INSTANCE;
        }
    }

    /* StateUpdater2 invoke, case 20, as it was. */
    public final void case20() {
        switch (0) {
            case 20:
                Unit unit19 = Unit.INSTANCE;
                // The raw float is copied out of the incoming androidx Dp and stored rewrapped
                // through Dp.of.
                float f3 = ((androidx.compose.ui.unit.Dp) p1).value;
                this.owner.setValue(Dp.of(f3));
                return unit19;
        }
    }

    /* StateUpdater2 invoke, case 21, as it was. */
    public final void case21() {
        switch (0) {
            case 21:
                Unit unit20 = Unit.INSTANCE;
                TypedCallable ref2 = (TypedCallable) p1;
                // A true flag in owner sets the press scale to 0.100000024f, and false sets 1.0f.
                ref2.getClass();
                ((ScalarTarget) ref2).setPressScale(((Boolean) this.owner.getValue()).booleanValue() ? 0.100000024f : 1.0f);
                return unit20;
        }
    }

    /* StateUpdater2 invoke, case 23, as it was. */
    public final void case23() {
        switch (0) {
            case 23:
                Unit unit21 = Unit.INSTANCE;
                TextLayoutResult textLayoutResult4 = (TextLayoutResult) p1;
                textLayoutResult4.getClass();
                if (textLayoutResult4.hasVisualOverflow()) {
                    long j4 = ((Dimension) this.owner.getValue()).value;
                    Preconditions.checkValid(j4);
                    this.owner.setValue(Dimension.create(Preconditions.packWithValue(0xff00000000L & j4, Dimension.getValue(j4) * 0.9f)));
                }
                return unit21;
        }
    }

    /* StateUpdater2 invoke, case 24, as it was. */
    public final void case24() {
        switch (0) {
            case 24:
                Unit unit22 = Unit.INSTANCE;
                TextLayoutResult textLayoutResult5 = (TextLayoutResult) p1;
                textLayoutResult5.getClass();
                if (textLayoutResult5.hasVisualOverflow()) {
                    long j5 = ((Dimension) this.owner.getValue()).value;
                    Preconditions.checkValid(j5);
                    // Unlike cases 12, 17 and 23, the product is computed in double and then
                    // narrowed to float, so the result can differ from the float product in its
                    // last bit.
                    this.owner.setValue(Dimension.create(Preconditions.packWithValue(j5 & 0xff00000000L, (float) (Dimension.getValue(j5) * 0.9))));
                }
                return unit22;
        }
    }

    /* StateUpdater2 invoke, case 25, as it was. */
    public final void case25() {
        switch (0) {
            case 25:
                Unit unit23 = Unit.INSTANCE;
                FocusState it3 = (FocusState) p1;
                it3.getClass();
                // Only whether the target is focused is stored, as a boxed Boolean.
                this.owner.setValue(Boolean.valueOf(it3.isFocused()));
                return unit23;
        }
    }

    /* StateUpdater2 invoke, case 26, as it was. */
    public final void case26() {
        switch (0) {
            case 26:
                Unit unit24 = Unit.INSTANCE;
                this.owner.setValue((LayoutCoordinates) p1);
                return unit24;
        }
    }

    /* StateUpdater2 invoke, case 27, as it was. */
    public final void case27() {
        switch (0) {
            case 27:
                Integer index = (Integer) p1;
                // The media item at the given index in owner's list is looked up and its id
                // returned; an index outside the list makes List.get throw
                // IndexOutOfBoundsException.
                return ((com.obrodex.android.media.model.MediaItem) ((List) this.owner.getValue()).get(index.intValue())).id;
        }
    }

    /* StateUpdater2 invoke, case 28, as it was. */
    public final void case28() {
        switch (0) {
            case 28:
                Context context = (Context) p1;
                context.getClass();
                // The new ContextBinding receives the state object itself, not its current value.
                return new ContextBinding(context, this.owner);
        }
    }

    /* StateUpdater2 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                Unit unit25 = Unit.INSTANCE;
                View it4 = (View) p1;
                it4.getClass();
                // The non-null view is stored as given.
                this.owner.setValue(it4);
                return unit25;
        }
    }
}
