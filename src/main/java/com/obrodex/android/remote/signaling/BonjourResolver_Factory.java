/*
 * Builds BonjourResolver objects for dependency injection: get reads a context, a service type
 * string and a logger from their providers and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package com.obrodex.android.remote.signaling;

import android.content.Context;

import dagger.internal.Factory;

import com.obrodex.android.utils.Logger;

import javax.inject.Provider;

public final class BonjourResolver_Factory implements Factory<BonjourResolver> {

  private final Provider<Context> contextProvider;

  private final Provider<String> bmdServiceTypeProvider;

  private final Provider<Logger> loggerProvider;

  @Override
  public BonjourResolver get() {
    // Nothing is cached, so each call asks every provider again and constructs a new
    // BonjourResolver.
    return newInstance(contextProvider.get(), bmdServiceTypeProvider.get(), loggerProvider.get());
  }

  public BonjourResolver_Factory(
      Provider<Context> contextProvider,
      Provider<String> bmdServiceTypeProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.bmdServiceTypeProvider = bmdServiceTypeProvider;
    this.loggerProvider = loggerProvider;
  }

  public static BonjourResolver_Factory create(Provider<Context> contextProvider,
      Provider<String> bmdServiceTypeProvider, Provider<Logger> loggerProvider) {
    // Stores the providers without calling them; their values are only read later, in get.
    return new BonjourResolver_Factory(contextProvider, bmdServiceTypeProvider, loggerProvider);
  }

  public static BonjourResolver newInstance(Context context, String bmdServiceType,
      Logger logger) {
    // Lets callers that already hold the three values build a resolver without going through
    // providers.
    return new BonjourResolver(context, bmdServiceType, logger);
  }
}
