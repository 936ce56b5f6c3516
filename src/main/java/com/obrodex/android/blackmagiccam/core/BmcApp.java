package com.obrodex.android.blackmagiccam.core;

import android.app.Application;

import com.obrodex.android.utils.LoggerManager;
import com.obrodex.android.utils.LoggerManager.Category;

import java.lang.invoke.VarHandle;

import unnamed.AppComponent;
import unnamed.AppGeneratedInjector;
import unnamed.AppInjector;
import unnamed.Canvas2;
import unnamed.ComponentOwner;
import unnamed.LazyValue2;
import unnamed.Logger2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StartupTimer;

/**
 * Application that owns the app's dependency component. The component is built lazily on the first
 * getValue call.
 */
public final class BmcApp extends Application implements ComponentOwner {

  public LoggerManager loggerManager;

  public boolean initialized = false;

  public final LazyValue2 component;

  /**
   * The fences make the supplier's target and the lazy holder's fields visible before each object
   * is handed on.
   */
  public BmcApp() {
    Canvas2 supplier = new Canvas2(9, false);
    supplier.target = this;
    VarHandle.storeStoreFence();
    LazyValue2 lazyComponent = new LazyValue2();
    lazyComponent.lock = new Object();
    lazyComponent.supplier = supplier;
    VarHandle.storeStoreFence();
    component = lazyComponent;
  }

  /**
   * The initialized flag means logger injection happens only once, but super.onCreate still runs
   * on every call.
   */
  public final void initOnce() {
    if (!this.initialized) {
      this.initialized = true;
      AppInjector.injectLoggerManager(this,
          (LoggerManager) ((AppComponent) (AppGeneratedInjector) this.component.getValue()).loggerManagerProvider.get());
    }
    super.onCreate();
  }

  @Override
  public final Object getComponent() {
    return this.component.getValue();
  }

  @Override
  public final void onCreate() {
    this.initOnce();
    Logger2 logger = StartupTimer.logger;
    LoggerManager loggerManager = this.loggerManager;
    if (loggerManager != null) {
      StartupTimer.setLogger(loggerManager.getCategoryLogger(Category.TEST));
    } else {
      // onCreate fails here if injection left loggerManager null.
      Intrinsics.throwUninitializedPropertyAccessException("loggerManager");
      throw null;
    }
  }
}
