package unnamed;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.ui.unit.LayoutDirection;
import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.obrodex.android.blackmagiccam.ui.components.NavBarKt;
import com.obrodex.android.ui.theme.WindowInfo;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Branches of ComposeLambda7.invoke that no caller constructs (only MainScreenKt builds variant 0),
 * moved here as they were. Out of the build.
 */
public final class ComposeLambda7Uncalled {
    /* ComposeLambda7 invoke, case 1, as it was. */
    public final Object case1(Object obj, Object obj2, Object obj3) {
        ComposerEmpty empty = Composer.Companion.getEmpty();
        int normalStyle = 0;
        switch (variant) {
        }
    }

    /* ComposeLambda7 invoke, default case, as it was. */
    public final Object caseDefault(Object obj, Object obj2, Object obj3) {
        switch (variant) {
                            default:
                                barInset = 14.0F;
                                break;
                        }
                        // Base height is 57 for type A in landscape or types up to B in portrait,
                        // 84 for J and later, and otherwise 60; barInset is added. For example, A
                        // in landscape gives 57 + 13 = 70. The result depends on the declaration
                        // order of WindowInfo.Type.
                        float navBarSize = (windowInfo$Type == WindowInfo.Type.A && isLandscape || windowInfo$Type.compareTo(WindowInfo.Type.B) <= 0 && !isLandscape ? 57.0F
                                : windowInfo$Type.compareTo(WindowInfo.Type.J) >= 0 ? 84.0F : 60.0F) + barInset;
                        // When the window is small the nav bar is not shown, so it takes no space
                        // from the content.
                        float contentSize = Math.max(boxWithConstraintsScope.maxWidth(), boxWithConstraintsScope.maxHeight()) - (isSmall != 0 ? 0.0F : navBarSize);
                        ((NavBarSizeHolder) composerImpl.consume(ScreenDefaults.localNavBarSize)).height = navBarSize;
                        float sheetMinHeight = SheetDimensions.SheetMinHeight;
                        // The fraction is 1/(count - index). With N types the first gets 1/N and
                        // the last gets 1, which gives the full 0.64 of SheetMinHeight.
                        float sidePadding = MathUtils.lerp(0.45F * sheetMinHeight, sheetMinHeight * 0.64F,
                                1.0F / (WindowInfo.Type.getEntries().size() - WindowInfo.Type.getEntries().indexOf(windowInfo$Type)));
                        WeakHashMap viewMap = InsetsHolder.viewMap;
                        InsetsValue barsInsets = AppUtils.rememberViewStateHolder(composerImpl).barsInsets;
                        ValueWrapperFactory localDensity = CompositionLocalsKt.getLocalDensity();
                        InsetsPaddingValues barsPadding = InsetsUtils.asPaddingValues(barsInsets, (DensityConversions) composerImpl.consume(localDensity));
                        boolean isTall = windowSizeInfo.isTall;
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier contentModifier;
                        Modifier navBarModifier;
                        // Tall, landscape and other windows each use their own replace-group key.
                        // The keys must stay distinct so that switching branches replaces the
                        // group.
                        if (isTall) {
                            composerImpl.startReplaceGroup(1596626966);
                            InsetsPaddingValues cutoutPadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).cutoutInsets, (DensityConversions) composerImpl.consume(localDensity));
                            InsetsPaddingValues gesturePadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).gestureInsets, (DensityConversions) composerImpl.consume(localDensity));
                            Modifier aligned = boxScope.align(LayoutModifiersKt.fillWidth(LayoutModifiersKt.defaultMinSize(modifier, boxWithConstraintsScope.maxHeight() - (isSmall != 0 ? 0.0F : navBarSize)), 1.0F), topCenter);
                            // The content starts below the system bars plus the larger of the
                            // cutout and gesture top insets.
                            float maxTop = Math.max(cutoutPadding.getTopPadding(), gesturePadding.getTopPadding());
                            contentModifier = ComposeUtils.paddingEdgesDefaults(aligned, 0.0F, barsPadding.getTopPadding() + maxTop, 0.0F, 0.0F, 13);
                            navBarModifier = boxScope.align(LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(modifier, 1.0F), navBarSize), bottomCenter);
                            composerImpl.end(false);
                        } else if (isLandscape) {
                            composerImpl.startReplaceGroup(1597464958);
                            InsetsPaddingValues cutoutPadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).cutoutInsets, (DensityConversions) composerImpl.consume(localDensity));
                            // In landscape the content has a fixed width of contentSize at the
                            // start side, and the bar sits at the end side.
                            Modifier aligned = boxScope.align(LayoutModifiersKt.requiredWidth(LayoutModifiersKt.fillHeight(modifier, 1.0F), contentSize), AlignmentDefaults.centerStart);
                            float top = cutoutPadding.getTopPadding();
                            ValueWrapperFactory localLayoutDirection = androidx.compose.ui.platform.n.n;
                            float start = ComposeUtils.startPadding(cutoutPadding, (LayoutDirection) composerImpl.consume(localLayoutDirection));
                            float bottom = cutoutPadding.getBottomPadding();
                            contentModifier = ComposeUtils.paddingEdges(aligned, start, top, ComposeUtils.endPadding(cutoutPadding, (LayoutDirection) composerImpl.consume(localLayoutDirection)), bottom);
                            // The bar is shifted back by the end cutout padding, so it ends up
                            // over the cutout area.
                            navBarModifier = OffsetModifiers.offsetDefaults(ComposeUtils.paddingEdges(boxScope.align(LayoutModifiersKt.requiredWidth(LayoutModifiersKt.fillHeight(modifier, 1.0F), navBarSize), AlignmentDefaults.centerEnd), 0.0F, sidePadding, barInset, sidePadding),
                                    -ComposeUtils.endPadding(cutoutPadding, (LayoutDirection) composerImpl.consume(localLayoutDirection)), 0.0F, 2);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(1598693581);
                            InsetsPaddingValues cutoutPadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).cutoutInsets, (DensityConversions) composerImpl.consume(localDensity));
                            InsetsPaddingValues gesturePadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).gestureInsets, (DensityConversions) composerImpl.consume(localDensity));
                            Modifier aligned = boxScope.align(LayoutModifiersKt.fillWidth(LayoutModifiersKt.defaultMinSize(modifier, contentSize), 1.0F), topCenter);
                            float maxTop = Math.max(cutoutPadding.getTopPadding(), gesturePadding.getTopPadding());
                            contentModifier = ComposeUtils.paddingEdgesDefaults(aligned, 0.0F, barsPadding.getTopPadding() + maxTop, 0.0F, 0.0F, 13);
                            navBarModifier = ComposeUtils.paddingEdges(boxScope.align(LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(modifier, 1.0F), navBarSize), bottomCenter), sidePadding, 0.0F, sidePadding, barInset);
                            composerImpl.end(false);
                        }
                        MutableState selectionState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((Track) composerImpl.consume(TrackLocals.localTrack)).getStateFlow(), null, composerImpl, 0, 1);
                        String stringResource = ComposeUiUtils.getStringResource(composerImpl, 2131886862);
                        // The nav bar is composed only when the window is not small. The else
                        // branch opens an empty group to keep the group structure the same shape.
                        if (isSmall == 0) {
                            composerImpl.startReplaceGroup(1599986002);
                            List list = (List) CategoryBase.navItems.getValue();
                            Set set = (Set) selectionState.getValue();
                            boolean labelChanged = composerImpl.changed(stringResource);
                            Object remembered = composerImpl.rememberedValue();
                            // The semantics action is rebuilt only on first composition or when
                            // the label string changes. The fence orders the key write before the
                            // action is stored and shared.
                            if (labelChanged || remembered == empty) {
                                SettingsDbAction action = new SettingsDbAction(2);
                                remembered = action;
                                action.key = stringResource;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(remembered);
                            }
                            NavBarKt.navBar(navController, list, set,
                                    SemanticsUtils.semantics(navBarModifier, false, (UnaryFunction) remembered), mainActivityViewModel, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(1600325235);
                            composerImpl.end(false);
                        }
                        CameraComposeUtils.CameraNavHost(contentModifier, navController, composerImpl, 0);
                        Preconditions.show(contentModifier, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.first;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                    FilledRadioScope radioScope = (FilledRadioScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    radioScope.getClass();
                    AppComposer composerImpl = (AppComposer) composer;
                    // The click handler is created once and reused on later recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new RestModelFactory(7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier boxModifier = LayoutModifiersKt.fillSize(ComposeUtils2.background(MediaSession2.clickable(modifier, false, null, (Function0) remembered, 14), ColorPalette.panelColor, ComposeUtils2.rectangleShape), 1.0F);
                    // Content is top-centred when the window reports isTopAligned, and centred
                    // otherwise.
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(((WindowSizeInfo) composerImpl.consume(ScreenDefaults.localWindowInfo)).isTopAligned ? Alignment.Companion.getTopCenter() : AlignmentDefaults.center, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    LocalValuesMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    ComposeUiNode.companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A new node is created while inserting and the existing one is reused
                    // otherwise. The updater calls below must follow before end(true) closes the
                    // node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Integer keyHash = hashCode;
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(BoxScopeInstance.INSTANCE, composerImpl, Integer.valueOf(6));
                    composerImpl.end(true);
                    return unit;
                }
            default:
                {
                    Spannable spannable = (Spannable) this.first;
                    FontResolver fontResolver = (FontResolver) this.second;
                    BrushValue span = (BrushValue) obj;
                    int start = (Integer) obj2;
                    int end = (Integer) obj3;
                    FontWeight fontWeight;
                    FontStyleValue fontStyle;
                    FontSynthesisValue fontSynthesis;
                    // A missing weight falls back to NORMAL, style to 0 and synthesis to 65535.
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
                    // text is inserted at its edges.
                    spannable.setSpan(new TypefaceSpanCompat((Typeface) fontResolver.invoke(span.fontFamily, fontWeight = (fontWeight = span.fontWeight) == null ? FontWeight.NORMAL : fontWeight,
                            FontStyleValue.box((fontStyle = span.fontStyle) != null ? fontStyle.value : normalStyle), FontSynthesisValue.box((fontSynthesis = span.fontSynthesis) != null ? fontSynthesis.value : 65535)), 1),
                            start, end, 33);
                    return unit;
                }
        }
    }

    /* ComposeLambda7 invoke, case 0, as it was (replaced by ComposeLambda7Layout.kt MainContentLayout). */
    public final Object case0(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                {
                    AppNavController navController = (AppNavController) this.first;
                    MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.second;
                    BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    BoxAlignment bottomCenter = AlignmentDefaults.bottomCenter;
                    BoxAlignment topCenter = Alignment.Companion.getTopCenter();
                    boxWithConstraintsScope.getClass();
                    BoxScopeInstance boxScope = boxWithConstraintsScope.boxScope;
                    // If bits 1-2 (mask 6) carry no change info yet, record it for the scope: 4
                    // means changed, 2 means unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= ((AppComposer) composer).changed(boxWithConstraintsScope) ? 4 : 2;
                    }
                    // This is false only when the masked bits equal 18 (0b10010). shouldExecute
                    // uses it with bit 0 to decide between running the body and skipping the
                    // group.
                    boolean changed = (intValue & 0x13) != 18;
                    int skipBit = intValue & 1;
                    AppComposer composerImpl = (AppComposer) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        WindowSizeInfo windowSizeInfo = (WindowSizeInfo) composerImpl.consume(ScreenDefaults.localWindowInfo);
                        boolean isLandscape = windowSizeInfo.isLandscape;
                        WindowInfo.Type windowInfo$Type = windowSizeInfo.type;
                        float width = windowSizeInfo.width;
                        // non-zero when the window is too small to show the navigation bar
                        int isSmall;
                        // In landscape the window is small if width < 280 or height < 324. In
                        // portrait only width < 300 counts, and height is ignored.
                        if (isLandscape ? Dp.compare(width, 280.0F) < 0 || Dp.compare(windowSizeInfo.height, 324.0F) < 0 : Dp.compare(width, 300.0F) < 0) {
                            isSmall = 1;
                        } else {
                            isSmall = 0;
                        }
                        float barInset;
                        // Bar inset by type: A gives 13, B, C and D give 12, and every other type
                        // gives 14.
                        switch (windowInfo$Type) {
                            case A:
                                barInset = 13.0F;
                                break;
                            case B:
                            case C:
                            case D:
                                barInset = 12.0F;
                                break;
                            default:
                                barInset = 14.0F;
                                break;
                        }
                        // Base height is 57 for type A in landscape or types up to B in portrait,
                        // 84 for J and later, and otherwise 60; barInset is added. For example, A
                        // in landscape gives 57 + 13 = 70. The result depends on the declaration
                        // order of WindowInfo.Type.
                        float navBarSize = (windowInfo$Type == WindowInfo.Type.A && isLandscape || windowInfo$Type.compareTo(WindowInfo.Type.B) <= 0 && !isLandscape ? 57.0F
                                : windowInfo$Type.compareTo(WindowInfo.Type.J) >= 0 ? 84.0F : 60.0F) + barInset;
                        // When the window is small the nav bar is not shown, so it takes no space
                        // from the content.
                        float contentSize = Math.max(boxWithConstraintsScope.maxWidth(), boxWithConstraintsScope.maxHeight()) - (isSmall != 0 ? 0.0F : navBarSize);
                        ((NavBarSizeHolder) composerImpl.consume(ScreenDefaults.localNavBarSize)).height = navBarSize;
                        float sheetMinHeight = SheetDimensions.SheetMinHeight;
                        // The fraction is 1/(count - index). With N types the first gets 1/N and
                        // the last gets 1, which gives the full 0.64 of SheetMinHeight.
                        float sidePadding = MathUtils.lerp(0.45F * sheetMinHeight, sheetMinHeight * 0.64F,
                                1.0F / (WindowInfo.Type.getEntries().size() - WindowInfo.Type.getEntries().indexOf(windowInfo$Type)));
                        WeakHashMap viewMap = InsetsHolder.viewMap;
                        InsetsValue barsInsets = AppUtils.rememberViewStateHolder(composerImpl).barsInsets;
                        ValueWrapperFactory localDensity = CompositionLocalsKt.getLocalDensity();
                        InsetsPaddingValues barsPadding = InsetsUtils.asPaddingValues(barsInsets, (DensityConversions) composerImpl.consume(localDensity));
                        boolean isTall = windowSizeInfo.isTall;
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier contentModifier;
                        Modifier navBarModifier;
                        // Tall, landscape and other windows each use their own replace-group key.
                        // The keys must stay distinct so that switching branches replaces the
                        // group.
                        if (isTall) {
                            composerImpl.startReplaceGroup(1596626966);
                            InsetsPaddingValues cutoutPadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).cutoutInsets, (DensityConversions) composerImpl.consume(localDensity));
                            InsetsPaddingValues gesturePadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).gestureInsets, (DensityConversions) composerImpl.consume(localDensity));
                            Modifier aligned = boxScope.align(LayoutModifiersKt.fillWidth(LayoutModifiersKt.defaultMinSize(modifier, boxWithConstraintsScope.maxHeight() - (isSmall != 0 ? 0.0F : navBarSize)), 1.0F), topCenter);
                            // The content starts below the system bars plus the larger of the
                            // cutout and gesture top insets.
                            float maxTop = Math.max(cutoutPadding.getTopPadding(), gesturePadding.getTopPadding());
                            contentModifier = ComposeUtils.paddingEdgesDefaults(aligned, 0.0F, barsPadding.getTopPadding() + maxTop, 0.0F, 0.0F, 13);
                            navBarModifier = boxScope.align(LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(modifier, 1.0F), navBarSize), bottomCenter);
                            composerImpl.end(false);
                        } else if (isLandscape) {
                            composerImpl.startReplaceGroup(1597464958);
                            InsetsPaddingValues cutoutPadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).cutoutInsets, (DensityConversions) composerImpl.consume(localDensity));
                            // In landscape the content has a fixed width of contentSize at the
                            // start side, and the bar sits at the end side.
                            Modifier aligned = boxScope.align(LayoutModifiersKt.requiredWidth(LayoutModifiersKt.fillHeight(modifier, 1.0F), contentSize), AlignmentDefaults.centerStart);
                            float top = cutoutPadding.getTopPadding();
                            ValueWrapperFactory localLayoutDirection = androidx.compose.ui.platform.n.n;
                            float start = ComposeUtils.startPadding(cutoutPadding, (LayoutDirection) composerImpl.consume(localLayoutDirection));
                            float bottom = cutoutPadding.getBottomPadding();
                            contentModifier = ComposeUtils.paddingEdges(aligned, start, top, ComposeUtils.endPadding(cutoutPadding, (LayoutDirection) composerImpl.consume(localLayoutDirection)), bottom);
                            // The bar is shifted back by the end cutout padding, so it ends up
                            // over the cutout area.
                            navBarModifier = OffsetModifiers.offsetDefaults(ComposeUtils.paddingEdges(boxScope.align(LayoutModifiersKt.requiredWidth(LayoutModifiersKt.fillHeight(modifier, 1.0F), navBarSize), AlignmentDefaults.centerEnd), 0.0F, sidePadding, barInset, sidePadding),
                                    -ComposeUtils.endPadding(cutoutPadding, (LayoutDirection) composerImpl.consume(localLayoutDirection)), 0.0F, 2);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(1598693581);
                            InsetsPaddingValues cutoutPadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).cutoutInsets, (DensityConversions) composerImpl.consume(localDensity));
                            InsetsPaddingValues gesturePadding = InsetsUtils.asPaddingValues(AppUtils.rememberViewStateHolder(composerImpl).gestureInsets, (DensityConversions) composerImpl.consume(localDensity));
                            Modifier aligned = boxScope.align(LayoutModifiersKt.fillWidth(LayoutModifiersKt.defaultMinSize(modifier, contentSize), 1.0F), topCenter);
                            float maxTop = Math.max(cutoutPadding.getTopPadding(), gesturePadding.getTopPadding());
                            contentModifier = ComposeUtils.paddingEdgesDefaults(aligned, 0.0F, barsPadding.getTopPadding() + maxTop, 0.0F, 0.0F, 13);
                            navBarModifier = ComposeUtils.paddingEdges(boxScope.align(LayoutModifiersKt.minSize(LayoutModifiersKt.fillWidth(modifier, 1.0F), navBarSize), bottomCenter), sidePadding, 0.0F, sidePadding, barInset);
                            composerImpl.end(false);
                        }
                        MutableState selectionState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((Track) composerImpl.consume(TrackLocals.localTrack)).getStateFlow(), null, composerImpl, 0, 1);
                        String stringResource = ComposeUiUtils.getStringResource(composerImpl, 2131886862);
                        // The nav bar is composed only when the window is not small. The else
                        // branch opens an empty group to keep the group structure the same shape.
                        if (isSmall == 0) {
                            composerImpl.startReplaceGroup(1599986002);
                            List list = (List) CategoryBase.navItems.getValue();
                            Set set = (Set) selectionState.getValue();
                            boolean labelChanged = composerImpl.changed(stringResource);
                            Object remembered = composerImpl.rememberedValue();
                            // The semantics action is rebuilt only on first composition or when
                            // the label string changes. The fence orders the key write before the
                            // action is stored and shared.
                            if (labelChanged || remembered == empty) {
                                SettingsDbAction action = new SettingsDbAction(2);
                                remembered = action;
                                action.key = stringResource;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(remembered);
                            }
                            NavBarKt.navBar(navController, list, set,
                                    SemanticsUtils.semantics(navBarModifier, false, (UnaryFunction) remembered), mainActivityViewModel, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(1600325235);
                            composerImpl.end(false);
                        }
                        CameraComposeUtils.CameraNavHost(contentModifier, navController, composerImpl, 0);
                        Preconditions.show(contentModifier, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
