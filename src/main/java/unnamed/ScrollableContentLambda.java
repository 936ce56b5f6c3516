/*
 * Composes the body of a scrollable text field by building a modifier chain from the captured
 * state and handing it, with a remembered content lambda, to AppHelpers.ContentContainer. Each
 * pass adds a minimum size from the padding state, optional line limits, a scroll modifier chosen
 * by the scroll cursor's orientation, the text style and the captured modifiers, then a draw
 * modifier. A layout-result provider is remembered across passes and rebuilt only when the padding
 * state changes. The scroll cursor is read and then updated, so its lastCursor carries the cursor
 * from one pass to the next.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollableContentLambda implements BinaryFunction {
    public Modifier thirdModifier;
    public Modifier fourthModifier;
    public ContentDrawer contentDrawer;
    public androidx.compose.foundation.text.selection.f selectionContainer;
    public boolean wrapped;
    public ComposableDecorator sectionHost;
    public FocusTarget focusRequester;
    public DensityConversions clipState;
    public FieldPaddingState paddingState;
    public TextStyleSpec textStyle;
    public int minLines;
    public int maxLines;
    public ScrollCursor scrollCursor;
    public TextFieldSnapshot valueSnapshot;
    public VisualTransform transformation;
    public Modifier firstModifier;
    public Modifier secondModifier;

    @Override
    public final Object invoke(Object first, Object second) {
        FieldPaddingState paddingState = this.paddingState;
        TextStyleSpec textStyle = this.textStyle;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        ScrollCursor scrollCursor = this.scrollCursor;
        TextFieldSnapshot valueSnapshot = this.valueSnapshot;
        VisualTransform transformation = this.transformation;
        Modifier firstModifier = this.firstModifier;
        Modifier secondModifier = this.secondModifier;
        Modifier thirdModifier = this.thirdModifier;
        Modifier fourthModifier = this.fourthModifier;
        ContentDrawer contentDrawer = this.contentDrawer;
        androidx.compose.foundation.text.selection.f selectionContainer = this.selectionContainer;
        boolean wrapped = this.wrapped;
        ComposableDecorator sectionHost = this.sectionHost;
        FocusTarget focusRequester = this.focusRequester;
        DensityConversions clipState = this.clipState;
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // shouldEmit decides from two values: the lowest bit as the force flag, and whether the
        // low two bits differ from 2. Example: changed 2 allows skipping, while changed 3 or 0
        // asks for rendering.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldEmit(forceFlag, shouldRender)) {
            float minHeight = ((DpValue) paddingState.padding.getValue()).value;
            Modifier modifier = LayoutSizing.minSize(Modifier.Companion, minHeight, 0.0F, 2);
            // The line range is checked before use. The line-limits modifier is added only when
            // the limits differ from the default of 1 to Integer.MAX_VALUE, so plain fields skip
            // it.
            IndexChecks.requireValidRange(minLines, maxLines);
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                LineLimitsModifier lineLimits = new LineLimitsModifier();
                lineLimits.style = textStyle;
                lineLimits.minLines = minLines;
                lineLimits.maxLines = maxLines;
                // The fence keeps the field stores ordered before the new modifier is published to
                // another object; each new object below follows the same pattern.
                VarHandle.storeStoreFence();
                modifier = modifier.then(lineLimits);
            }

            boolean paddingChanged = composerImpl.changed(paddingState);
            Object remembered = composerImpl.rememberedValue();
            // Rebuilds the provider when paddingState changed or nothing is remembered yet, so the
            // provider always holds the current padding state. The remembered slot must hold a
            // Function0 for the cast below.
            if (paddingChanged || remembered == Composer.Companion.getEmpty()) {
                MultiActionThunk thunk = new MultiActionThunk(15);
                remembered = thunk;
                thunk.payload = paddingState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }

            Function0 layoutResultProvider = (Function0) remembered;
            Orientation orientation = (Orientation) scrollCursor.orientation.getValue();
            long cursor = valueSnapshot.cursor;
            int zeroIndex = TextRangeUtils.zeroIndex;
            // Take the cursor end that moved since the previous pass
            int cursorOffset = (int) (cursor >> 32);
            // cursor packs one offset in its high 32 bits and the other in its low 32. The high
            // offset wins if it changed, otherwise the low one, and if neither changed
            // TextRangeUtils.minOf decides. Example: last (3, 3) and now (3, 7) gives 7; now (5,
            // 7) gives 5.
            long lastCursor = scrollCursor.lastCursor;
            if (cursorOffset == (int) (lastCursor >> 32)) {
                cursorOffset = (int) (cursor & 0xffffffffL);
                if (cursorOffset == (int) (lastCursor & 0xffffffffL)) {
                    cursorOffset = TextRangeUtils.minOf(cursor);
                }
            }

            // Saved only after the comparison, so the next pass compares against this pass's
            // cursor.
            scrollCursor.lastCursor = valueSnapshot.cursor;
            // The text is transformed again on every pass, because both scroll modifiers take the
            // transformed text.
            TransformedTextResult transformedText = TextTransformer.transform(transformation, valueSnapshot.text);
            Modifier scrollModifier;
            // Orientation chooses between two modifiers that take the same four values. Any other
            // value goes to ThrowHelpers.noWhenBranchMatched, and the lambda returns null.
            switch (orientation) {
                case Vertical:
                    {
                        VerticalScrollModifier verticalScroll = new VerticalScrollModifier();
                        scrollModifier = verticalScroll;
                        verticalScroll.scrollerPosition = scrollCursor;
                        verticalScroll.cursorOffset = cursorOffset;
                        verticalScroll.transformedText = transformedText;
                        verticalScroll.textLayoutResultProvider = layoutResultProvider;
                        VarHandle.storeStoreFence();
                        break;
                    }
                case Horizontal:
                    {
                        HorizontalScrollModifier horizontalScroll = new HorizontalScrollModifier();
                        scrollModifier = horizontalScroll;
                        horizontalScroll.scrollerPosition = scrollCursor;
                        horizontalScroll.cursorOffset = cursorOffset;
                        horizontalScroll.transformedText = transformedText;
                        horizontalScroll.textLayoutResultProvider = layoutResultProvider;
                        VarHandle.storeStoreFence();
                        break;
                    }
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return null;
            }

            // Order matters because each then places later modifiers inside earlier ones: size and
            // line limits, then scrolling, the first and second captured modifiers, the text
            // style, the third and fourth modifiers, all wrapped for drawing with contentDrawer.
            Modifier chained = Mp3Tables.of(modifier).then(scrollModifier).then(firstModifier).then(secondModifier);
            TextStyleModifier styleModifier = new TextStyleModifier();
            styleModifier.style = textStyle;
            VarHandle.storeStoreFence();
            Modifier drawable = CloudEnvironmentPicker.withDrawModifier(chained.then(styleModifier).then(thirdModifier).then(fourthModifier), contentDrawer);
            // The body lambda gets kind 1 and the state it needs; rememberLambda keeps it under a
            // fixed key across passes.
            ScrollContentBody body = new ScrollContentBody(1);
            body.selectionContainer = selectionContainer;
            body.selectionState = paddingState;
            body.wrapped = wrapped;
            body.sectionHost = sectionHost;
            body.layoutResult = valueSnapshot;
            body.focusRequester = focusRequester;
            body.clipState = clipState;
            body.maxLines = maxLines;
            VarHandle.storeStoreFence();
            AppHelpers.ContentContainer(drawable, ComposeUtils.rememberLambda(1412697320, body, composerImpl), composerImpl, 48);
        } else {
            // When rendering is skipped, the composer jumps past this group, leaving lastCursor
            // and the remembered provider untouched.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
