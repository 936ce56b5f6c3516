/*
 * Wraps a saveable-state registry built from a restored map and a can-be-saved check over the
 * given sheet value, and forwards registration, checks and restore to that registry. Content
 * rendering and resets go to the outer slot. saveAll first resets every key in its own set through
 * that slot and then returns the registry's saved map.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class SaveableHolder implements SheetValue2, ComposableSlot {
    public final SaveableRegistry registry;
    public final ComposableSlot outerRegistry;
    public final ObjectHashSet entries;

    public SaveableHolder(final SheetValue2 sheetValue2, final Map map, final KeyedCache getComposableForIndex) {
        // The fence publishes the state captured by the check before the registry can call it.
        final LambdaDispatcher canBeSavedCheck = new LambdaDispatcher(17);
        canBeSavedCheck.state = sheetValue2;
        VarHandle.storeStoreFence();
        this.registry = RegistryFactory.create(map, canBeSavedCheck);
        this.outerRegistry = getComposableForIndex;
        ObjectHashSet empty = EmptyCache.EMPTY;
        this.entries = new ObjectHashSet();
    }

    @Override
    public final RegistryEntry registerProvider(final String s, final Function0 function0) {
        return this.registry.registerProvider(s, function0);
    }

    @Override
    public final void onReset(final Object o) {
        this.outerRegistry.onReset(o);
    }

    @Override
    public final boolean canBeSaved(final Object o) {
        return this.registry.canBeSaved(o);
    }

    @Override
    public final Map saveAll() {
        final androidx.collection.g entries = this.entries;
        final Object[] elements = entries.b;
        final long[] metadata = entries.a;
        final int lastGroup = metadata.length - 2;
        // Walk every occupied slot of the set, eight slots per metadata word.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A slot counts as full when its byte is below 128. A word is skipped only when
                // every one of its bytes has the top bit set and the low bit clear, which no full
                // byte has, so skipping loses nothing. The loop runs only when metadata has at
                // least two words.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 at lastGroup, where
                    // the scan stops. For example, three metadata words give lastGroup 1, so group
                    // 0 scans 8 slots and group 1 scans 7.
                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            final Object key = elements[(group << 3) + slot];
                            this.outerRegistry.onReset(key);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return this.registry.saveAll();
    }

    @Override
    public final Object restore(final String s) {
        return this.registry.restore(s);
    }

    @Override
    public final void renderContent(final Object o, final androidx.compose.runtime.internal.ComposableLambda getContent, Composer composerObj, int n) {
        Composer composer = (Composer)composerObj;
        composer = composer.startRestartGroup(-858296452);
        int changed;
        // When the caller passed no state for an argument, that argument gets two bits of changed
        // state: o uses 4 for changed and 2 for same, content uses 32 and 16, and this uses 256
        // and 128.
        if ((n & 6) == 0) {
            changed = (composer.changed(o) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        if ((n & 48) == 0) {
            changed |= (composer.changed(getContent) ? 32 : 16);
        }
        if ((n & 384) == 0) {
            changed |= (composer.changed(this) ? 256 : 128);
        }
        // The body may be skipped only when all three arguments report same. With n 0 and nothing
        // changed, changed is 146, and 146 & 147 is 146, so it may skip; if o changed, the value
        // is 148, which masks to 144, so the body runs.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Masking with 0x7e passes on only the bits for o and content.
            this.outerRegistry.renderContent(o, getContent, composer, changed & 0x7e);
            final boolean changedArg = composer.changed(this) | composer.changed(o);
            Object rememberedValue = composer.rememberedValue();
            // The effect lambda that captures this and o is rebuilt when either one changes or
            // nothing is remembered yet, and the effect is keyed on o.
            if (changedArg || rememberedValue == Composer.Companion.getEmpty()) {
                final CameraDbLambda k = new CameraDbLambda(9);
                rememberedValue = k;
                k.capturedFirst = this;
                k.capturedSecond = o;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            Mp3Tables.keyedEffect(o, (UnaryFunction)rememberedValue, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original n rather than the computed flags, so a
            // recomposition re-enters with what the caller passed.
            final RenderScopeLambda block = new RenderScopeLambda(3);
            block.receiver = this;
            block.value = o;
            block.content = getContent;
            block.changed = n;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(block);
        }
    }
}
