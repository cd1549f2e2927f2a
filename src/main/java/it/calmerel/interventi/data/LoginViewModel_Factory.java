/*
 * Creates LoginViewModel objects for Dagger. get() pulls an AppRepository from the held Provider
 * and passes it to newInstance, so every call returns a new view model.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

import it.calmerel.interventi.service.AppRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppRepository> repProvider;

  public LoginViewModel_Factory(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public LoginViewModel get() {
    // Requested per call; the provider's scope sets whether instances share one repository.
    return newInstance(repProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AppRepository> repProvider) {
    return new LoginViewModel_Factory(repProvider);
  }

  public static LoginViewModel newInstance(AppRepository rep) {
    return new LoginViewModel(rep);
  }
}
