/*
 * Each method is one branch of a composable lambda. It casts four captured fields and three
 * arguments (an argument function, the composer and an Integer of flag bits), then either renders
 * a subtree or calls V. Cases 1, 2, 3, 7 and 9 first fill bits 1 and 2 from a change test on the
 * argument and then test mask 19. Cases 4, 5, 6 and the default test only mask 17. On the
 * rendering path, callbacks read back through P are recreated and stored with m0 only when P
 * returns arrangementLayout or a change test is true. Each b0 or f0 call there is matched by a p
 * call before the method returns.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import com.obrodex.android.camera.R;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.utils.entity.EftAspectRatio;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Branches of ComposeContentLambda2.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeContentLambda2Uncalled {
    /* ComposeContentLambda2 invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                // The four captured fields are cast to fixed types on every call, and a field of
                // another type throws ClassCastException here. The third and fourth are cast to
                // df4 but held as eb6, and only getValue is used on them.
                Direction direction = (Direction) this.first;
                UnaryFunction unaryFunction = (UnaryFunction) this.second;
                eb6 mutableState = (df4) this.third;
                eb6 mutableState2 = (df4) this.fourth;
                ModifierFunction modifierFunction = (ModifierFunction) obj;
                mw0 composer = (mw0) obj2;
                // intValue2 is a local copy of the incoming flags. The bits OR'd in below change
                // only this copy, and it is this copy that the later masks and the selector's flag
                // argument see.
                int intValue2 = ((Integer) obj3).intValue();
                // A null modifierFunction throws NullPointerException here, before anything else
                // is done with the composer.
                modifierFunction.getClass();
                // Bits 1 and 2 (mask 6) are filled in only when both are clear, and f's answer
                // adds 4 if true or 2 if false. So incoming 0 becomes 4 or 2, while incoming 2, 4
                // or 6 keeps its bits and f is not called.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((vc2) composer).f(modifierFunction) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and changed2 is false only when the masked value
                // is exactly 18. For example, incoming 16 with f false becomes 18, so changed2 is
                // false. With f true it becomes 20, which masks to 16, so changed2 is true.
                boolean changed2 = (intValue2 & 19) != 18;
                vc2 composerImpl4 = (vc2) composer;
                // S receives bit 0 and changed2. Only a true result leads to reading the states
                // and calling a selector, and a false result leads to the V call.
                if (composerImpl4.S(intValue2 & 1, changed2)) {
                    // Only RIGHT_TO_LEFT selects the horizontal selector. Every other direction,
                    // null included, takes the vertical one.
                    if (direction == Direction.RIGHT_TO_LEFT) {
                        // Each arm passes its own integer constant to b0 and ends with p(false)
                        // after its selector call. Whichever arm runs, one b0 is matched by one p.
                        composerImpl4.b0(786751390);
                        // Both states are read only on the rendering path. The first value must be
                        // an EftAspectRatio or null, or the cast throws ClassCastException. The
                        // List cast checks only that the value is a List, not the types of its
                        // elements.
                        EftAspectRatio eftAspectRatio = (EftAspectRatio) mutableState.getValue();
                        List<EftAspectRatio> list = (List) mutableState2.getValue();
                        Modifier fillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                        // The P result is compared by identity with arrangementLayout. Any other
                        // object, including one stored on an earlier pass, is reused as the
                        // mapper.
                        Object cached = composerImpl4.P();
                        // SettingsMapperLambda captures nothing, so it is built only when P
                        // returns the EMPTY marker and is reused after that.
                        if (cached == arrangementLayout) {
                            // The vertical arm builds the same class with argument 4, and its
                            // wrapper with 3 rather than 2. Each arm therefore constructs its own
                            // objects with its own integer argument.
                            cached = new SettingsMapperLambda(3);
                            composerImpl4.m0(cached);
                        }
                        // If P returns an object that is not a UnaryFunction, this cast throws
                        // ClassCastException.
                        UnaryFunction unaryFunction2 = (UnaryFunction) cached;
                        // changedFn is computed before the second P call. On every rendering pass
                        // the test on unaryFunction therefore comes first and the read of the
                        // stored wrapper second.
                        boolean changedFn = composerImpl4.f(unaryFunction);
                        Object cached2 = composerImpl4.P();
                        // The wrapper is rebuilt whenever f reports unaryFunction as changed, as
                        // well as when P returns the EMPTY marker. A changed callback therefore
                        // never leaves the old one captured.
                        if (changedFn || cached2 == arrangementLayout) {
                            DispatchingFunction dispatchingFunction = new DispatchingFunction(2);
                            dispatchingFunction.block = unaryFunction;
                            // The store-store fence keeps the write of block ahead of any later
                            // store that hands the object to m0. Any thread that reaches the
                            // object through that store then sees the field already set. Keep the
                            // fence between filling the fields and publishing the object.
                            VarHandle.storeStoreFence();
                            composerImpl4.m0(dispatchingFunction);
                            // cached2 is pointed at the new wrapper, so this pass gives the
                            // selector the instance just passed to m0 and not the object P
                            // returned.
                            cached2 = dispatchingFunction;
                        }
                        // (intValue2 & 14) passes on the argument's flag bits 1 to 3 unchanged,
                        // and the constant 432 is OR'd on top.
                        ControlOverlays.HorizontalSelector(modifierFunction, fillSize, unaryFunction2, eftAspectRatio, (UnaryFunction) cached2, list, null, null, null, null, 0L, null, false, 0, false, false, false, 0, 0.0f, null, null, null, null, composerImpl4, (intValue2 & 14) | 432, 0, 4194272);
                        // p(false) follows the selector call, so HorizontalSelector runs between
                        // this arm's b0 and p.
                        composerImpl4.p(false);
                    } else {
                        composerImpl4.b0(787011387);
                        EftAspectRatio eftAspectRatio2 = (EftAspectRatio) mutableState.getValue();
                        List list2 = (List) mutableState2.getValue();
                        Modifier fillSize2 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                        Object cached3 = composerImpl4.P();
                        // This is the same identity test against arrangementLayout as in the
                        // horizontal arm. SettingsMapperLambda(4) is built only when it holds.
                        if (cached3 == arrangementLayout) {
                            cached3 = new SettingsMapperLambda(4);
                            composerImpl4.m0(cached3);
                        }
                        UnaryFunction unaryFunction3 = (UnaryFunction) cached3;
                        boolean changedFn2 = composerImpl4.f(unaryFunction);
                        Object cached4 = composerImpl4.P();
                        // changedFn2 comes from a fresh f call on the same unaryFunction. It does
                        // not reuse changedFn, which belongs to the other arm.
                        if (changedFn2 || cached4 == arrangementLayout) {
                            DispatchingFunction dispatchingFunction2 = new DispatchingFunction(3);
                            dispatchingFunction2.block = unaryFunction;
                            VarHandle.storeStoreFence();
                            composerImpl4.m0(dispatchingFunction2);
                            cached4 = dispatchingFunction2;
                        }
                        // VerticalSelector gets the same first six arguments in the same order,
                        // and the same (intValue2 & 14) | 432 flags, as HorizontalSelector. Only
                        // the defaulted arguments and the final constant differ, 8388576 here and
                        // 4194272 there.
                        ControlOverlays.VerticalSelector(modifierFunction, fillSize2, unaryFunction3, eftAspectRatio2, (UnaryFunction) cached4, list2, null, null, null, null, null, false, false, false, false, 0, null, 0, 0.0f, 0.0f, null, null, null, null, composerImpl4, (intValue2 & 14) | 432, 0, 8388576);
                        composerImpl4.p(false);
                    }
                } else {
                    // This path reads no state and stores nothing through m0. Neither
                    // SettingsMapperLambda nor DispatchingFunction is built when S returns false.
                    composerImpl4.V();
                }
                return;
        }
    }

    /* ComposeContentLambda2 invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2:
                // Unlike case 1, the first field is the callback and the other three are all cast
                // to eb6. There is no direction test, and only VerticalSelector is called.
                UnaryFunction unaryFunction4 = (UnaryFunction) this.first;
                eb6 mutableState3 = (eb6) this.second;
                eb6 mutableState4 = (eb6) this.third;
                eb6 mutableState5 = (eb6) this.fourth;
                ModifierFunction modifierFunction2 = (ModifierFunction) obj;
                mw0 composer2 = (mw0) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifierFunction2.getClass();
                // The mask-6 fill and mask-19 test work as in case 1. For example, incoming 0 with
                // f true becomes 4, and 4 & 19 is 4, so changed3 is true.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((vc2) composer2).f(modifierFunction2) ? 4 : 2;
                }
                boolean changed3 = (intValue3 & 19) != 18;
                vc2 composerImpl5 = (vc2) composer2;
                if (composerImpl5.S(intValue3 & 1, changed3)) {
                    // The three states are read in a fixed order: TextLabel, List, then Boolean. A
                    // null or non-Boolean third value throws on unboxing before anything is
                    // cached.
                    TextLabel textLabel = (TextLabel) mutableState3.getValue();
                    List list3 = (List) mutableState4.getValue();
                    boolean booleanValue = ((Boolean) mutableState5.getValue()).booleanValue();
                    Modifier fillSize3 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    // Only the wrapper goes through P in this case. No mapper is built, and the
                    // selector's third argument is null.
                    boolean changedFn3 = composerImpl5.f(unaryFunction4);
                    Object cached5 = composerImpl5.P();
                    if (changedFn3 || cached5 == arrangementLayout) {
                        // DispatchingFunction(11) wraps unaryFunction4 the way case 1 builds its
                        // wrappers, differing only in the integer argument.
                        DispatchingFunction dispatchingFunction3 = new DispatchingFunction(11);
                        dispatchingFunction3.block = unaryFunction4;
                        VarHandle.storeStoreFence();
                        composerImpl5.m0(dispatchingFunction3);
                        cached5 = dispatchingFunction3;
                    }
                    // booleanValue goes in the twelfth position, which case 1 fills with false.
                    // The flags are (intValue3 & 14) | 48, with 384 as the next int, where case 1
                    // passes 432 and 0.
                    ControlOverlays.VerticalSelector(modifierFunction2, fillSize3, null, textLabel, (UnaryFunction) cached5, list3, null, null, null, null, null, booleanValue, false, false, false, 0, null, 0, 0.0f, 0.0f, null, null, null, null, composerImpl5, (intValue3 & 14) | 48, 384, 8385506);
                } else {
                    composerImpl5.V();
                }
                return unit;
        }
    }

    /* ComposeContentLambda2 invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                // Case 9 captures the same four kinds of value in the same field order: a list
                // state first, the view model second, a float state third and a FloatValueState
                // fourth.
                eb6 mutableState6 = (eb6) this.first;
                FpsSliderViewModel fpsSliderViewModel = (FpsSliderViewModel) this.second;
                eb6 mutableState7 = (df4) this.third;
                FloatValueState floatValueState = (FloatValueState) this.fourth;
                ModifierFunction modifierFunction3 = (ModifierFunction) obj;
                mw0 composer3 = (mw0) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                modifierFunction3.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((vc2) composer3).f(modifierFunction3) ? 4 : 2;
                }
                boolean changed4 = (intValue4 & 19) != 18;
                vc2 composerImpl6 = (vc2) composer3;
                if (composerImpl6.S(intValue4 & 1, changed4)) {
                    // A null state value throws NullPointerException on floatValue. A non-Number
                    // value throws ClassCastException.
                    float floatValue = ((Number) mutableState7.getValue()).floatValue();
                    // The float is read before the list, so a bad float state throws before the
                    // list state is touched.
                    List list4 = (List) mutableState6.getValue();
                    Modifier fillSize4 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    // The view-model callbacks use h rather than f for the change test. Each
                    // callback is rebuilt when that test is true or P returns the EMPTY marker.
                    boolean changedVm = composerImpl6.h(fpsSliderViewModel);
                    Object cached6 = composerImpl6.P();
                    if (changedVm || cached6 == arrangementLayout) {
                        // ViewModelCallback(1) here and ViewModelCallback(2) below both capture
                        // fpsSliderViewModel. They differ only in the integer argument and in
                        // their place in the selector call.
                        ViewModelCallback viewModelCallback = new ViewModelCallback(1);
                        viewModelCallback.viewModel = fpsSliderViewModel;
                        VarHandle.storeStoreFence();
                        composerImpl6.m0(viewModelCallback);
                        cached6 = viewModelCallback;
                    }
                    UnaryFunction unaryFunction5 = (UnaryFunction) cached6;
                    // The state may hold any Number. It is read as float and reboxed as Float
                    // before being passed, so the selector always gets a Float.
                    Float boxedValue = floatValue;
                    Object cached7 = composerImpl6.P();
                    // The setter is built only when P returns the EMPTY marker, with no change
                    // test. The floatValueState it captured then stays in use for as long as that
                    // object is returned.
                    if (cached7 == arrangementLayout) {
                        // FloatValueSetter(2) captures the floatValueState holder, not the float
                        // read above.
                        FloatValueSetter floatValueSetter = new FloatValueSetter(2);
                        floatValueSetter.target = floatValueState;
                        VarHandle.storeStoreFence();
                        composerImpl6.m0(floatValueSetter);
                        cached7 = floatValueSetter;
                    }
                    UnaryFunction unaryFunction6 = (UnaryFunction) cached7;
                    // h is called again rather than reusing changedVm, so the second wrapper gets
                    // its own test result.
                    boolean changedVm2 = composerImpl6.h(fpsSliderViewModel);
                    Object cached8 = composerImpl6.P();
                    if (changedVm2 || cached8 == arrangementLayout) {
                        ViewModelCallback viewModelCallback2 = new ViewModelCallback(2);
                        viewModelCallback2.viewModel = fpsSliderViewModel;
                        VarHandle.storeStoreFence();
                        composerImpl6.m0(viewModelCallback2);
                        cached8 = viewModelCallback2;
                    }
                    // The three callbacks take the third, fifth and twenty-second positions, with
                    // boxedValue fourth and list4 sixth. The flags are (intValue4 & 14) | 24624.
                    ControlOverlays.VerticalSelector(modifierFunction3, fillSize4, unaryFunction5, boxedValue, unaryFunction6, list4, null, null, null, null, null, false, false, false, false, 0, null, 0, 0.0f, 0.0f, null, (UnaryFunction) cached8, null, null, composerImpl6, (intValue4 & 14) | 24624, 0, 7340000);
                } else {
                    composerImpl6.V();
                }
                return unit;
        }
    }

    /* ComposeContentLambda2 invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4:
                // Case 4 captures a direction, two ValueHolders and a callback. It passes them on
                // and reads no state.
                Direction direction2 = (Direction) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                ValueHolder valueHolder2 = (ValueHolder) this.third;
                UnaryFunction unaryFunction7 = (UnaryFunction) this.fourth;
                ModifierFunction modifierFunction4 = (ModifierFunction) obj;
                mw0 composer4 = (mw0) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                modifierFunction4.getClass();
                // This variant never asks the composer about its argument. Only bits 0 and 4 are
                // tested, so 16 gives false and 17 or 0 give true. The argument's own flag bits
                // never take part in the decision.
                boolean changed5 = (intValue5 & 17) != 16;
                vc2 composerImpl7 = (vc2) composer4;
                if (composerImpl7.S(intValue5 & 1, changed5)) {
                    float expandedWidth = SheetDimensions.ExpandedWidth;
                    // The container modifier is defaultMinSize with 50.0f on modifierCompanion,
                    // where the selector cases use fillSize.
                    Modifier defaultMinSize = LayoutModifiersKt.defaultMinSize(modifierCompanion, 50.0f);
                    // Every direction except TOP_TO_BOTTOM, null included, passes true here.
                    boolean notTopToBottom = direction2 != Direction.TOP_TO_BOTTOM;
                    // A new StabilizationButtonsContent is built on every rendering pass, with no
                    // P check. It is handed to rememberLambda with an integer constant and the
                    // composer. Case 6 builds the same class with argument 1.
                    StabilizationButtonsContent stabilizationButtonsContent = new StabilizationButtonsContent(0);
                    stabilizationButtonsContent.firstHolder = valueHolder;
                    stabilizationButtonsContent.secondHolder = valueHolder2;
                    stabilizationButtonsContent.callback = unaryFunction7;
                    VarHandle.storeStoreFence();
                    // direction2 reaches the container twice: as the third argument and, through
                    // notTopToBottom, as the seventh. The label argument is null here.
                    ComposeUiHelpers.LabeledContainer(defaultMinSize, null, direction2, false, 0L, null, notTopToBottom, false, false, ComposeUtils.rememberLambda(987945351, stabilizationButtonsContent, composerImpl7), composerImpl7, 805306416, 440);
                } else {
                    composerImpl7.V();
                }
                return unit;
        }
    }

    /* ComposeContentLambda2 invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5:
                // The first state is read as a Number for the label. It is also captured by both
                // contents, as selectedIndex of the first and as isoValues of the second.
                df4 mutableState8 = (df4) this.first;
                df4 mutableState9 = (df4) this.second;
                UnaryFunction unaryFunction8 = (UnaryFunction) this.third;
                df4 mutableState10 = (df4) this.fourth;
                ModifierFunction modifierFunction5 = (ModifierFunction) obj;
                mw0 composer5 = (mw0) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                modifierFunction5.getClass();
                // As in case 4, only mask 17 decides. For example, incoming 1 gives 1 != 16, so
                // rendering goes ahead.
                boolean changed6 = (intValue6 & 17) != 16;
                vc2 composerImpl8 = (vc2) composer5;
                if (composerImpl8.S(intValue6 & 1, changed6)) {
                    float expandedWidth2 = SheetDimensions.ExpandedWidth;
                    Modifier paddingHorizontal = LayoutModifiersKt.paddingHorizontal(modifierCompanion, 100.0f);
                    // rememberPair takes FIRST_SINGLETON, rowAlignment and 0. The first update
                    // call below writes its result as the measure policy.
                    RowLayoutPolicy rememberPair = PairMemo.rememberPair(MediaCodecUtils.FIRST_SINGLETON, AlignmentDefaults.rowAlignment, composerImpl8, 0);
                    // The key hash is taken before the node is opened and is later written with
                    // update, alongside the layout policy, locals and modifier.
                    int keyHash = Long.hashCode(composerImpl8.T);
                    CompositionLocalMap locals = composerImpl8.l();
                    // The locals and the materialized modifier are taken before f0, and are
                    // written with update after the k or p0 call.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl8, paddingHorizontal);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    da2 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl8.f0();
                    // The S field picks between k(constructor) and p0(). Both branches lead into
                    // the same sequence of update calls.
                    if (composerImpl8.S) {
                        composerImpl8.k(constructor);
                    } else {
                        composerImpl8.p0();
                    }
                    ComposeHelpers.update(composerImpl8, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberPair);
                    ComposeHelpers.update(composerImpl8, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    // keyHash is boxed to Integer before it is passed to update.
                    Integer num = keyHash;
                    ComposeHelpers.update(composerImpl8, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
                    ComposeHelpers.applyCompositeHash(composerImpl8, androidx.compose.ui.node.d.g);
                    // The modifier is written last, after applyCompositeHash, in the same order
                    // case 7 uses for both of its nodes.
                    ComposeHelpers.update(composerImpl8, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Each container gets its own weight modifier of 1.0f on fillHeight of 1.0f,
                    // built separately for each.
                    Modifier weighted = WeightModifiers.weight(LayoutModifiersKt.fillHeight(modifierCompanion, 1.0f), 1.0f);
                    // The label is the decimal text of the int value, so a fractional Number is
                    // truncated. For example, 3.9 shows as "3".
                    String valueOf = String.valueOf(((Number) mutableState8.getValue()).intValue());
                    Direction direction3 = Direction.RIGHT_TO_LEFT;
                    // IsoLabelListContent(0) is built fresh on each rendering pass, with no P
                    // check, and passed to rememberLambda with its own integer constant.
                    IsoLabelListContent isoLabelListContent = new IsoLabelListContent(0);
                    isoLabelListContent.selectedIndex = mutableState8;
                    isoLabelListContent.isoValues = mutableState9;
                    isoLabelListContent.onIsoSelected = unaryFunction8;
                    VarHandle.storeStoreFence();
                    // Only the first container gets a label, valueOf. The flag constants differ:
                    // 805306752 here and 805306800 for the second container.
                    ComposeUiHelpers.LabeledContainer(weighted, valueOf, direction3, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(-1685215617, isoLabelListContent, composerImpl8), composerImpl8, 805306752, 504);
                    Modifier weighted2 = WeightModifiers.weight(LayoutModifiersKt.fillHeight(modifierCompanion, 1.0f), 1.0f);
                    // The second content captures the states crosswise, mutableState10 as
                    // selectedIndex and mutableState8 as isoValues. Both contents share
                    // unaryFunction8.
                    IsoLabelListContent isoLabelListContent2 = new IsoLabelListContent(1);
                    isoLabelListContent2.selectedIndex = mutableState10;
                    isoLabelListContent2.isoValues = mutableState8;
                    isoLabelListContent2.onIsoSelected = unaryFunction8;
                    VarHandle.storeStoreFence();
                    ComposeUiHelpers.LabeledContainer(weighted2, null, direction3, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(145382582, isoLabelListContent2, composerImpl8), composerImpl8, 805306800, 504);
                    // This p(true) pairs with the f0 above and closes the row that holds both
                    // labeled containers.
                    composerImpl8.p(true);
                } else {
                    composerImpl8.V();
                }
                return unit;
        }
    }

    /* ComposeContentLambda2 invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6:
                // This case captures a ContainerPlacement where case 4 has a Direction, with the
                // same two holders and callback.
                ContainerPlacement containerPlacement = (ContainerPlacement) this.first;
                ValueHolder valueHolder3 = (ValueHolder) this.second;
                ValueHolder valueHolder4 = (ValueHolder) this.third;
                UnaryFunction unaryFunction9 = (UnaryFunction) this.fourth;
                ModifierFunction modifierFunction6 = (ModifierFunction) obj;
                mw0 composer6 = (mw0) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                modifierFunction6.getClass();
                boolean changed7 = (intValue7 & 17) != 16;
                vc2 composerImpl9 = (vc2) composer6;
                if (composerImpl9.S(intValue7 & 1, changed7)) {
                    float expandedWidth3 = SheetDimensions.ExpandedWidth;
                    Modifier fillSize5 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    gk1 create = gk1.a(87.0f);
                    // StabilizationButtonsContent(1) is filled exactly like case 4's (0) and is
                    // built anew on each rendering pass.
                    StabilizationButtonsContent stabilizationButtonsContent2 = new StabilizationButtonsContent(1);
                    stabilizationButtonsContent2.firstHolder = valueHolder3;
                    stabilizationButtonsContent2.secondHolder = valueHolder4;
                    stabilizationButtonsContent2.callback = unaryFunction9;
                    VarHandle.storeStoreFence();
                    // containerPlacement goes third, after fillSize5 and the gk1 value. The
                    // content comes from rememberLambda with its own integer constant.
                    ComponentUtils.ContainerPlacementPanel(fillSize5, create, containerPlacement, false, 0.0f, false, false, false, 0, 0, ComposeUtils.rememberLambda(-1501452698, stabilizationButtonsContent2, composerImpl9), composerImpl9, 3078, 1008);
                } else {
                    composerImpl9.V();
                }
                return unit;
        }
    }

    /* ComposeContentLambda2 invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7:
                // The fields are read out of order. The second holds the text field state, the
                // third and first are captured by the clear action, and the fourth holds the
                // Boolean that gates the close icon.
                qm6 textFieldState = (qm6) this.second;
                df4 mutableState11 = (df4) this.third;
                ta2 function22 = (ta2) this.first;
                eb6 mutableState12 = (df4) this.fourth;
                // The argument function here is the inner text field itself, cast to ta2. It is
                // invoked later, between the box's f0 and p(true).
                ta2 innerTextField = (ta2) obj;
                mw0 composer7 = (mw0) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                innerTextField.getClass();
                if ((intValue8 & 6) == 0) {
                    // Bits 1 and 2 are filled from h rather than f in this case. As elsewhere, 4
                    // stands for a true answer and 2 for a false one.
                    intValue8 |= ((vc2) composer7).h(innerTextField) ? 4 : 2;
                }
                boolean changed8 = (intValue8 & 19) != 18;
                vc2 composerImpl10 = (vc2) composer7;
                if (composerImpl10.S(intValue8 & 1, changed8)) {
                    VerticalAlignment verticalAlignment = AlignmentDefaults.fieldRowAlignment;
                    // The row uses createSpacingModifier(10.0f) and fieldRowAlignment.
                    // rememberPair is given 54 here, where case 5 passes 0.
                    HorizontalSpacing createSpacingModifier = MediaCodecUtils.createSpacingModifier(10.0f);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier paddingHorizontalVertical = ComposeUtils.paddingHorizontalVertical(modifierCompanion2, 10.0f, 2.0f);
                    RowLayoutPolicy rememberPair2 = PairMemo.rememberPair(createSpacingModifier, verticalAlignment, composerImpl10, 54);
                    int keyHash2 = Long.hashCode(composerImpl10.T);
                    CompositionLocalMap locals2 = composerImpl10.l();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl10, paddingHorizontalVertical);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    // constructor2 is fetched once and used for both k calls, the row's and the
                    // inner box's.
                    da2 constructor2 = ComposeUiNode.Companion.getConstructor();
                    // Two f0 calls open the row and then the inner box. They are matched by the
                    // two p(true) calls further down.
                    composerImpl10.f0();
                    if (composerImpl10.S) {
                        composerImpl10.k(constructor2);
                    } else {
                        composerImpl10.p0();
                    }
                    ComposeHelpers.update(composerImpl10, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberPair2);
                    ComposeHelpers.update(composerImpl10, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                    Integer num2 = keyHash2;
                    ComposeHelpers.update(composerImpl10, ComposeUiNode.Companion.getSetCompositeKeyHash(), num2);
                    ComposeHelpers.applyCompositeHash(composerImpl10, androidx.compose.ui.node.d.g);
                    ComposeHelpers.update(composerImpl10, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    // The ISO icon is drawn after the row's node calls and before the box's f0, so
                    // it is emitted ahead of the box.
                    Painter isoPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_iso, composerImpl10, 0);
                    long iconTint = ColorPalette.ICON_TINT;
                    Modifier paddingEdgesDefaults = ComposeUtils.paddingEdgesDefaults(modifierCompanion2, 5.0f, 0.0f, 0.0f, 0.0f, 14);
                    int i9 = Painter.$stable;
                    // i9 | 432 combines Painter.$stable with 432. The close icon below uses i9 |
                    // 3120 instead.
                    IconRenderer.drawIcon(isoPainter, null, paddingEdgesDefaults, iconTint, composerImpl10, i9 | 432, 0);
                    // ComposeScopeHolder(true, 1.0f) serves as the box's modifier and is
                    // materialized below, as the row's modifier was.
                    ComposeScopeHolder composeScopeHolder = new ComposeScopeHolder(true, 1.0f);
                    h04 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentDefaults.boxAlignment, false);
                    // A second key hash and set of locals are read for the box, after the row's
                    // node calls and the icon.
                    int keyHash3 = Long.hashCode(composerImpl10.T);
                    CompositionLocalMap locals3 = composerImpl10.l();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl10, composeScopeHolder);
                    composerImpl10.f0();
                    if (composerImpl10.S) {
                        composerImpl10.k(constructor2);
                    } else {
                        composerImpl10.p0();
                    }
                    ComposeHelpers.update(composerImpl10, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeHelpers.update(composerImpl10, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals3);
                    // applyTwoStages takes keyHash3 together with the key-hash setter and d.g. It
                    // replaces the separate update and applyCompositeHash calls used for the row,
                    // and the modifier still comes last.
                    CommonUtils.applyTwoStages(keyHash3, composerImpl10, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl10, androidx.compose.ui.node.d.g);
                    ComposeHelpers.update(composerImpl10, ComposeUiNode.Companion.getSetModifier(), materialized3);
                    // The placeholder appears only for text of length zero. Whitespace-only text
                    // counts as non-empty here, so it shows neither the placeholder nor, because
                    // of the isBlank test below, the close icon.
                    if (textFieldState.a.length() == 0) {
                        composerImpl10.b0(1937364749);
                        // The placeholder string comes from getString with
                        // iso_placeholder_lowercase. It is styled with fontFamily, r62.w,
                        // tz4.Q(13) and PLACEHOLDER_TEXT.
                        String placeholder = ComposeUiUtils.getString(composerImpl10, R.string.iso_placeholder_lowercase);
                        FontWeightHolder fontWeightHolder = TypographyDefaults.fontFamily;
                        r62 fontWeight = r62.w;
                        long fontSize = tz4.Q(13);
                        long textColor = ColorPalette.PLACEHOLDER_TEXT;
                        TextComposable.render(placeholder, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, new bo6(textColor, fontSize, fontWeight, fontWeightHolder, 0L, null, null, 0, 0L, null, 16777176), composerImpl10, 0, 0, 131070);
                        composerImpl10.p(false);
                    } else {
                        // The empty arm still opens with its own b0 key and closes with p(false),
                        // so both arms make the same pair of calls.
                        composerImpl10.b0(1937760681);
                        composerImpl10.p(false);
                    }
                    // The inner field receives bits 1 to 3 of this lambda's flags. Those are the
                    // bits filled in from h(innerTextField) above.
                    innerTextField.invoke(composerImpl10, intValue8 & 14);
                    // This p(true) pairs with the second f0 and closes the box. It has to come
                    // after innerTextField is invoked, so that the field sits inside that box.
                    composerImpl10.p(true);
                    // The close icon needs text that is not blank and mutableState12 holding true.
                    // A non-Boolean value throws ClassCastException, and null throws
                    // NullPointerException on unboxing.
                    if (!StringsKt.isBlank(textFieldState.a) && ((Boolean) mutableState12.getValue()).booleanValue()) {
                        composerImpl10.b0(427342509);
                        // The close painter and the clear action are prepared only on this arm.
                        // When the icon is hidden, neither P nor m0 is called for the clear
                        // action.
                        Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, composerImpl10, 0);
                        long clearTint = Colors.CLEAR_ICON_TINT;
                        // The single | always evaluates both f calls. With || the second call
                        // would be skipped whenever the first returned true. The clear action is
                        // rebuilt when either function22 or mutableState11 reports a change.
                        boolean changedClear = composerImpl10.f(mutableState11) | composerImpl10.f(function22);
                        Object cached9 = composerImpl10.P();
                        if (changedClear || cached9 == arrangementLayout) {
                            // DispatchLambda2(17) captures function22 and mutableState11, and both
                            // fields are set before the fence, as with the other wrappers.
                            DispatchLambda2 dispatchLambda2 = new DispatchLambda2(17);
                            dispatchLambda2.action = function22;
                            dispatchLambda2.state = mutableState11;
                            VarHandle.storeStoreFence();
                            composerImpl10.m0(dispatchLambda2);
                            cached9 = dispatchLambda2;
                        }
                        // The cached action is passed to clickable on modifierCompanion2. The icon
                        // gets an empty content description and the flags i9 | 3120.
                        IconRenderer.drawIcon(closePainter, "", Mp3Tables.clickable(modifierCompanion2, false, null, (da2) cached9, 15), clearTint, composerImpl10, i9 | 3120, 0);
                        composerImpl10.p(false);
                    } else {
                        // As above, the arm that draws nothing still calls b0 and p(false).
                        composerImpl10.b0(427696591);
                        composerImpl10.p(false);
                    }
                    // This p(true) pairs with the first f0. It closes the row after the close
                    // icon, which keeps the icon a sibling of the box.
                    composerImpl10.p(true);
                } else {
                    composerImpl10.V();
                }
                return unit;
        }
    }

    /* ComposeContentLambda2 invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9:
                // Case 9 captures the same kinds of value as case 3, in the same field order. It
                // differs in calling HorizontalSelector and in the integer arguments of its
                // wrappers.
                eb6 mutableState16 = (df4) this.first;
                FpsSliderViewModel fpsSliderViewModel2 = (FpsSliderViewModel) this.second;
                eb6 mutableState17 = (df4) this.third;
                FloatValueState floatValueState2 = (FloatValueState) this.fourth;
                ModifierFunction modifierFunction8 = (ModifierFunction) obj;
                mw0 composer9 = (mw0) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                modifierFunction8.getClass();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= ((vc2) composer9).f(modifierFunction8) ? 4 : 2;
                }
                boolean changed10 = (intValue10 & 19) != 18;
                vc2 composerImpl12 = (vc2) composer9;
                if (composerImpl12.S(intValue10 & 1, changed10)) {
                    // As in case 3 the float is read first. A null or non-Number value throws
                    // here, before any wrapper is built.
                    float floatValue2 = ((Number) mutableState17.getValue()).floatValue();
                    List list6 = (List) mutableState16.getValue();
                    Modifier fillSize7 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    boolean changedVm3 = composerImpl12.h(fpsSliderViewModel2);
                    Object cached11 = composerImpl12.P();
                    if (changedVm3 || cached11 == arrangementLayout) {
                        // ViewModelCallback(6) and (7) take the place of case 3's (1) and (2), and
                        // FloatValueSetter(12) takes the place of its (2).
                        ViewModelCallback viewModelCallback3 = new ViewModelCallback(6);
                        viewModelCallback3.viewModel = fpsSliderViewModel2;
                        VarHandle.storeStoreFence();
                        composerImpl12.m0(viewModelCallback3);
                        cached11 = viewModelCallback3;
                    }
                    UnaryFunction unaryFunction11 = (UnaryFunction) cached11;
                    Float boxedValue2 = floatValue2;
                    Object cached12 = composerImpl12.P();
                    // As in case 3, the setter is built only when P returns arrangementLayout,
                    // with no change test.
                    if (cached12 == arrangementLayout) {
                        FloatValueSetter floatValueSetter2 = new FloatValueSetter(12);
                        floatValueSetter2.target = floatValueState2;
                        VarHandle.storeStoreFence();
                        composerImpl12.m0(floatValueSetter2);
                        cached12 = floatValueSetter2;
                    }
                    UnaryFunction unaryFunction12 = (UnaryFunction) cached12;
                    boolean changedVm4 = composerImpl12.h(fpsSliderViewModel2);
                    Object cached13 = composerImpl12.P();
                    if (changedVm4 || cached13 == arrangementLayout) {
                        ViewModelCallback viewModelCallback4 = new ViewModelCallback(7);
                        viewModelCallback4.viewModel = fpsSliderViewModel2;
                        VarHandle.storeStoreFence();
                        composerImpl12.m0(viewModelCallback4);
                        cached13 = viewModelCallback4;
                    }
                    // The second view-model callback goes in the twenty-first position here, one
                    // place earlier than in case 3's VerticalSelector. The flags are (intValue10 &
                    // 14) | 24624, as in case 3.
                    ControlOverlays.HorizontalSelector(modifierFunction8, fillSize7, unaryFunction11, boxedValue2, unaryFunction12, list6, null, null, null, null, 0L, null, false, 0, false, false, false, 0, 0.0f, null, (UnaryFunction) cached13, null, null, composerImpl12, (intValue10 & 14) | 24624, 0, 3669984);
                } else {
                    composerImpl12.V();
                }
                return unit;
        }
    }

    /* ComposeContentLambda2 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                // The default case captures irisViewModel and three Boolean states. mutableState18
                // picks the arm, and mutableState19 or mutableState20 supplies the selection.
                IrisViewModel irisViewModel = (IrisViewModel) this.first;
                eb6 mutableState18 = (df4) this.second;
                eb6 mutableState19 = (df4) this.third;
                eb6 mutableState20 = (df4) this.fourth;
                ModifierFunction modifierFunction9 = (ModifierFunction) obj;
                mw0 composer10 = (mw0) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                modifierFunction9.getClass();
                // Only mask 17 decides, as in cases 4 to 6. Incoming 16 skips and incoming 0
                // renders.
                boolean changed11 = (intValue11 & 17) != 16;
                vc2 composerImpl13 = (vc2) composer10;
                if (composerImpl13.S(intValue11 & 1, changed11)) {
                    // The 2.0f passed to pxToDp comes out converted by the current density. The
                    // result is used for the first and fourth padding arguments of both buttons
                    // below.
                    float edgePadding = ((DensityConversions) composerImpl13.j(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0f);
                    // The Boolean in mutableState18 decides which button is shown. Each arm reads
                    // its own selection state, mutableState19 or mutableState20.
                    if (((Boolean) mutableState18.getValue()).booleanValue()) {
                        // Each arm opens with its own b0 constant and closes with p(false) after
                        // SelectButton.
                        composerImpl13.b0(-1579221487);
                        // Only the chosen arm's selection state is read. A null or non-Boolean
                        // value in it throws when unboxed.
                        boolean booleanValue3 = ((Boolean) mutableState19.getValue()).booleanValue();
                        Modifier fillSize8 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                        Object cached14 = composerImpl13.P();
                        if (cached14 == arrangementLayout) {
                            // PlacementCallback takes no captured value, so it is created only
                            // once, when P returns the EMPTY marker.
                            cached14 = new PlacementCallback(23);
                            VarHandle.storeStoreFence();
                            composerImpl13.m0(cached14);
                        }
                        // onPlacedOnce wraps fillSize8 with the cached PlacementCallback before
                        // the padding is applied. edgePadding goes in the first and fourth
                        // positions, with 6 last.
                        Modifier paddingEdgesDefaults2 = ComposeUtils.paddingEdgesDefaults(ComposeUtils.onPlacedOnce(fillSize8, (UnaryFunction) cached14), edgePadding, 0.0f, 0.0f, edgePadding, 6);
                        // ViewModelAction2(1) is rebuilt when h on irisViewModel returns true or
                        // when P returns arrangementLayout. The other arm builds
                        // ViewModelAction2(2) under the same test.
                        boolean changedVm5 = composerImpl13.h(irisViewModel);
                        Object cached15 = composerImpl13.P();
                        if (changedVm5 || cached15 == arrangementLayout) {
                            ViewModelAction2 viewModelAction2 = new ViewModelAction2(1);
                            viewModelAction2.viewModel = irisViewModel;
                            VarHandle.storeStoreFence();
                            composerImpl13.m0(viewModelAction2);
                            cached15 = viewModelAction2;
                        }
                        // This arm passes 0 for both resource arguments and 60 as the last int.
                        // The other arm passes ic_panel_select_iris_bf, iris_bf and 36.
                        ComposeUtils3.SelectButton(booleanValue3, paddingEdgesDefaults2, false, 0, 0, 0.0f, (da2) cached15, composerImpl13, 0, 60);
                        composerImpl13.p(false);
                    } else {
                        composerImpl13.b0(-1578249389);
                        boolean booleanValue4 = ((Boolean) mutableState20.getValue()).booleanValue();
                        Modifier fillSize9 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                        Object cached16 = composerImpl13.P();
                        if (cached16 == arrangementLayout) {
                            cached16 = new PlacementCallback(24);
                            VarHandle.storeStoreFence();
                            composerImpl13.m0(cached16);
                        }
                        Modifier paddingEdgesDefaults3 = ComposeUtils.paddingEdgesDefaults(ComposeUtils.onPlacedOnce(fillSize9, (UnaryFunction) cached16), edgePadding, 0.0f, 0.0f, edgePadding, 6);
                        boolean changedVm6 = composerImpl13.h(irisViewModel);
                        Object cached17 = composerImpl13.P();
                        if (changedVm6 || cached17 == arrangementLayout) {
                            ViewModelAction2 viewModelAction22 = new ViewModelAction2(2);
                            viewModelAction22.viewModel = irisViewModel;
                            VarHandle.storeStoreFence();
                            composerImpl13.m0(viewModelAction22);
                            cached17 = viewModelAction22;
                        }
                        ComposeUtils3.SelectButton(booleanValue4, paddingEdgesDefaults3, false, R.drawable.ic_panel_select_iris_bf, R.string.iris_bf, 0.0f, (da2) cached17, composerImpl13, 0, 36);
                        composerImpl13.p(false);
                    }
                } else {
                    // No state is read on this path, mutableState18 included. No arm is chosen,
                    // and no PlacementCallback or ViewModelAction2 is built.
                    composerImpl13.V();
                }
                return unit;
        }
    }
}
