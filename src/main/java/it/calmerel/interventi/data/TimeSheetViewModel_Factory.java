/*
 * Builds TimeSheetViewModel instances for Dagger. Each get() asks the held provider for an
 * AppRepository and passes it to newInstance, which calls the constructor. The static create only
 * wraps a provider and does not resolve it until get runs.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class TimeSheetViewModel_Factory implements Factory<TimeSheetViewModel> {
  private final Provider<AppRepository> repProvider;

  public TimeSheetViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public TimeSheetViewModel get() {
    // A new view model is built on every call; any reuse depends on the provider and on whoever
    // calls get.
    return newInstance(repProvider.get());
  }

  public static TimeSheetViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new TimeSheetViewModel_Factory(repProvider);
  }

  public static TimeSheetViewModel newInstance(AppRepository rep) {
    return new TimeSheetViewModel(rep);
  }
}
