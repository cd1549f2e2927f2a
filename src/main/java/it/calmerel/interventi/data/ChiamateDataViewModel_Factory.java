/*
 * Builds ChiamateDataViewModel objects for Dagger. get() obtains an AppRepository from the stored
 * Provider and passes it to newInstance, so every call creates another view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class ChiamateDataViewModel_Factory implements Factory<ChiamateDataViewModel> {
  private final Provider<AppRepository> repProvider;

  public ChiamateDataViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public ChiamateDataViewModel get() {
    // The repository is fetched per call, so the provider's scope governs whether view models
    // share one instance.
    return newInstance(repProvider.get());
  }

  public static ChiamateDataViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new ChiamateDataViewModel_Factory(repProvider);
  }

  public static ChiamateDataViewModel newInstance(AppRepository rep) {
    return new ChiamateDataViewModel(rep);
  }
}
