/*
 * Composable body that lays out a full-size ContainerPanel whose edge flags follow the captured
 * direction. Every other captured value is passed unchanged to a ContainerContentLambda3 that
 * renders the panel's content. When the composer reports that nothing changed and allows skipping,
 * the whole group is skipped instead.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ContainerLambda implements Function3 {
   // Captured properties
   public Direction direction;
   public ContainerPlacement placement;
   public boolean isFirst;
   public boolean isLast;
   public boolean isSelected;
   public float offset;
   public Function0 onClick;
   public CoroutineScope scope;
   public UnaryFunction content;
   public String contentDescription;
   public boolean isExpanded;
   public TextLabel state;
   public Function0 onDismiss;
   public UnaryFunction onSelect;
   public State leadingIcon;
   public ValueProvider2 trailingIcon;
   public State titleStyle;
   public State subtitleStyle;
   public State backgroundColor;
   public State contentColor;

   /**
    * Compose calls this with the receiver scope, the composer and the changed bit flags, in that
    * order; each captured field is first copied to a local.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Direction direction = this.direction;
      ContainerPlacement placement = this.placement;
      boolean isFirst = this.isFirst;
      boolean isLast = this.isLast;
      boolean isSelected = this.isSelected;
      float offset = this.offset;
      Function0 onClick = this.onClick;
      CoroutineScope scope = this.scope;
      UnaryFunction content = this.content;
      String contentDescription = this.contentDescription;
      boolean isExpanded = this.isExpanded;
      TextLabel state = this.state;
      Function0 onDismiss = this.onDismiss;
      UnaryFunction onSelect = this.onSelect;
      State leadingIcon = this.leadingIcon;
      ValueProvider2 trailingIcon = this.trailingIcon;
      State titleStyle = this.titleStyle;
      State subtitleStyle = this.subtitleStyle;
      State backgroundColor = this.backgroundColor;
      State contentColor = this.contentColor;
      // The casts fix the argument types, and receiver.getClass() then throws a
      // NullPointerException if the scope is null.
      ModifierFunction receiver = (ModifierFunction)scopeArg;
      ComposeContext composer = (ComposeContext)composerArg;
      int changed = (Integer)changedArg;
      receiver.getClass();
      boolean hasChanges;
      // Bit 16 set with bit 1 clear means the parameters are unchanged: changed 16 gives 16 & 17 =
      // 16, so hasChanges is false, while 17 or 0 give true.
      if ((changed & 17) != 16) {
         hasChanges = true;
      } else {
         hasChanges = false;
      }

      int forceFlag = changed & 1;

      ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
      if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
         float expandedWidth = SheetDimensions.ExpandedWidth;
         Modifier modifier = LayoutModifiersKt.fillSize(Modifier.Companion, 1.0F);
         Direction topToBottom = Direction.TOP_TO_BOTTOM;
         boolean notTopToBottom;
         // Both flags passed to ContainerPanel are true for every direction except TOP_TO_BOTTOM;
         // they are computed separately but always equal.
         if (direction != topToBottom) {
            notTopToBottom = true;
         } else {
            notTopToBottom = false;
         }

         boolean notTopToBottomEdge;
         if (direction == topToBottom) {
            notTopToBottomEdge = false;
         } else {
            notTopToBottomEdge = true;
         }

         // placement is the one captured value given to the panel itself rather than to the
         // content lambda, which rememberLambda wraps with this composer.
         ComposeUtils3.ContainerPanel(
            modifier,
            direction,
            placement,
            notTopToBottom,
            -40.0F,
            false,
            notTopToBottomEdge,
            true,
            0,
            0,
            ComposeUtils.rememberLambda(
               808646297,
               new ContainerContentLambda3(
                  direction,
                  isFirst,
                  isLast,
                  isSelected,
                  offset,
                  onClick,
                  scope,
                  content,
                  contentDescription,
                  isExpanded,
                  state,
                  onDismiss,
                  onSelect,
                  leadingIcon,
                  trailingIcon,
                  titleStyle,
                  subtitleStyle,
                  backgroundColor,
                  contentColor
               ),
               composerImpl
            ),
            composerImpl,
            100663302,
            1602
         );
      } else {
         // Nothing changed and the composer allowed skipping, so no new content is emitted for
         // this group.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
