/*
 * Pointer-input handler for a button whose alpha is animated. On each invocation it builds a press
 * block bound to the Animatable and a ClickHandler that wraps onTap, then passes both to t.e with
 * the pointer scope and continuation. It returns the suspension marker while that call is
 * suspended and Unit once it has completed.
 */
package com.obrodex.android.ui.components;

import androidx.compose.foundation.gestures.t;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import unnamed.PointerInputScope;
import kotlin.Unit;
import unnamed.ClickHandler;
import androidx.compose.animation.core.Animatable;

public final class AlphaAnimatedButtonPointerHandler implements PointerInputEventHandler {
   public Animatable animatable;
   public Function0 onTap;

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      AlphaAnimatedButtonKt$AlphaAnimatedButton$2$1$1 block = 
            new AlphaAnimatedButtonKt$AlphaAnimatedButton$2$1$1(this.animatable, null);
      Function0 onTap = this.onTap;
      // ClickHandler kind 0 carries the tap callback. onTap must be set before invoke, because it
      // is captured here.
      ClickHandler tapHandler = new ClickHandler(0);
      tapHandler.onTap = onTap;
      
      // Orders the onTap field write before tapHandler is handed to other code.
      VarHandle.storeStoreFence();
      
      Object result = t.e(scope, null, block, tapHandler, continuation, 3);
      // Returning the marker unchanged lets the caller resume this handler later. Any other result
      // means the call finished, so Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      
      return Unit.INSTANCE;
   }
}
