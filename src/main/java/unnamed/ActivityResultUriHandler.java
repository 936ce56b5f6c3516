/*
 * Forwards a file Uri picked through an activity result to the view model. invoke casts its
 * argument to ActivityResult, keeps it only when resultCode is -1 (Android's RESULT_OK), then
 * reads the result Intent's data Uri and passes it with the stored Context to handlePickedFile. If
 * the result, the Intent or the Uri is missing, the call ends with no effect. Both tag values run
 * the same steps, and the return value is always Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import kotlin.Unit;

public final class ActivityResultUriHandler implements UnaryFunction {
   public final int tag;
   public SlateViewModel viewModel;
   public Context context;

   /**
    * Sets tag 0 and leaves viewModel and context null until they are assigned directly.
    */
   public ActivityResultUriHandler() {
      this.tag = 0;
   }

   /**
    * Sets tag 1, which invoke handles through its default branch.
    */
   public ActivityResultUriHandler(SlateViewModel viewModel, Context context) {
      this.tag = 1;
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Object invoke(Object input) {
      switch (tag) {
         case 0: {
             SlateViewModel viewModel = this.viewModel;
             Context context = this.context;
             ActivityResult okResult = null;
             ActivityResult result = (ActivityResult) input;

             // A canceled result (0) or any other code leaves okResult null, so nothing is
             // forwarded.
             if (result.resultCode == -1) {
                 okResult = result;
             }

             if (okResult != null) {
                Intent intent = okResult.data;
                if (intent != null) {
                   Uri uri = intent.getData();
                   if (uri != null) {
                      viewModel.handlePickedFile(context, uri);
                   }
                }
             }
             return Unit.INSTANCE;
         }
         default: {
             SlateViewModel viewModel = this.viewModel;
             Context context = this.context;
             ActivityResult okResult = null;
             ActivityResult result = (ActivityResult) input;

             if (result.resultCode == -1) {
                 okResult = result;
             }

             if (okResult != null) {
                Intent intent = okResult.data;
                if (intent != null) {
                   Uri uri = intent.getData();
                   if (uri != null) {
                      viewModel.handlePickedFile(context, uri);
                   }
                }
             }
             return Unit.INSTANCE;
         }
      }
   }
}
