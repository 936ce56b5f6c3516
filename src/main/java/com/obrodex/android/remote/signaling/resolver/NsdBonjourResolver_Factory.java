package com.obrodex.android.remote.signaling.resolver;

import android.content.Context;

import kotlinx.coroutines.Deferred;
import unnamed.Logger2;

/**
 * Builds an NsdBonjourResolver from three deferred inputs. Each get() call pulls all three inputs
 * again and returns a new resolver.
 */
public final class NsdBonjourResolver_Factory implements Deferred {
  private final Deferred contextProvider;

  private final Deferred bmdServiceTypeProvider;

  private final Deferred loggerProvider;

  private NsdBonjourResolver_Factory(Deferred contextProvider,
      Deferred bmdServiceTypeProvider, Deferred loggerProvider) {
    this.contextProvider = contextProvider;
    this.bmdServiceTypeProvider = bmdServiceTypeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NsdBonjourResolver get() {
    // The casts are checked only on this call. A provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (String) bmdServiceTypeProvider.get(),
        (Logger2) loggerProvider.get());
  }

  public static NsdBonjourResolver_Factory create(Deferred contextProvider,
      Deferred bmdServiceTypeProvider, Deferred loggerProvider) {
    return new NsdBonjourResolver_Factory(contextProvider, bmdServiceTypeProvider, loggerProvider);
  }

  public static NsdBonjourResolver newInstance(Context context, String bmdServiceType,
      Logger2 logger) {
    return new NsdBonjourResolver(context, bmdServiceType, logger);
  }
}
