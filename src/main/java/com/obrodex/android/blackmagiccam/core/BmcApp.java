/*
 * Application class that owns the Hilt application component. On startup it injects the
 * LoggerManager once and then sends StartupTimer's messages to the TEST category logger. The
 * component is created lazily by ApplicationComponentManager from a supplier that builds
 * AppComponent around this application.
 */
package com.obrodex.android.blackmagiccam.core;

import android.app.Application;

import com.obrodex.android.utils.LoggerManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppComponent;
import unnamed.AppGeneratedInjector;
import unnamed.AppInjector;
import unnamed.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.obrodex.android.utils.StartupTimer;

public final class BmcApp extends Application implements GeneratedComponentManager<Object> {

  public LoggerManager loggerManager;

  public boolean initialized = false;

  public final ApplicationComponentManager component;

  public BmcApp() {
    // The supplier runs only when generatedComponent is first asked for, so the component is not
    // built in the constructor.
    component = new ApplicationComponentManager(() -> new AppComponent(this));
  }

  /**
   * The initialized flag limits injection to the first call. super.onCreate() sits outside that
   * check and runs on every call.
   */
  public final void initOnce() {
    if (!this.initialized) {
      this.initialized = true;
      AppInjector.injectLoggerManager(this,
          (LoggerManager) ((AppComponent) (AppGeneratedInjector) this.component.generatedComponent()).loggerManagerProvider.get());
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.component.generatedComponent();
  }

  @Override
  public final void onCreate() {
    this.initOnce();
    Function1<? super String, Unit> logger = StartupTimer.logger;
    LoggerManager loggerManager = this.loggerManager;
    // loggerManager is null only if injection did not set it; in that case the Kotlin
    // uninitialized-property exception is thrown, naming the field.
    if (loggerManager != null) {
      Logger2 testLogger = loggerManager.getCategoryLogger(LoggerManager.Category.TEST);
      StartupTimer.setLogger(message -> {
        testLogger.logDebug(message);
        return Unit.INSTANCE;
      });
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("loggerManager");
      throw null;
    }
  }
}
