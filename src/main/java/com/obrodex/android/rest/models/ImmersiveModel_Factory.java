/*
 * Turns two injected providers into ImmersiveModel instances: get() reads both and passes them to
 * newInstance(), which calls the model constructor. Instances of this factory come only from
 * create().
 */
package com.obrodex.android.rest.models;

import unnamed.BuildConfigFields;
import javax.inject.Provider;
import unnamed.PropertySubscriptionManager;

/**
 * Builds an ImmersiveModel from two providers. Each get() call pulls both inputs again and
 * returns a new model.
 */
public final class ImmersiveModel_Factory implements Provider<ImmersiveModel> {
  private final Provider notificationManagerProvider;

  private final Provider buildConfigFieldsProvider;

  private ImmersiveModel_Factory(
      Provider notificationManagerProvider,
      Provider buildConfigFieldsProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.buildConfigFieldsProvider = buildConfigFieldsProvider;
  }

  @Override
  public ImmersiveModel get() {
    // The provider stored as notificationManagerProvider must yield a PropertySubscriptionManager;
    // any other type fails this run-time cast with ClassCastException.
    return newInstance((PropertySubscriptionManager) notificationManagerProvider.get(),
        (BuildConfigFields) buildConfigFieldsProvider.get());
  }

  public static ImmersiveModel_Factory create(
      Provider notificationManagerProvider,
      Provider buildConfigFieldsProvider) {
    return new ImmersiveModel_Factory(notificationManagerProvider, buildConfigFieldsProvider);
  }

  /**
   * Static, so callers already holding both values can build a model without going through
   * providers.
   */
  public static ImmersiveModel newInstance(PropertySubscriptionManager notificationManager,
      BuildConfigFields buildConfigFields) {
    return new ImmersiveModel(notificationManager, buildConfigFields);
  }
}
