/*
 * Packs nine composable call sites into one two-argument function object, with the branch chosen
 * by kind. invoke receives a Composer and an Integer. It casts $this_with and $content to the
 * types its branch expects and forwards them, with a value built from $counter or a constant, to
 * the matching composable function. The fields are public and mutable and are filled after
 * construction. They must hold the types the chosen kind casts to before invoke runs, or a
 * ClassCastException is thrown. Every branch except kind 4 ignores the incoming Integer.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambdaDispatcher implements BinaryFunction {
    /**
     * Its role depends on kind: a change mask for kinds 0 to 3, 8 and the default, the item index
     * for kind 4, Item's first argument for kind 5, and a trailing int for kinds 6 and 7.
     */
    public int $counter;
    public Object $this_with;
    public Object $content;
    public final int kind;

    public ComposeLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.$this_with;
                UnaryFunction content = (UnaryFunction) this.$content;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before interleaving, so a $counter of 6 is interleaved as 7.
                PlacementWrapperKt.ApplyPlacement(modifier, content, c, ComposeHelpers.interleaveBits(this.$counter | 1));
                return unit;
            }
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.$this_with;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other kinds, this one sets the low bit after interleaving rather than
                // before.
                lambda.b(this.$content, c, ComposeHelpers.interleaveBits(this.$counter) | 1);
                return unit;
            }
            case 2: {
                ProvidedEntry entry = (ProvidedEntry) this.$this_with;
                BinaryFunction content = (BinaryFunction) this.$content;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                LocalProviders.provideValue(entry, content, c, ComposeHelpers.interleaveBits(this.$counter | 1));
                return unit;
            }
            case 3: {
                ProvidedEntry[] entries = (ProvidedEntry[]) this.$this_with;
                BinaryFunction content = (BinaryFunction) this.$content;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                LocalProviders.provideValues(entries, content, c, ComposeHelpers.interleaveBits(this.$counter | 1));
                return unit;
            }
            case 4: {
                LazyItemProvider provider = (LazyItemProvider) this.$this_with;
                int index = this.$counter;
                Object key = this.$content;
                Composer c = (Composer) obj;
                int changed = (Integer) obj2;
                // The item is skipped when the composer reports no changes.
                boolean changedParameters = (changed & 3) != 2;
                // Bit 0 of the incoming Integer becomes the second argument. Changed 2 gives
                // changedParameters false and flags 0, changed 3 gives true and 1, and changed 0
                // gives true and 0.
                int flags = changed & 1;
                Composer composer = (Composer) c;
                if (composer.shouldExecute(changedParameters, flags)) {
                    // The item always receives 0, not the incoming Integer.
                    provider.Item(index, key, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemContent itemContent = (LazyItemContent) this.$this_with;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 5, 6 and 7 interleave the constant 1 instead of a value taken from
                // $counter.
                itemContent.Item(this.$counter, this.$content, c, ComposeHelpers.interleaveBits(1));
                return unit;
            }
            case 6: {
                Modifier modifier = (Modifier) this.$this_with;
                LiveStreamViewModel viewModel = (LiveStreamViewModel) this.$content;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here $counter travels as the last argument, after the interleaved constant.
                PermissionStatusUtils.showLiveStreamBadge(modifier, viewModel, c, ComposeHelpers.interleaveBits(1), this.$counter);
                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) this.$this_with;
                ControlsViewModel viewModel = (ControlsViewModel) this.$content;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.ControlsSection(modifier, viewModel, c, ComposeHelpers.interleaveBits(1), this.$counter);
                return unit;
            }
            case 8: {
                ActionButtonData data = (ActionButtonData) this.$this_with;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.$content;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposableKt.ActionButton(data, content, c, ComposeHelpers.interleaveBits(this.$counter | 1));
                return unit;
            }
            default: {
                ContentSlot slot = (ContentSlot) this.$this_with;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any kind outside 0 to 8 lands here and treats $this_with as a ContentSlot.
                slot.Content(this.$content, c, ComposeHelpers.interleaveBits(this.$counter | 1));
                return unit;
            }
        }
    }
}
