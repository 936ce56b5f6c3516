/*
 * Composable body for one effect control, with two layouts picked by kind: kind 0 gets a fixed
 * width of 50 and any other kind a fixed height of 50. Each run first checks whether it may skip.
 * It then remembers three Function0 actions: two bound to firstState and secondState, and one
 * bound to onSelect and option. These are passed, together with a remembered EftItemContent
 * lambda, to EftViewKt.EftView. The fields must be set before invoke, which copies them into
 * locals and returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.entity.EftOption;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EffectsPanelContent implements Function2 {
    public Direction direction;
    public MutableState firstState;
    public EftOption option;
    public UnaryFunction onSelect;
    public final int kind;
    public MutableState secondState;
    public EftController config;
    public boolean enabled;

    public EffectsPanelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        // EMPTY is the sentinel returned for a remembered slot that has never been written, as on
        // the first composition.
        EmptyValue empty = ComposerDefaults.EMPTY;
        switch (this.kind) {
            case 0:
                Direction direction = this.direction;
                MutableState firstState = this.firstState;
                MutableState secondState = this.secondState;
                UnaryFunction consumer = this.onSelect;
                EftOption option = this.option;
                EftController controller = this.config;
                boolean enabled = this.enabled;
                ActiveComposer composerImpl = (ActiveComposer) composer;
                int intValue = ((Integer) param).intValue();
                // shouldCompose gets bit 0 of param and whether param's low two bits differ from
                // 2. When it returns false, the group is skipped with skipToGroupEnd and EftView
                // is not called.
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    Modifier size = SizeModifiers.width(Modifier.Companion, 50.0f);
                    boolean changed = composerImpl.changed(firstState);
                    // Each remember block reads the next remembered slot in turn, so the three
                    // blocks must keep the same order and count on every pass, or actions would be
                    // read back from the wrong slots.
                    Object rememberedObject = composerImpl.rememberedValue();
                    if (changed || rememberedObject == empty) {
                        StateAction action = new StateAction(12);
                        rememberedObject = action;
                        action.state = firstState;
                        // The fence makes the field writes visible before the action object is
                        // handed to the composer.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedObject);
                    }
                    boolean changed2 = composerImpl.changed(secondState);
                    Object rememberedObject2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedObject2 == empty) {
                        StateAction action2 = new StateAction(13);
                        rememberedObject2 = action2;
                        action2.state = secondState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedObject2);
                    }
                    // The non-short-circuit | runs both change checks on every pass, so each one
                    // records its key. With ||, a true first result would skip the second check
                    // and shift the slots that follow.
                    boolean changedMulti = composerImpl.changed(consumer) | composerImpl.changedInt(option.ordinal());
                    Object rememberedObject3 = composerImpl.rememberedValue();
                    if (changedMulti || rememberedObject3 == empty) {
                        OptionSelectAction selectAction = new OptionSelectAction(1);
                        rememberedObject3 = selectAction;
                        selectAction.onSelect = consumer;
                        selectAction.option = option;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedObject3);
                    }
                    // The item content is rebuilt on each pass and wrapped by rememberLambda under
                    // a fixed key; the two branches use different keys.
                    EftItemContent content = new EftItemContent(0);
                    content.direction = direction;
                    content.option = option;
                    content.controller = controller;
                    content.enabled = enabled;
                    VarHandle.storeStoreFence();
                    // EftView receives the modifier, the direction, the three remembered actions
                    // in slot order and the content lambda, plus a fixed flags value.
                    EftViewKt.EftView(size, direction, (Function0) rememberedObject, (Function0) rememberedObject2, (Function0) rememberedObject3, ComposeUtils.rememberLambda(-860158739, content, composerImpl), composerImpl, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. The steps are the same, but the modifier
            // constrains height instead of width, and the action and content kinds are 14, 15, 2
            // and 1.
            default:
                Direction direction2 = this.direction;
                MutableState firstState2 = this.firstState;
                MutableState secondState2 = this.secondState;
                UnaryFunction consumer2 = this.onSelect;
                EftOption option2 = this.option;
                EftController controller2 = this.config;
                boolean enabled2 = this.enabled;
                ActiveComposer composerImpl2 = (ActiveComposer) composer;
                int intValue2 = ((Integer) param).intValue();
                if (composerImpl2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier size2 = SizeModifiers.height(Modifier.Companion, 50.0f);
                    boolean changed3 = composerImpl2.changed(firstState2);
                    Object rememberedObject4 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedObject4 == empty) {
                        StateAction action3 = new StateAction(14);
                        rememberedObject4 = action3;
                        action3.state = firstState2;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(rememberedObject4);
                    }
                    boolean changed4 = composerImpl2.changed(secondState2);
                    Object rememberedObject5 = composerImpl2.rememberedValue();
                    if (changed4 || rememberedObject5 == empty) {
                        StateAction action4 = new StateAction(15);
                        rememberedObject5 = action4;
                        action4.state = secondState2;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(rememberedObject5);
                    }
                    boolean changedMulti2 = composerImpl2.changed(consumer2) | composerImpl2.changedInt(option2.ordinal());
                    Object rememberedObject6 = composerImpl2.rememberedValue();
                    if (changedMulti2 || rememberedObject6 == empty) {
                        OptionSelectAction selectAction2 = new OptionSelectAction(2);
                        rememberedObject6 = selectAction2;
                        selectAction2.onSelect = consumer2;
                        selectAction2.option = option2;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(rememberedObject6);
                    }
                    EftItemContent content2 = new EftItemContent(1);
                    content2.direction = direction2;
                    content2.option = option2;
                    content2.controller = controller2;
                    content2.enabled = enabled2;
                    VarHandle.storeStoreFence();
                    EftViewKt.EftView(size2, direction2, (Function0) rememberedObject4, (Function0) rememberedObject5, (Function0) rememberedObject6, ComposeUtils.rememberLambda(-1801375783, content2, composerImpl2), composerImpl2, 196608);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
