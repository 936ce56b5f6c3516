package com.obrodex.android.rest.models;

import unnamed.BuildConfigFields;
import kotlinx.coroutines.Deferred;
import unnamed.PropertySubscriptionManager;

/**
 * Builds an ImmersiveModel from two deferred inputs. Each get() call pulls both inputs again and
 * returns a new model.
 */
public final class ImmersiveModel_Factory implements Deferred {
  private final Deferred notificationManagerProvider;

  private final Deferred buildConfigFieldsProvider;

  private ImmersiveModel_Factory(
      Deferred notificationManagerProvider,
      Deferred buildConfigFieldsProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.buildConfigFieldsProvider = buildConfigFieldsProvider;
  }

  @Override
  public ImmersiveModel get() {
    // notificationManagerProvider must yield a PropertySubscriptionManager, whatever its name
    // suggests. Any other type throws ClassCastException here.
    return newInstance((PropertySubscriptionManager) notificationManagerProvider.get(),
        (BuildConfigFields) buildConfigFieldsProvider.get());
  }

  public static ImmersiveModel_Factory create(
      Deferred notificationManagerProvider,
      Deferred buildConfigFieldsProvider) {
    return new ImmersiveModel_Factory(notificationManagerProvider, buildConfigFieldsProvider);
  }

  public static ImmersiveModel newInstance(PropertySubscriptionManager notificationManager,
      BuildConfigFields buildConfigFields) {
    return new ImmersiveModel(notificationManager, buildConfigFields);
  }
}
