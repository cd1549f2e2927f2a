/*
 * Builds AppViewModel objects for Dagger. get() takes an AppRepository from the stored Provider
 * and passes it to newInstance, so each call creates a new view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<AppRepository> repProvider;

  public AppViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public AppViewModel get() {
    // Fetching per call leaves repository sharing to the provider's scope.
    return newInstance(repProvider.get());
  }

  public static AppViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new AppViewModel_Factory(repProvider);
  }

  public static AppViewModel newInstance(AppRepository rep) {
    return new AppViewModel(rep);
  }
}
