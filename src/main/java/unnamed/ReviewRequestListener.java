/*
 * Completion handler for an in-app review request. On success it launches the review flow with the
 * returned ReviewInfo and records the prompt date through the view model. On failure it prints the
 * exception, if there is one.
 */
package unnamed;

import android.app.Activity;

import com.obrodex.android.blackmagiccam.ui.MainActivityViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewRequestListener implements OnCompleteListener {
   public ReviewManager reviewManager;
   public Activity activity;
   public MainActivityViewModel uiHost;

   @Override
   public final void onComplete(Task task) {
      ReviewManager reviewManager = this.reviewManager;
      Activity activity = this.activity;
      MainActivityViewModel uiHost = this.uiHost;
      if (task.isSuccessful()) {
         reviewManager.launchReviewFlow(activity, (ReviewInfo)task.getResult());
         // The prompt date is recorded right after the launch call, without waiting for the flow
         // to finish.
         uiHost.getInAppReviewManager().updateReviewPromptedDate();
      } else {
         Exception exception = task.getException();
         if (exception != null) {
            exception.printStackTrace();
         }
      }
   }
}
