/*
 * Turns three injected providers into JmdnsHwBonjourResolver instances: create() wraps the
 * providers, and get() reads each one and hands the values to newInstance(), which calls the
 * resolver constructor directly. The service type here is one String rather than a list.
 */
package com.obrodex.android.remote.signaling.resolver;

import android.content.Context;

import javax.inject.Provider;
import unnamed.Logger2;

/**
 * Builds a JmdnsHwBonjourResolver from three providers. Each get() call pulls all three
 * inputs again and returns a new resolver.
 */
public final class JmdnsHwBonjourResolver_Factory implements Provider<JmdnsHwBonjourResolver> {
  private final Provider contextProvider;

  private final Provider bmdServiceTypeProvider;

  private final Provider loggerProvider;

  private JmdnsHwBonjourResolver_Factory(Provider contextProvider,
      Provider bmdServiceTypeProvider, Provider loggerProvider) {
    this.contextProvider = contextProvider;
    this.bmdServiceTypeProvider = bmdServiceTypeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JmdnsHwBonjourResolver get() {
    // The casts are checked at run time only, so a provider returning a value of another type
    // makes get() throw ClassCastException before any resolver is built.
    return newInstance((Context) contextProvider.get(), (String) bmdServiceTypeProvider.get(),
        (Logger2) loggerProvider.get());
  }

  public static JmdnsHwBonjourResolver_Factory create(Provider contextProvider,
      Provider bmdServiceTypeProvider, Provider loggerProvider) {
    return new JmdnsHwBonjourResolver_Factory(contextProvider, bmdServiceTypeProvider, loggerProvider);
  }

  public static JmdnsHwBonjourResolver newInstance(Context context, String bmdServiceType,
      Logger2 logger) {
    return new JmdnsHwBonjourResolver(context, bmdServiceType, logger);
  }
}
