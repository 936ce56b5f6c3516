/*
 * Confirm action for the export sheet. Each call launches, in the stored scope, one coroutine that
 * runs the export block with the controller, file name, context, password state and password.
 */
package com.obrodex.android.settings.ui.components;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import unnamed.StateStore;
import kotlin.Unit;

public final class ExportSheetAction implements Function0 {
   public MutableState passwordState;
   public StateStore exportController;
   public CoroutineScope scope;
   public String fileName;
   public Context context;
   public String password;

   @Override
   public final Object invoke() {
      CoroutineScope scope = this.scope;
      StateStore exportController = this.exportController;
      String fileName = this.fileName;
      Context context = this.context;
      MutableState passwordState = this.passwordState;
      String password = this.password;
      // All six captured values go into the block at launch time, so later changes to the fields
      // do not affect a job already started. invoke returns Unit before the export finishes.
      BuildersKt.launch$default(scope, null, null, new ExportSheetKt$ExportSheet$2$1$1$1$1$1$1(exportController, fileName, context, passwordState, password, null), 3, null);
      return Unit.INSTANCE;
   }
}
