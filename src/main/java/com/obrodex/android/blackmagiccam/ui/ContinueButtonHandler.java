/*
 * Callback for the permissions Continue button. It receives a ContinueState and starts the
 * activity's continue coroutine in the activity's lifecycle scope, so the work is cancelled if the
 * activity is destroyed.
 */
package com.obrodex.android.blackmagiccam.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obrodex.android.utils.entity.ContinueState;

import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;
import kotlin.Unit;

public final class ContinueButtonHandler implements UnaryFunction {
   public MainActivity activity;

   @Override
   public final Object invoke(Object value) {
      MainActivity activity = this.activity;
      ContinueState state = (ContinueState) value;
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            new MainActivity$onPermissionsContinueButtonClicked$1(state, activity, null));
      return Unit.INSTANCE;
   }
}
