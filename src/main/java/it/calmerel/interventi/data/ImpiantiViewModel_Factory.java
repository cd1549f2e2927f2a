/*
 * Builds ImpiantiViewModel objects for Dagger. get() takes an AppRepository from the stored
 * Provider and passes it to newInstance, so each call creates a fresh view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class ImpiantiViewModel_Factory implements Factory<ImpiantiViewModel> {
  private final Provider<AppRepository> repProvider;

  public ImpiantiViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public ImpiantiViewModel get() {
    // Fetching per call leaves repository sharing to the provider's scope.
    return newInstance(repProvider.get());
  }

  public static ImpiantiViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new ImpiantiViewModel_Factory(repProvider);
  }

  public static ImpiantiViewModel newInstance(AppRepository rep) {
    return new ImpiantiViewModel(rep);
  }
}
