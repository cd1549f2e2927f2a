/*
 * Fills the rep field of a SyncWorker. injectMembers takes one AppRepository from the provider and
 * passes it to injectRep, which SyncWorker_Factory also calls directly after building a worker.
 */
package it.calmerel.interventi.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  private final Provider<AppRepository> repProvider;

  public SyncWorker_MembersInjector(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  public static MembersInjector<SyncWorker> create(Provider<AppRepository> repProvider) {
    return new SyncWorker_MembersInjector(repProvider);
  }

  @Override
  public void injectMembers(SyncWorker instance) {
    injectRep(instance, repProvider.get());
  }

  public static void injectRep(SyncWorker instance, AppRepository rep) {
    instance.rep = rep;
  }
}
