/*
 * Sets the apiProvider field of a ConfigFragment. injectMembers takes an ApiProvider from the
 * stored provider and hands it to the static injectApiProvider, which assigns the field directly.
 */
package it.calmerel.interventi.ui.fragment;

import dagger.MembersInjector;

import it.calmerel.interventi.api.ApiProvider;

import javax.inject.Provider;

public final class ConfigFragment_MembersInjector implements MembersInjector<ConfigFragment> {
  /**
   * Holds a javax Provider that yields ApiProvider objects, not an ApiProvider itself.
   */
  private final Provider<ApiProvider> apiProvider;

  public ConfigFragment_MembersInjector(Provider<ApiProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ConfigFragment> create(Provider<ApiProvider> apiProvider) {
    return new ConfigFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ConfigFragment instance) {
    injectApiProvider(instance, apiProvider.get());
  }

  public static void injectApiProvider(ConfigFragment instance, ApiProvider apiProvider) {
    instance.apiProvider = apiProvider;
  }
}
