/*
 * Creates AnagraficaDataViewModel objects for Dagger. get() pulls an AppRepository from the stored
 * Provider and passes it to newInstance, so every call yields a separate view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class AnagraficaDataViewModel_Factory implements Factory<AnagraficaDataViewModel> {
  private final Provider<AppRepository> repProvider;

  public AnagraficaDataViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public AnagraficaDataViewModel get() {
    // The repository is requested per call, so whether instances share one depends on the
    // provider's scope.
    return newInstance(repProvider.get());
  }

  public static AnagraficaDataViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new AnagraficaDataViewModel_Factory(repProvider);
  }

  public static AnagraficaDataViewModel newInstance(AppRepository rep) {
    return new AnagraficaDataViewModel(rep);
  }
}
