/*
 * Turns three injected providers into JmdnsBonjourResolver instances: create() wraps the
 * providers, and get() reads each one and passes the values to newInstance(), which calls the
 * resolver constructor directly. The service-type provider must yield a List, unlike the single
 * String taken by the sibling resolver factories.
 */
package com.obrodex.android.remote.signaling.resolver;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;
import unnamed.Logger2;

/**
 * Builds a JmdnsBonjourResolver from three providers. Each get() call pulls all three inputs
 * again and returns a new resolver.
 */
public final class JmdnsBonjourResolver_Factory implements Provider<JmdnsBonjourResolver> {
  private final Provider contextProvider;

  private final Provider bmdServiceTypesProvider;

  private final Provider loggerProvider;

  private JmdnsBonjourResolver_Factory(Provider contextProvider,
      Provider bmdServiceTypesProvider, Provider loggerProvider) {
    this.contextProvider = contextProvider;
    this.bmdServiceTypesProvider = bmdServiceTypesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JmdnsBonjourResolver get() {
    // The casts are checked only at run time, so a provider yielding another type throws
    // ClassCastException here, and the raw List is not checked for String elements.
    return newInstance((Context) contextProvider.get(), (List) bmdServiceTypesProvider.get(),
        (Logger2) loggerProvider.get());
  }

  public static JmdnsBonjourResolver_Factory create(Provider contextProvider,
      Provider bmdServiceTypesProvider, Provider loggerProvider) {
    return new JmdnsBonjourResolver_Factory(contextProvider, bmdServiceTypesProvider, loggerProvider);
  }

  public static JmdnsBonjourResolver newInstance(Context context, List<String> bmdServiceTypes,
      Logger2 logger) {
    return new JmdnsBonjourResolver(context, bmdServiceTypes, logger);
  }
}
