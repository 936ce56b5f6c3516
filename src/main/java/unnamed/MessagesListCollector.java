/*
 * Collects two flows into a ChatMessagesListViewModel, with the selector choosing the handler. A
 * message list updates the stored counts and project id, then rebuilds the shown messages. An
 * integer sets previousCount and rebuilds from the chat's current message flow. Both paths end in
 * updateMessages after their fields are written, so it sees the new values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel;
import com.obrodex.android.cloud.model.CloudProjectsModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessagesListCollector implements FlowCollector {

   /**
    * Must be set before emit; both handlers read it.
    */
   public ChatMessagesListViewModel viewModel;
   public final int selector;

   public MessagesListCollector(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch(this.selector) {
      case 0: {
         List messages = (List)value;
         ChatMessagesListViewModel viewModel = this.viewModel;
         Object current = viewModel.mutableInputText.getValue();
         CloudProjectsModel chat = viewModel.chat;
         // previousCount resets only when the stored id still matches the current project and the
         // list grew past pendingCount; pendingCount 5 with 7 messages resets it, 5 with 5 does
         // not.
         if(Intrinsics.areEqual(current, chat.getCurrentProjectId()) && viewModel.pendingCount < messages.size()) {
            viewModel.previousCount = 0;
         }

         MutableStateFlow inputText = viewModel.mutableInputText;
         String projectId = chat.getCurrentProjectId();
         // Written after the comparison above, so the next emission compares against this
         // emission's project id.
         inputText.m(null, projectId);
         // Also updated after the check, which needs the size from the previous emission.
         viewModel.pendingCount = messages.size();
         ChatMessagesListViewModel.updateMessages(viewModel, messages);
         return unit;
      }
      // Any selector other than 0 treats the value as a Number count.
      default: {
         int count = ((Number)value).intValue();
         ChatMessagesListViewModel viewModel = this.viewModel;
         viewModel.previousCount = count;
         ChatMessagesListViewModel.updateMessages(viewModel, (List)viewModel.chat.messages.flow.getValue());
         return unit;
      }
      }
   }

}
