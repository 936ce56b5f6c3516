/*
 * Turns three injected providers into NsdBonjourResolver instances by reading each provider in
 * get() and passing the values to newInstance(), which calls the constructor directly. Instances
 * of this factory come only from create(), since the constructor is private.
 */
package com.obrodex.android.remote.signaling.resolver;

import android.content.Context;

import javax.inject.Provider;
import unnamed.Logger2;

/**
 * Builds an NsdBonjourResolver from three providers. Each get() call pulls all three inputs
 * again and returns a new resolver.
 */
public final class NsdBonjourResolver_Factory implements Provider<NsdBonjourResolver> {
  private final Provider contextProvider;

  private final Provider bmdServiceTypeProvider;

  private final Provider loggerProvider;

  private NsdBonjourResolver_Factory(Provider contextProvider,
      Provider bmdServiceTypeProvider, Provider loggerProvider) {
    this.contextProvider = contextProvider;
    this.bmdServiceTypeProvider = bmdServiceTypeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NsdBonjourResolver get() {
    return newInstance((Context) contextProvider.get(), (String) bmdServiceTypeProvider.get(),
        (Logger2) loggerProvider.get());
  }

  public static NsdBonjourResolver_Factory create(Provider contextProvider,
      Provider bmdServiceTypeProvider, Provider loggerProvider) {
    return new NsdBonjourResolver_Factory(contextProvider, bmdServiceTypeProvider, loggerProvider);
  }

  /**
   * Usable without providers when a caller already holds the context, the single service-type
   * String and the logger; get() also goes through it, so both paths build resolvers the same way.
   */
  public static NsdBonjourResolver newInstance(Context context, String bmdServiceType,
      Logger2 logger) {
    return new NsdBonjourResolver(context, bmdServiceType, logger);
  }
}
