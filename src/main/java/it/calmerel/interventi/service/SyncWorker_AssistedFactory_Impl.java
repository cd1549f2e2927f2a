/*
 * Lets WorkManager-created SyncWorker instances take their runtime Context and WorkerParameters
 * while everything else comes from the dependency graph. Every create call forwards both arguments
 * unchanged to one shared delegate. Each static method wraps one new instance in an
 * InstanceFactory, whose get returns that same instance each time.
 */
package it.calmerel.interventi.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the assisted factory by handing WorkManager's Context and WorkerParameters to
 * SyncWorker_Factory, which also injects the repository.
 */
public final class SyncWorker_AssistedFactory_Impl implements SyncWorker_AssistedFactory {
  private final SyncWorker_Factory delegateFactory;

  SyncWorker_AssistedFactory_Impl(SyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncWorker create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<SyncWorker_AssistedFactory> create(SyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create above, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<SyncWorker_AssistedFactory> createFactoryProvider(
      SyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
