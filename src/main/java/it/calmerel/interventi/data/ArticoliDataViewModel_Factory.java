/*
 * Produces ArticoliDataViewModel objects for Dagger. get() fetches an AppRepository from the held
 * Provider and hands it to newInstance, so each call returns a fresh view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class ArticoliDataViewModel_Factory implements Factory<ArticoliDataViewModel> {
  private final Provider<AppRepository> repProvider;

  public ArticoliDataViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public ArticoliDataViewModel get() {
    // Because the repository is requested on every call, its provider's scope decides whether view
    // models share it.
    return newInstance(repProvider.get());
  }

  public static ArticoliDataViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new ArticoliDataViewModel_Factory(repProvider);
  }

  public static ArticoliDataViewModel newInstance(AppRepository rep) {
    return new ArticoliDataViewModel(rep);
  }
}
