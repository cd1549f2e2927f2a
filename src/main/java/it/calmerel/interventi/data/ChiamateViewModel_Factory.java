/*
 * Creates ChiamateViewModel objects for Dagger. get() requests an AppRepository from the held
 * Provider and hands it to newInstance, so each call yields a new view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class ChiamateViewModel_Factory implements Factory<ChiamateViewModel> {
  private final Provider<AppRepository> repProvider;

  public ChiamateViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public ChiamateViewModel get() {
    // Requested per call; the provider's scope determines whether the repository is shared.
    return newInstance(repProvider.get());
  }

  public static ChiamateViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new ChiamateViewModel_Factory(repProvider);
  }

  public static ChiamateViewModel newInstance(AppRepository rep) {
    return new ChiamateViewModel(rep);
  }
}
