/*
 * Builds AltroDataViewModel objects for Dagger. get() asks the held Provider for an AppRepository
 * and passes it to newInstance, so each call returns a new view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class AltroDataViewModel_Factory implements Factory<AltroDataViewModel> {
  private final Provider<AppRepository> repProvider;

  public AltroDataViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public AltroDataViewModel get() {
    // The repository is fetched on every call, so that provider's scope decides whether view
    // models share one repository.
    return newInstance(repProvider.get());
  }

  public static AltroDataViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new AltroDataViewModel_Factory(repProvider);
  }

  public static AltroDataViewModel newInstance(AppRepository rep) {
    return new AltroDataViewModel(rep);
  }
}
