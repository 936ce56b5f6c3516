/*
 * DisposableEffect body for the video session. It clears the session flag, wraps a
 * ControlStateSupplier for the view model in a CameraSessionItem and posts that item to the
 * VideoSessionManager. When observerDisabledState is false, it first adds the video session
 * observer. The returned ActionResult keeps the view model and the posted item, and it is what the
 * effect later disposes of.
 */
package com.obrodex.android.camera.ui;

import com.obrodex.android.camera.domain.VideoSessionManager;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActionResult;
import unnamed.CameraSessionItem;
import unnamed.ControlStateSupplier;
import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

public final class VideoSessionToggleAction implements UnaryFunction {
   public CameraScreenViewModel viewModel;
   public State observerDisabledState;

   @Override
   public final Object invoke(Object scope) {
      CameraScreenViewModel screenViewModel = this.viewModel;
      VideoSessionManager sessionManager = screenViewModel.videoSessionManager;
      MutableStateFlow sessionFlag = screenViewModel.sessionFlagFlow;
      Boolean falseValue = Boolean.FALSE;
      sessionFlag.setValue(falseValue);
      ControlStateSupplier supplier = new ControlStateSupplier(0);
      supplier.viewModel = screenViewModel;
      VarHandle.storeStoreFence();
      CameraSessionItem sessionItem = new CameraSessionItem();
      sessionItem.action = supplier;
      // The disabled flag is read when the action is invoked, so it reflects the derived state at
      // that moment rather than when the action was built.
      boolean disabled = (Boolean)this.observerDisabledState.getValue();
      // Either registers the item directly or starts the session observer and adds it
      if (disabled) {
         sessionFlag.setValue(falseValue);
         sessionManager.postAction(sessionItem);
      } else {
         screenViewModel.addVideoSessionObserver();
         sessionManager.postAction(sessionItem);
      }

      // The same sessionItem that was posted is stored in the result, so disposal works on that
      // exact item.
      ActionResult result = new ActionResult(1);
      result.viewModel = screenViewModel;
      result.item = sessionItem;
      VarHandle.storeStoreFence();
      return result;
   }
}
