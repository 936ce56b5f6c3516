/*
 * Supplies composable content for four separate pieces of UI, chosen by tag, with the same six
 * data fields reused under different casts for each tag. Each invoke receives a layout scope, the
 * composer and a changed-bits int, decides from those bits whether to emit or only call V, and
 * when emitting builds layout nodes in one fixed sequence: measure policy, key hash, locals and
 * materialized modifier, then insert or reuse, then the setter calls. Tags 0 and 2 draw every
 * TextLabel through SharedHelpers.drawIsoLabel, tag 1 lays out a multicam preview tile with a
 * title and badges, and any other tag draws a clickable label list with animated selection
 * backgrounds.
 */
package unnamed;

import androidx.compose.ui.node.d;

import com.obrodex.android.camera.ui.remote.multicam.MulticamTile;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class LabelListContent implements va2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have a case, and any other value takes the
     * default case.
     */
    public final int tag;
    /**
     * Kept as Object because each tag casts it differently; loading, for instance, is the loading
     * state for tag 0, the title source for tag 1, the label list for tag 2 and the background
     * click for other tags.
     */
    public Object state;
    public Object labels;
    public Object selected;
    public Object onClick;
    public boolean enabled;
    public Object loading;

    /**
     * Leaves every data field null and enabled false, so the caller has to fill in the fields that
     * the chosen tag reads before invoke dereferences them.
     */
    public LabelListContent(int tag) {
        this.tag = tag;
    }

    /**
     * Builds the tag 0 variant; parameters map onto fields out of name order, so selectedLabel
     * goes into labels, selectedValue into selected and onLabelClick into onClick.
     */
    public LabelListContent(df4 labelListState, TextLabel selectedLabel, Float selectedValue, fa2 onLabelClick, boolean enabled, eb6 loadingState) {
        this.tag = 0;
        this.state = labelListState;
        this.labels = selectedLabel;
        this.selected = selectedValue;
        this.onClick = onLabelClick;
        this.enabled = enabled;
        this.loading = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.tag;
        // ORed into the changed bits when composerImpl.f(scope) returns true; 2 is ORed in
        // otherwise.
        int changed = 4;
        mz6 unit = mz6.a;
        oa4 companion = oa4.a;
        switch (i) {
            case 0:
                eb6 labelList = (eb6) this.state;
                TextLabel selectedLabel = (TextLabel) this.labels;
                Float selectedValue = (Float) this.selected;
                fa2 onLabelClick = (fa2) this.onClick;
                boolean enabled = this.enabled;
                eb6 loadingState = (eb6) this.loading;
                f70 scope = (f70) obj;
                mw0 composer = (mw0) obj2;
                int intValue = (Integer) obj3;
                // getClass throws a NullPointerException for a null scope before any other work is
                // done.
                scope.getClass();
                int changed2 = intValue;
                // The scope test runs only when bits 1 and 2 (mask 6) are both clear in the
                // incoming value; otherwise those bits already carry the answer and f is not
                // called.
                if ((intValue & 6) == 0) {
                    changed2 |= !((vc2) composer).f(scope) ? 2 : changed;
                }
                boolean shouldExecute;
                // Skips only when bits 1 and 4 are set and bit 0 is clear (masked value 18).
                // Example: incoming 18 skips the f call since 18 & 6 is 2, and 18 & 19 is 18, so
                // shouldExecute is false; incoming 0 with f false gives 2, which masks to 2, so it
                // is true.
                if ((changed2 & 19) != 18) {
                    shouldExecute = true;
                } else {
                    shouldExecute = false;
                }

                vc2 composerImpl = (vc2) composer;
                // When S returns false nothing is emitted and only V runs in the else branch;
                // every case guards its content the same way.
                if (composerImpl.S((changed2 & 1), shouldExecute)) {
                    ra4 paddedModifier = es0.K(scope.a(f46.e(companion, 1.0f), p8.v), 8.0f);
                    an5 rowPolicy = zm5.a(k60.h, p8.C, composerImpl, 54);
                    // keyHash, localMap and materialized are all read before the node is opened at
                    // f0, then written into it by the setters in a fixed order: measure policy,
                    // locals, key hash, the d.g initializer through g05.A, then the modifier.
                    int keyHash = Long.hashCode(composerImpl.T);
                    sw4 localMap = composerImpl.l();
                    ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    hw0.b.getClass();
                    da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.f0();
                    // The composer's S field picks between k with nodeFactory and p0; the same
                    // pair recurs for every node built in this file.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    g05.A(composerImpl, d.g);
                    g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The constant given to b0 is a group key unique to this call site; the
                    // p(false) after the loop pairs with it.
                    composerImpl.b0(782381183);
                    // Draws the labels in list order; an empty list leaves the group with nothing
                    // in it.
                    for (Object valueObject : (List) labelList.getValue()) {
                        TextLabel label = (TextLabel) valueObject;
                        // Because && binds tighter than ||, the rz2.n test on selectedValue alone
                        // highlights a label even while loadingState is true. Example: loading
                        // true with names passing rz2.o gives false; loading true with rz2.n true
                        // gives true; loading false with names passing gives true.
                        boolean highlighted = !((Boolean) loadingState.getValue()).booleanValue() && rz2.o(label.name, selectedLabel.name) || rz2.n(selectedValue, label.value);
                        SharedHelpers.drawIsoLabel(label, highlighted, f46.c(companion, 1.0f), onLabelClick, enabled, composerImpl, 384);
                    }
                    // p(false) pairs with the b0 group and p(true) with the node opened at f0, in
                    // reverse order of opening.
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 1:
                // For tag 1 the fields carry other data: state and loading are invoked for the
                // preview and the title, labels is a ValueHolder, selected a nullable Integer
                // passed to LabeledBadge, and onClick the badge state.
                da2 previewSource = (da2) this.state;
                da2 titleSource = (da2) this.loading;
                ValueHolder valueHolder = (ValueHolder) this.labels;
                Integer num = (Integer) this.selected;
                boolean useTheme = this.enabled;
                fb6 badgeState = (fb6) this.onClick;
                j70 constraintsScope = (j70) obj;
                mw0 composer2 = (mw0) obj2;
                int intValue2 = (Integer) obj3;
                constraintsScope.getClass();
                // boxScope comes from the constraints scope's a field and is used for every
                // aligned child modifier below.
                g70 boxScope = constraintsScope.a;
                int changed3 = intValue2;
                if ((intValue2 & 6) == 0) {
                    changed3 |= !((vc2) composer2).f(constraintsScope) ? 2 : changed;
                }
                boolean shouldExecute2;
                if ((changed3 & 19) != 18) {
                    shouldExecute2 = true;
                } else {
                    shouldExecute2 = false;
                }

                vc2 composerImpl2 = (vc2) composer2;
                if (composerImpl2.S((changed3 & 1), shouldExecute2)) {
                    // Read once from constraintsScope.c, it only feeds the Math.min bound passed
                    // to LabeledBadge.
                    float maxHeight = constraintsScope.c();
                    MulticamTile.preview(previewSource.invoke(), boxScope.a(companion, p8.n), composerImpl2, 0);
                    String text = (String) titleSource.invoke();
                    MulticamTile.title(0, composerImpl2, f46.x(boxScope.a(companion, p8.y), 40.0f, 0.0f, 2), text);
                    String labelName = valueHolder.info.name;
                    boolean chipSelected = valueHolder.selected;
                    ra4 badgeModifier = boxScope.a(companion, p8.z);
                    boolean highlighted;
                    // With useTheme, highlighted is the h field of the value read through ko6.b
                    // inside its own group; without it, a group with a different key is opened and
                    // closed empty, so both branches emit exactly one group.
                    if (useTheme) {
                        composerImpl2.b0(1706008569);
                        highlighted = ((oc7) composerImpl2.j(ko6.b)).h;
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.b0(1346659324);
                        composerImpl2.p(false);
                        highlighted = false;
                    }
                    // The colour is ps0.c when highlighted, else is0.b at 0.3 through is0.c. The
                    // size argument is maxHeight minus 96, capped at 90: maxHeight 150 gives 54,
                    // 200 gives 90, and 80 gives -16, which is passed on unchanged.
                    ComposeUiUtils.LabeledBadge(labelName, num, chipSelected, badgeModifier, highlighted ? ps0.c : is0.c(is0.b, 0.3f), Math.min(maxHeight - 96.0f, 90.0f), composerImpl2, 0, 0);
                    ComposeUiHelpers.drawIconWithBadge(0.0f, 0, composerImpl2, f46.w(boxScope.a(companion, p8.A), 32.0f), badgeState);
                } else {
                    composerImpl2.V();
                }
                return unit;
            case 2:
                TextLabel selectedLabel2 = (TextLabel) this.labels;
                Float selectedValue2 = (Float) this.selected;
                fa2 onLabelClick2 = (fa2) this.onClick;
                boolean enabled2 = this.enabled;
                // Tag 2 swaps two slots compared with tag 0: the label list is read from loading
                // and the loading flag from state.
                eb6 labelList2 = (df4) this.loading;
                eb6 loadingState2 = (eb6) this.state;
                f70 scope2 = (f70) obj;
                mw0 composer3 = (mw0) obj2;
                int intValue3 = (Integer) obj3;
                scope2.getClass();
                vc2 composerImpl3 = (vc2) composer3;
                // No f(scope) test is made here; the incoming value alone decides, skipping only
                // when bit 4 is set and bit 0 clear (masked value 16), so 16 skips while 0 and 17
                // emit.
                if (composerImpl3.S((intValue3 & 1), (intValue3 & 17) != 16)) {
                    ra4 paddedModifier = es0.K(f46.e(companion, 1.0f), 8.0f);
                    ix alignment = p8.F;
                    vt0 columnPolicy = tt0.a(k60.h, alignment, composerImpl3, 54);
                    int keyHash = Long.hashCode(composerImpl3.T);
                    sw4 localMap = composerImpl3.l();
                    ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl3, paddedModifier);
                    hw0.b.getClass();
                    da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl3.f0();
                    if (composerImpl3.S) {
                        composerImpl3.k(nodeFactory);
                    } else {
                        composerImpl3.p0();
                    }
                    g05.E(composerImpl3, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    g05.E(composerImpl3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    g05.E(composerImpl3, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    g05.A(composerImpl3, d.g);
                    g05.E(composerImpl3, ComposeUiNode.Companion.getSetModifier(), materialized);
                    composerImpl3.b0(754067719);
                    // Labels are emitted from last to first
                    for (int index = es0.D((List) labelList2.getValue()); -1 < index; index--) {
                        TextLabel label = (TextLabel) ((List) labelList2.getValue()).get(index);
                        boolean highlighted = !((Boolean) loadingState2.getValue()).booleanValue() && rz2.o(label.name, selectedLabel2.name) || rz2.n(selectedValue2, label.value);
                        SharedHelpers.drawIsoLabel(label, highlighted, f46.g(companion, 1.0f), onLabelClick2, enabled2, composerImpl3, 384);
                    }
                    composerImpl3.p(false);
                    composerImpl3.p(true);
                } else {
                    composerImpl3.V();
                }

                return unit;
            default:
                // Default mapping: loading is the background click callback, state the layer
                // state, labels the label list, selected the selected-label state, and onClick the
                // per-label click.
                boolean enabled3 = this.enabled;
                da2 onBackgroundClick = (da2) this.loading;
                eb6 layerState = (eb6) this.state;
                eb6 labelList3 = (df4) this.labels;
                eb6 selectedState = (df4) this.selected;
                fa2 onLabelClick3 = (fa2) this.onClick;
                f70 scope3 = (f70) obj;
                mw0 composer4 = (mw0) obj2;
                int intValue4 = (Integer) obj3;
                scope3.getClass();
                // Same skip rule as tag 2: only a masked value of 16 skips.
                boolean shouldExecute4 = (intValue4 & 17) != 16;
                int skipBit = intValue4 & 1;
                vc2 composerImpl4 = (vc2) composer4;
                if (composerImpl4.S(skipBit, shouldExecute4)) {
                    ra4 columnModifier = f46.e(companion, 1.0f);
                    eb verticalArrangement = k60.i;
                    ix alignment = p8.F;
                    vt0 columnPolicy = tt0.a(verticalArrangement, alignment, composerImpl4, 54);
                    int keyHash = Long.hashCode(composerImpl4.T);
                    sw4 localMap = composerImpl4.l();
                    ra4 materialized = ComposedModifierKt.materializeModifier(composerImpl4, columnModifier);
                    hw0.b.getClass();
                    da2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.f0();
                    if (composerImpl4.S) {
                        composerImpl4.k(nodeFactory);
                    } else {
                        composerImpl4.p0();
                    }
                    // The four setters and d.g are held in locals and reused for the inner node
                    // opened at the second f0.
                    ta2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    g05.E(composerImpl4, measureSetter, columnPolicy);
                    ta2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    g05.E(composerImpl4, localsSetter, localMap);
                    ta2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    g05.E(composerImpl4, hashSetter, keyHash);
                    fa2 nodeInit = d.g;
                    g05.A(composerImpl4, nodeInit);
                    ta2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    g05.E(composerImpl4, modifierSetter, materialized);
                    // Computed from the LocalDensity value and 2.0f, so it follows the display
                    // density; it fills the first and fourth padding arguments below.
                    float edgePadding = ((ud1) composerImpl4.j(CompositionLocalsKt.getLocalDensity())).h0(2.0f);
                    ra4 weighted = m71.g(1.2f, f46.g(companion, 1.0f), false);
                    // The value read by P is compared with the marker kw0.a; only on a match is a
                    // LambdaAdapter built and passed to m0, so later passes get the same object
                    // back from P. The same read-compare-store step recurs for every callback
                    // below.
                    Object value = composerImpl4.P();
                    eb empty = kw0.a;
                    if (value == empty) {
                        value = new LambdaAdapter(28);
                        VarHandle.storeStoreFence();
                        composerImpl4.m0(value);
                    }
                    ra4 backgroundModifier = es0.O(es0.w(weighted, (fa2) value), edgePadding, 0.0f, 0.0f, edgePadding, 6);
                    // Here the stored lambda is also rebuilt when f reports onBackgroundClick
                    // changed, so a new click callback replaces the captured one.
                    boolean clickChanged = composerImpl4.f(onBackgroundClick);
                    Object clickValue = composerImpl4.P();
                    if (clickChanged || clickValue == empty) {
                        StateLambdaImpl clickLambda = new StateLambdaImpl(28);
                        clickValue = clickLambda;
                        clickLambda.captured = onBackgroundClick;
                        VarHandle.storeStoreFence();
                        composerImpl4.m0(clickValue);
                    }

                    // The background is emitted before the label node, as its sibling inside the
                    // outer node.
                    AppUtils2.MainControlBackground(0, composerImpl4, (da2) clickValue, backgroundModifier, enabled3);
                    Object textSizeValue = composerImpl4.P();
                    if (textSizeValue == empty) {
                        // Built once from fo6.a and tz4.Q(12), then shared by every label's text
                        // size and layout callback in the loop.
                        textSizeValue = androidx.compose.runtime.h.f(fo6.a(tz4.Q(12)));
                        composerImpl4.m0(textSizeValue);
                    }
                    df4 textSizeState = (df4) textSizeValue;
                    ra4 layerBase = f46.e(companion, 1.0f);
                    // The layer lambda captures layerState and is rebuilt when f reports that
                    // state changed; the inner node applies it through graphicsLayer, then pads by
                    // 8.
                    boolean layerChanged = composerImpl4.f(layerState);
                    Object layerValue = composerImpl4.P();
                    if (layerChanged || layerValue == empty) {
                        LambdaHolder layerLambda = new LambdaHolder(16);
                        layerValue = layerLambda;
                        layerLambda.captured = layerState;
                        VarHandle.storeStoreFence();
                        composerImpl4.m0(layerValue);
                    }
                    ra4 labelsModifier = es0.K(GraphicsLayerModifierKt.graphicsLayer(layerBase, (fa2) layerValue), 8.0f);
                    // The inner node reuses the outer alignment and nodeFactory and stays open
                    // across the loop, so each label box is nested inside it.
                    vt0 innerPolicy = tt0.a(k60.h, alignment, composerImpl4, 54);
                    int innerKeyHash = Long.hashCode(composerImpl4.T);
                    sw4 innerLocalMap = composerImpl4.l();
                    ra4 innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl4, labelsModifier);
                    composerImpl4.f0();
                    if (composerImpl4.S) {
                        composerImpl4.k(nodeFactory);
                    } else {
                        composerImpl4.p0();
                    }
                    g05.E(composerImpl4, measureSetter, innerPolicy);
                    g05.E(composerImpl4, localsSetter, innerLocalMap);
                    // CommonUtils.applyTwoStages receives the key-hash setter and d.g in place of
                    // the separate g05.E and g05.A calls used for the outer node.
                    CommonUtils.applyTwoStages(innerKeyHash, composerImpl4, hashSetter, composerImpl4, nodeInit);
                    g05.E(composerImpl4, modifierSetter, innerMaterialized);
                    composerImpl4.b0(1610627929);
                    // count is read once before the loop, while the list itself is fetched again
                    // for each index.
                    int count = ((Collection) labelList3.getValue()).size();
                    for (int index = 0; index < count; index++) {
                        TextLabel label = (TextLabel) ((List) labelList3.getValue()).get(index);
                        // The target alpha is 1 when the selected state's value passes the rz2.o
                        // test against this label, else 0; animateFloatAsState moves between the
                        // two under the label iso-label-background.
                        eb6 backgroundAlpha = AnimateAsStateKt.animateFloatAsState(rz2.o(selectedState.getValue(), label) ? 1.0f : 0.0f, null, "iso-label-background", null, composerImpl4, 3072, 22);
                        ra4 clipped = bm5.E(m71.g(1.0f, f46.g(companion, 1.0f), false), mm5.b(k46.e));
                        boolean clickEnabled = enabled3;
                        // The | operator runs both f and h on every pass, unlike ||, and the click
                        // handler is rebuilt when either reports a change, capturing the current
                        // click callback and label.
                        boolean itemChanged = composerImpl4.f(onLabelClick3) | composerImpl4.h(label);
                        Object itemValue = composerImpl4.P();
                        if (itemChanged || itemValue == empty) {
                            LabelClickHandler clickHandler = new LabelClickHandler(0);
                            itemValue = clickHandler;
                            clickHandler.captured = onLabelClick3;
                            clickHandler.capturedItem = label;
                            VarHandle.storeStoreFence();
                            composerImpl4.m0(itemValue);
                        }
                        ra4 clickableModifier = bm5.D(clipped, clickEnabled, null, (da2) itemValue, 14);
                        // The alpha lambda captures the animated state and is rebuilt when f
                        // reports backgroundAlpha changed or the slot still holds the marker.
                        boolean alphaChanged = composerImpl4.f(backgroundAlpha);
                        Object alphaValue = composerImpl4.P();
                        if (alphaChanged || alphaValue == empty) {
                            LambdaHolder alphaLambda = new LambdaHolder(17);
                            alphaValue = alphaLambda;
                            alphaLambda.captured = backgroundAlpha;
                            VarHandle.storeStoreFence();
                            composerImpl4.m0(alphaValue);
                        }
                        ra4 itemModifier = es0.w(clickableModifier, (fa2) alphaValue);
                        // Each label gets its own node built with the t60.d policy and p8.f,
                        // opened at f0 and paired with the p(true) that ends the iteration.
                        h04 boxPolicy = t60.d(p8.f, false);
                        int itemKeyHash = Long.hashCode(composerImpl4.T);
                        sw4 itemLocalMap = composerImpl4.l();
                        ra4 itemMaterialized = ComposedModifierKt.materializeModifier(composerImpl4, itemModifier);
                        hw0.b.getClass();
                        da2 itemFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl4.f0();
                        if (composerImpl4.S) {
                            composerImpl4.k(itemFactory);
                        } else {
                            composerImpl4.p0();
                        }
                        g05.E(composerImpl4, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        g05.E(composerImpl4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), itemLocalMap);
                        g05.E(composerImpl4, ComposeUiNode.Companion.getSetCompositeKeyHash(), itemKeyHash);
                        g05.A(composerImpl4, d.g);
                        g05.E(composerImpl4, ComposeUiNode.Companion.getSetModifier(), itemMaterialized);
                        String labelText = label.name;
                        kx textAlignment = p8.w;
                        ra4 textModifier = g70.a.a(companion, textAlignment);
                        long textColor = is0.d;
                        long textSize = ((fo6) textSizeState.getValue()).a;
                        Object layoutValue = composerImpl4.P();
                        // Stored once per slot, this callback captures the same textSizeState that
                        // supplies textSize.
                        if (layoutValue == empty) {
                            ElementCollection layoutCallback = new ElementCollection(16);
                            layoutValue = layoutCallback;
                            layoutCallback.captured = textSizeState;
                            VarHandle.storeStoreFence();
                            composerImpl4.m0(layoutValue);
                        }

                        en6.b(labelText, textModifier, textColor, null, textSize, null, null, 0L, null, 0L, 0, false, 1, 0, (fa2) layoutValue, null, composerImpl4, 384, 1597440, 180200);
                        composerImpl4.p(true);
                    }
                    CommonUtils.writeBooleans(composerImpl4, false, true, true);
                } else {
                    // When the guard says skip, V runs and no node, stored lambda or animation is
                    // touched.
                    composerImpl4.V();
                }

                return unit;
        }
    }
}
