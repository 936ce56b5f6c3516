package com.obrodex.android.remote.signaling.resolver;

import android.content.Context;

import kotlinx.coroutines.Deferred;
import unnamed.Logger2;

/**
 * Builds a JmdnsHwBonjourResolver from three deferred inputs. Each get() call pulls all three
 * inputs again and returns a new resolver.
 */
public final class JmdnsHwBonjourResolver_Factory implements Deferred {
  private final Deferred contextProvider;

  private final Deferred bmdServiceTypeProvider;

  private final Deferred loggerProvider;

  private JmdnsHwBonjourResolver_Factory(Deferred contextProvider,
      Deferred bmdServiceTypeProvider, Deferred loggerProvider) {
    this.contextProvider = contextProvider;
    this.bmdServiceTypeProvider = bmdServiceTypeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JmdnsHwBonjourResolver get() {
    // The service type must come out as a single String. A provider that yields a List or another
    // type throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (String) bmdServiceTypeProvider.get(),
        (Logger2) loggerProvider.get());
  }

  public static JmdnsHwBonjourResolver_Factory create(Deferred contextProvider,
      Deferred bmdServiceTypeProvider, Deferred loggerProvider) {
    return new JmdnsHwBonjourResolver_Factory(contextProvider, bmdServiceTypeProvider, loggerProvider);
  }

  public static JmdnsHwBonjourResolver newInstance(Context context, String bmdServiceType,
      Logger2 logger) {
    return new JmdnsHwBonjourResolver(context, bmdServiceType, logger);
  }
}
