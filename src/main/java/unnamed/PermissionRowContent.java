/*
 * Composes one list item for a permission request picked from the view model by index. It lays out
 * a row holding a status control, followed by a column with a title and a description chosen by
 * the permission type. A remembered result callback feeds a launcher, and a remembered launch
 * action holding that launcher and the request is handed to the status control. The four public
 * fields must be set before invoke runs, since it reads them only once at the start.
 */
package unnamed;

import android.app.Activity;

import com.obrodex.android.blackmagiccam.ui.permissions.PermissionResultCallback;
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;
import com.obrodex.android.utils.entity.AccessPermissionType;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionRowContent implements Function42 {
   public boolean isCompact;
   public Function0 onAction;
   public Activity activity;
   public PermissionsViewModel viewModel;

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      PermissionsViewModel viewModel = this.viewModel;
      Activity activity = this.activity;
      Function0 onAction = this.onAction;
      boolean isCompact = this.isCompact;
      ItemScope itemScope = (ItemScope) scopeArg;
      int index = (Integer) indexArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      itemScope.getClass();
      // If neither 0x10 nor 0x20 is set, the caller left the state of index unknown, so the
      // composer is asked directly: 32 means it changed and 16 means it did not.
      if ((flags & 0x30) == 0) {
         flags |= ((Composer) composer).changed(index) ? 32 : 16;
      }
      // Only 0x90, meaning the index is unchanged and the low force bit is clear, lets the body be
      // skipped. For example 0xA0 & 0x91 = 0x80 runs the body, and 0x91 runs it too.
      boolean shouldRun = (flags & 0x91) != 144;
      int forceFlag = flags & 1;
      Composer impl = (Composer) composer;
      if (impl.shouldExecute(shouldRun, forceFlag)) {
         PermissionRequest request = (PermissionRequest) viewModel.models.get(index);
         PermissionContract contract = new PermissionContract(0);
         // The non-short-circuit | makes every changed call run on each composition, which keeps
         // the composer's recorded values in a fixed order.
         boolean invalid = impl.changed(activity) | impl.changed(viewModel) | impl.changed(request) | impl.changedInstance(onAction);
         Object resultCallback = impl.rememberedValue();
         EmptyMarker empty = Composer.Companion.getEmpty();
         // The callback is rebuilt on the first composition, when nothing is remembered yet, or
         // whenever the activity, view model, request or onAction changes.
         if (invalid || resultCallback == empty) {
            PermissionResultCallback callback = new PermissionResultCallback();
            resultCallback = callback;
            callback.activity = activity;
            callback.request = request;
            callback.onGranted = onAction;
            callback.viewModel = viewModel;
            // The fence orders the writes to the callback's fields ahead of publishing the
            // callback as the remembered value.
            VarHandle.storeStoreFence();
            impl.updateRememberedValue(resultCallback);
         }
         LauncherHandle launcher = ComposeApi.rememberLauncher(contract, (Function12) resultCallback, impl, 0);
         // Only the bottom spacing of the row depends on isCompact: 5 when compact, 30 otherwise.
         float bottomPadding = isCompact ? 5.0F : 30.0F;
         Modifier.Companion base = ModifierCompanion.Default;
         Modifier rowModifier = PaddingModifiers.paddingWithMask(base, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(RowArrangements.DEFAULT, Alignment.Companion.getCenterVertically(), impl, 54);
         int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         PersistentCompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = androidx.compose.ui.b.c(impl, rowModifier);
         EmptyNodeHolder.EMPTY_NODE.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // A node is created only while the composer is inserting; otherwise the existing node is
         // reused. The measure policy, locals, key hash and modifier are updated only after that.
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeHelpers.updateSlot(impl, setPolicy, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeHelpers.updateSlot(impl, setLocals, locals);
         Integer keyHashBoxed = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeHelpers.updateSlot(impl, setKeyHash, keyHashBoxed);
         Function12 nodeUpdate = androidx.compose.ui.node.d.g;
         ComposeHelpers.setNodeUpdate(impl, nodeUpdate);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeHelpers.updateSlot(impl, setModifier, rowMaterialized);
         State state = request.state;
         AccessPermissionType type = request.type;
         // The launch action is keyed on the launcher and the request only, so it persists across
         // changes to onAction or the activity.
         boolean launchInvalid = impl.changed(launcher) | impl.changed(request);
         Object launchAction = impl.rememberedValue();
         if (launchInvalid || launchAction == empty) {
            LaunchAction action = new LaunchAction(12);
            launchAction = action;
            action.first = launcher;
            action.second = request;
            VarHandle.storeStoreFence();
            impl.updateRememberedValue(launchAction);
         }
         PermissionStatusUtils.showPermissionStatus(state, (Function0) launchAction, impl, 0);
         // The column opens as a second node inside the row and reuses the node factory and
         // setters taken for the row.
         Modifier columnModifier = PaddingModifiers.paddingWithMask(base, 20.0F, 0.0F, 0.0F, 0.0F, 14);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
         int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         PersistentCompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = androidx.compose.ui.b.c(impl, columnModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }
         ComposeHelpers.updateSlot(impl, setPolicy, columnPolicy);
         ComposeHelpers.updateSlot(impl, setLocals, columnLocals);
         NodeUpdates.setCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl, nodeUpdate);
         ComposeHelpers.updateSlot(impl, setModifier, columnMaterialized);
         long titleColor = TextColors.DEFAULT_TEXT;
         int[] typeCases = PermissionRowSwitchMaps.$SwitchMap$com$obrodex$android$utils$entity$AccessPermissionType;
         // The permission type is mapped through a switch-map array indexed by its ordinal. Only
         // map values 1 to 4 pick a title, and any other value leaves -1.
         int typeCase = typeCases[type.ordinal()];
         // Set before the title switch and overwritten only in cases 1 to 4 of the description
         // switch.
         int descriptionRes = -1;
         int titleRes;
         // Title string resource per permission type
         switch (typeCase) {
            case 1:
               titleRes = 2131886096;
               break;
            case 2:
               titleRes = 2131886760;
               break;
            case 3:
               titleRes = 2131886946;
               break;
            case 4:
               titleRes = 2131886611;
               break;
            default:
               titleRes = -1;
               break;
         }
         String title = StringResources.stringResource(impl, titleRes);
         FontWeights weight = FontWeights.LABEL;
         Texts.text(title, null, titleColor, null, TextUnitKt.getSp(15), weight, null, 0L, TextAlignment.of(5), 0L, 0, false, 0, 0, null, null, impl, 1597824, 0,
               261034);
         GraphicsUtils.emitNodeLayout(impl, LayoutModifiersKt.height(base, 6.0F));
         // The description width is capped at 250 so that long text wraps instead of widening the
         // column.
         Modifier descriptionModifier = LayoutModifiersKt.widthIn(base, 0.0F, 250.0F, 1);
         long descriptionColor = ColorPalette.SUB_TEXT;
         // Description string resource per permission type
         switch (typeCases[type.ordinal()]) {
            case 1:
               descriptionRes = 2131886168;
               break;
            case 2:
               descriptionRes = 2131886169;
               break;
            case 3:
               descriptionRes = 2131886170;
               break;
            case 4:
               descriptionRes = 2131886171;
               break;
            default:
               break;
         }
         String description = StringResources.stringResource(impl, descriptionRes);
         long descriptionSize = TextUnitKt.getSp(13);
         // Remembered with no keys, so the object is created once on the first composition and
         // reused afterwards.
         Object onTextLayout = impl.rememberedValue();
         if (onTextLayout == empty) {
            onTextLayout = new ComposeLambdaPairHolder(16);
            impl.updateRememberedValue(onTextLayout);
         }
         Texts.text(description, descriptionModifier, descriptionColor, null, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, (Function12) onTextLayout, null, impl, 24624, 1572864,
               196584);
         // Closes the column first and then the row, the reverse of the order they were opened in.
         impl.endNode();
         impl.endNode();
      } else {
         // When nothing changed, the whole group is skipped and the previous output is kept.
         impl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
