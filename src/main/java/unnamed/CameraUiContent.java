/*
 * Composable body that emits one of two replace groups depending on showsContent. When
 * showsContent is false, it remembers a layer lambda built from stateHolder and emits a column
 * layout node with 8-unit spacing and center alignment. That column holds three FnButton children
 * numbered 1 to 3. When showsContent is true, the group is empty.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content that, unless hidden, shows a centered column
 * of three function buttons.
 */
public final class CameraUiContent implements Function3 {
    /**
     * Despite its name, true produces the empty group and false produces the buttons.
     */
    public boolean showsContent;
    public ValueProvider2 stateHolder;

    @Override
    public final Object invoke(Object rowScope2, Object composer, Object flags) {
        boolean showsContent = this.showsContent;
        ValueProvider2 valueProvider = this.stateHolder;

        LayoutScope layoutScope = (LayoutScope) rowScope2;
        Composer composer2 = (Composer) composer;

        // Throws NullPointerException if the scope argument is null.
        layoutScope.getClass();

        if(!showsContent) {
            Composer composerImpl = (Composer) composer2;

            // The two branches use different group keys, so toggling showsContent swaps whole
            // groups instead of reusing slots from the other branch.
            composerImpl.startReplaceGroup(552502518);

            boolean changed = composerImpl.changed(valueProvider);
            Object remembered = composerImpl.rememberedValue();


            // The lambda is rebuilt only when stateHolder changed or on first composition, when
            // the slot is still empty; otherwise the remembered instance is reused.
            if(changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new CapturedLambda(valueProvider, 2);
                composerImpl.updateRememberedValue(remembered);
            }


            UnaryFunction layerBlock = (UnaryFunction)remembered;

            Modifier modifier2 = GraphicsLayerModifierKt.graphicsLayer(ComposedModifier.EMPTY, layerBlock);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.rememberColumnPolicy(MediaCodecUtils.createSpacingModifier(8F), AlignmentHolder.CENTER, composerImpl, 6);

            // The compound hash, current locals and materialized modifier are gathered before
            // startNode because they are written into the node's slots right after it is created
            // or reused.
            int hash = Long.hashCode(composerImpl.compoundHash);
            CompositionLocalMap computeScope = composerImpl.currentComposerScope();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);

            // Emit the column layout node
            composerImpl.startNode();
            // On first insertion a new UI node is constructed; on recomposition the existing node
            // is reused in place.
            if(composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }

            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), composedModifier);

            // The buttons are emitted inside the node, before endGroup closes it, so they become
            // the column's children.
            CameraComposablesKt.FnButton(null, 1, composerImpl, 48);
            CameraComposablesKt.FnButton(null, 2, composerImpl, 48);

            CameraComposablesKt.FnButton(null, 3, composerImpl, 48);

            // Closes the node opened by startNode; the two calls must stay paired, or the
            // composer's group structure breaks.
            composerImpl.endGroup(true);

            composerImpl.endReplaceGroup();
        }

        else {
            Composer composerImpl = (Composer) composer2;

            composerImpl.startReplaceGroup(552876347);


            composerImpl.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
