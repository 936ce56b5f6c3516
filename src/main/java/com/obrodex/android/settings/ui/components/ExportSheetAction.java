package com.obrodex.android.settings.ui.components;

import android.content.Context;

import unnamed.Function0;
import unnamed.CoroutineScope2;
import unnamed.MediaCodecUtils;
import unnamed.MutableState;
import unnamed.StateStore;
import unnamed.Unit;

/**
 * Each invoke starts a separate export coroutine. It gets the field values as they are at that
 * moment, including both the fixed password string and the live passwordState.
 */
public final class ExportSheetAction implements Function0 {
   public MutableState passwordState;
   public StateStore exportController;
   public CoroutineScope2 scope;
   public String fileName;
   public Context context;
   public String password;

   @Override
   public final Object invoke() {
      CoroutineScope2 scope = this.scope;
      StateStore exportController = this.exportController;
      String fileName = this.fileName;
      Context context = this.context;
      MutableState passwordState = this.passwordState;
      String password = this.password;
      MediaCodecUtils.launch(scope, null, null, new ExportSheetKt$ExportSheet$2$1$1$1$1$1$1(exportController, fileName, context, passwordState, password, null), 3);
      return Unit.INSTANCE;
   }
}
