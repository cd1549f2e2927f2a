/*
 * Produces StoricoDataViewModel objects for Dagger. get() obtains an AppRepository from the stored
 * Provider and hands it to newInstance, so each call builds a separate view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class StoricoDataViewModel_Factory implements Factory<StoricoDataViewModel> {
  private final Provider<AppRepository> repProvider;

  public StoricoDataViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public StoricoDataViewModel get() {
    // Because the repository is fetched per call, the provider's scope decides whether it is
    // shared.
    return newInstance(repProvider.get());
  }

  public static StoricoDataViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new StoricoDataViewModel_Factory(repProvider);
  }

  public static StoricoDataViewModel newInstance(AppRepository rep) {
    return new StoricoDataViewModel(rep);
  }
}
