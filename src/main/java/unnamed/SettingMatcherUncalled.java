/*
 * Holds the bodies of SettingMatcher's invoke branches, each reading an item from obj, an Integer
 * from obj2 and the current value of composeState. Most branches come in pairs over one item type.
 * One tells whether the item matches the value held in composeState. The other returns the Boolean
 * held in composeState and uses the item only for a null check. Branch 15 instead emits a Compose
 * layout node showing an icon and a labeled value read from composeState, and every answer comes
 * from composeState at the moment of the call.
 */
package unnamed;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelInput;
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelSupportedInputs;
import com.obrodex.android.remote.control.hwcam.entity.Media;
import com.obrodex.android.utils.AppState;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FunctionType;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.LiveStreamService;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Branches of SettingMatcher.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SettingMatcherUncalled {
    /* SettingMatcher invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                // The cast fixes this branch's item type; obj2 is only null-checked by getClass()
                // and its value is never used, so a null item or index throws NullPointerException
                // here.
                FlickerFreeShutterMode mode = (FlickerFreeShutterMode) obj;
                ((Integer) obj2).getClass();
                mode.getClass();
                // The result ignores the item: whatever FlickerFreeShutterMode is passed, the
                // answer is the Boolean in composeState, and a null state value throws at
                // getClass().
                Boolean bool = (Boolean) composeState.getValue();
                bool.getClass();
                return bool;
        }
    }

    /* SettingMatcher invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                AppState.CloudEnvironment environment = (AppState.CloudEnvironment) obj;
                ((Integer) obj2).getClass();
                environment.getClass();
                // Enum constants are compared by identity, so the item matches only when it is the
                // very environment held in composeState; otherwise z is left as it was.
                if (environment == ((AppState.CloudEnvironment) composeState.getValue())) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    /* SettingMatcher invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2:
                AppState.CloudEnvironment environment2 = (AppState.CloudEnvironment) obj;
                ((Integer) obj2).getClass();
                environment2.getClass();
                // As in branch 0, the environment only has to be non-null; the returned flag comes
                // entirely from composeState.
                Boolean bool2 = (Boolean) composeState.getValue();
                bool2.getClass();
                return bool2;
        }
    }

    /* SettingMatcher invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                ZoomRockerDirection direction = (ZoomRockerDirection) obj;
                ((Integer) obj2).getClass();
                direction.getClass();
                // The rocker direction is selected when it is the same constant as the one in
                // composeState, compared by identity as for the enums above.
                if (direction == ((ZoomRockerDirection) composeState.getValue())) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    /* SettingMatcher invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4:
                ZoomRockerDirection direction2 = (ZoomRockerDirection) obj;
                ((Integer) obj2).getClass();
                direction2.getClass();
                Boolean bool3 = (Boolean) composeState.getValue();
                // booleanValue() serves only as the null check on the state value; the boxed
                // Boolean itself is what is returned.
                bool3.booleanValue();
                return bool3;
        }
    }

    /* SettingMatcher invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5:
                FunctionType type = (FunctionType) obj;
                ((Integer) obj2).getClass();
                type.getClass();
                // The comparison goes through the state's descriptor: a function type matches when
                // it is the same constant as descriptor.functionType of the DescriptorBase in
                // composeState.
                if (type == ((DescriptorBase) composeState.getValue()).descriptor.functionType) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    /* SettingMatcher invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6:
                FunctionType type2 = (FunctionType) obj;
                ((Integer) obj2).getClass();
                type2.getClass();
                Boolean bool4 = (Boolean) composeState.getValue();
                bool4.booleanValue();
                return bool4;
        }
    }

    /* SettingMatcher invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7:
                DescriptorName name = (DescriptorName) obj;
                ((Integer) obj2).getClass();
                name.getClass();
                // entries sharing the DETAILED key must also match on their detail
                if (Intrinsics.areEqual(((DescriptorBase) composeState.getValue()).descriptor.key, DescriptorName.DETAILED.key)) {
                    // Both tests must hold, equals first and then the details compared null-safely
                    // by Intrinsics.areEqual, so two null details also count as equal.
                    if (name.equals(((DescriptorBase) composeState.getValue()).descriptor) && Intrinsics.areEqual(name.detail, ((DescriptorBase) composeState.getValue()).descriptor.detail)) {
                        z = true;
                    }
                } else {
                    // For any key other than DETAILED, equals against the state's descriptor alone
                    // decides the match.
                    z = name.equals(((DescriptorBase) composeState.getValue()).descriptor);
                }
                return Boolean.valueOf(z);
        }
    }

    /* SettingMatcher invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
            case 8:
                DescriptorName name2 = (DescriptorName) obj;
                ((Integer) obj2).getClass();
                name2.getClass();
                // The descriptor name only has to be non-null; the result is the Boolean in
                // composeState.
                Boolean bool5 = (Boolean) composeState.getValue();
                bool5.booleanValue();
                return bool5;
        }
    }

    /* SettingMatcher invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9:
                HdmiOut hdmiOut = (HdmiOut) obj;
                ((Integer) obj2).getClass();
                hdmiOut.getClass();
                // HDMI output entries match by identity with the state's HdmiOut, so a null state
                // never matches a non-null item.
                if (hdmiOut == ((HdmiOut) composeState.getValue())) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    /* SettingMatcher invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10:
                HdmiOut hdmiOut2 = (HdmiOut) obj;
                ((Integer) obj2).getClass();
                hdmiOut2.getClass();
                // Same pattern as branch 8: the HDMI item is checked for null and the state's
                // Boolean is returned unchanged.
                Boolean bool6 = (Boolean) composeState.getValue();
                bool6.booleanValue();
                return bool6;
        }
    }

    /* SettingMatcher invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11:
                AudioChannelSupportedInputs.Input input = (AudioChannelSupportedInputs.Input) obj;
                ((Integer) obj2).getClass();
                input.getClass();
                // Inputs are matched by their input strings, not as objects; a null
                // AudioChannelInput in composeState compares against null, so only an item whose
                // getInput() is also null would match.
                String input2 = input.getInput();
                AudioChannelInput audioChannelInput = (AudioChannelInput) composeState.getValue();
                return Intrinsics.areEqual(input2, audioChannelInput != null ? audioChannelInput.getInput() : null);
        }
    }

    /* SettingMatcher invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
            case 12:
                AudioChannelSupportedInputs.Input input3 = (AudioChannelSupportedInputs.Input) obj;
                ((Integer) obj2).getClass();
                input3.getClass();
                Boolean bool7 = (Boolean) composeState.getValue();
                bool7.getClass();
                return bool7;
        }
    }

    /* SettingMatcher invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
            case 13:
                Media.MediaInfo mediaInfo = (Media.MediaInfo) obj;
                ((Integer) obj2).getClass();
                mediaInfo.getClass();
                // Matches by position: with 3 in composeState, only the MediaInfo whose getIndex()
                // returns 3 is selected, and a null state throws when it is unboxed.
                if (mediaInfo.getIndex() == ((Number) composeState.getValue()).intValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    /* SettingMatcher invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
            case 14:
                Media.MediaInfo mediaInfo2 = (Media.MediaInfo) obj;
                ((Integer) obj2).getClass();
                mediaInfo2.getClass();
                Boolean bool8 = (Boolean) composeState.getValue();
                bool8.getClass();
                return bool8;
        }
    }

    /* SettingMatcher invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15:
                Composer composer = (Composer) obj;
                // Here obj is the Composer and obj2 the changed bit set passed to a composable
                // lambda, not an item and an index.
                int changed = (Integer) obj2;
                // shouldRun is false only when the low two bits are exactly 2: with changed = 2
                // the call may skip, while with changed = 0 or 1 it runs.
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                // The node is built only when this check passes; otherwise skipToGroupEnd keeps
                // what the previous composition emitted.
                if (composerImpl.S(changedBit, shouldRun)) {
                    // The measure policy comes from PairMemo.rememberPair and is stored into the
                    // node below.
                    MemoizedPair pair = PairMemo.rememberPair(MediaCodecUtils.FIRST_SINGLETON, Alignments.ROW_DEFAULT, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap scope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens the node that endNode closes further down, so every
                    // path inside this branch must reach endNode to keep the two paired.
                    composerImpl.startReusableNode();
                    // createNode runs when composerImpl.S is set, and otherwise the existing node
                    // is reused; either way the updates below apply to it.
                    if (composerImpl.S) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node gets its measure policy, composition locals, key hash, update hook
                    // and modifier in this order, before any child is emitted.
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), pair);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);
                    Integer integer = hashCode;
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The first child is an image from a drawable resource, given a required size
                    // of 32 after padding of 8.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230918, composerImpl, 0), null, LayoutModifiersKt.requiredSize(ComposeUtils.padding(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 32.0f), null, null, 0.0f, null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 432, 120);
                    ScopeHolder scopeHolder = new ScopeHolder(true, 1.0f);
                    LabeledText labeledText = (LabeledText) composeState.getValue();
                    String label;
                    // A null LabeledText, or a null label in it, falls back to the empty string,
                    // so LabeledValue never receives a null label.
                    if (labeledText == null || (label = labeledText.label) == null) {
                        label = "";
                    }
                    LabeledText labeledText2 = (LabeledText) composeState.getValue();
                    String labelValue;
                    // The value falls back to the empty string the same way; composeState is read
                    // a second time here rather than reused.
                    if (labeledText2 == null || (labelValue = labeledText2.value) == null) {
                        labelValue = "";
                    }
                    // The label and value are drawn as the second child, inside the row scope,
                    // before endNode closes the node.
                    Utf8Codec.LabeledValue(scopeHolder, label, labelValue, 0L, composerImpl, 0, 8);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }

    /* SettingMatcher invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
            case 16:
                String str2 = (String) obj;
                ((Integer) obj2).getClass();
                str2.getClass();
                // A plain string match: a null state gives false, because String.equals(null) is
                // false, while a null item has already thrown above.
                return Boolean.valueOf(str2.equals((String) composeState.getValue()));
        }
    }

    /* SettingMatcher invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
            case 17:
                String str3 = (String) obj;
                ((Integer) obj2).getClass();
                str3.getClass();
                Boolean bool9 = (Boolean) composeState.getValue();
                bool9.booleanValue();
                return bool9;
        }
    }

    /* SettingMatcher invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
            case 18:
                Triple triple = (Triple) obj;
                ((Integer) obj2).getClass();
                triple.getClass();
                // Only the first two components of the triple are compared with the state pair,
                // each null-safely; the third plays no part, so (a, b, x) matches state (a, b) for
                // any x.
                return Boolean.valueOf(Intrinsics.areEqual(triple.getFirst(), ((Pair) composeState.getValue()).getFirst()) && Intrinsics.areEqual(triple.getSecond(), ((Pair) composeState.getValue()).getSecond()));
        }
    }

    /* SettingMatcher invoke, case 19, as it was. */
    public final void case19() {
        switch (0) {
            case 19:
                Triple triple2 = (Triple) obj;
                ((Integer) obj2).getClass();
                triple2.getClass();
                // Both flags must be true: with the state true and the triple's third component
                // false the result is false, and a null in either throws on unboxing.
                return Boolean.valueOf(((Boolean) composeState.getValue()).booleanValue() && ((Boolean) triple2.getThird()).booleanValue());
        }
    }

    /* SettingMatcher invoke, case 20, as it was. */
    public final void case20() {
        switch (0) {
            case 20:
                String str4 = (String) obj;
                ((Integer) obj2).getClass();
                str4.getClass();
                return Boolean.valueOf(str4.equals((String) composeState.getValue()));
        }
    }

    /* SettingMatcher invoke, case 21, as it was. */
    public final void case21() {
        switch (0) {
            case 21:
                String str5 = (String) obj;
                ((Integer) obj2).getClass();
                str5.getClass();
                Boolean bool10 = (Boolean) composeState.getValue();
                bool10.booleanValue();
                return bool10;
        }
    }

    /* SettingMatcher invoke, case 22, as it was. */
    public final void case22() {
        switch (0) {
            case 22:
                String str6 = (String) obj;
                ((Integer) obj2).getClass();
                str6.getClass();
                // The same string match as branch 16, made against this branch's composeState.
                return Boolean.valueOf(str6.equals((String) composeState.getValue()));
        }
    }

    /* SettingMatcher invoke, case 23, as it was. */
    public final void case23() {
        switch (0) {
            case 23:
                String str7 = (String) obj;
                ((Integer) obj2).getClass();
                str7.getClass();
                Boolean bool11 = (Boolean) composeState.getValue();
                bool11.booleanValue();
                return bool11;
        }
    }

    /* SettingMatcher invoke, case 26, as it was. */
    public final void case26() {
        switch (0) {
            case 26:
                LiveStreamService liveStreamService = (LiveStreamService) obj;
                ((Integer) obj2).getClass();
                liveStreamService.getClass();
                // A service matches only when both its name and its enabled flag equal the
                // state's, so the same name with a different enabled value does not match.
                return Boolean.valueOf(Intrinsics.areEqual(liveStreamService.name, ((LiveStreamService) composeState.getValue()).name) && liveStreamService.enabled == ((LiveStreamService) composeState.getValue()).enabled);
        }
    }

    /* SettingMatcher invoke, case 27, as it was. */
    public final void case27() {
        switch (0) {
            case 27:
                LiveStreamService liveStreamService2 = (LiveStreamService) obj;
                ((Integer) obj2).getClass();
                liveStreamService2.getClass();
                Boolean bool12 = (Boolean) composeState.getValue();
                bool12.getClass();
                return bool12;
        }
    }

    /* SettingMatcher invoke, case 28, as it was. */
    public final void case28() {
        switch (0) {
            case 28:
                String str8 = (String) obj;
                ((Integer) obj2).getClass();
                str8.getClass();
                return Boolean.valueOf(str8.equals((String) composeState.getValue()));
        }
    }

    /* SettingMatcher invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                String str9 = (String) obj;
                ((Integer) obj2).getClass();
                str9.getClass();
                // The default branch follows the flag pattern of branches 17, 21 and 23: the
                // string is null-checked and the state's Boolean is returned.
                Boolean bool13 = (Boolean) composeState.getValue();
                bool13.getClass();
                return bool13;
        }
    }
}
