/*
 * Creates NetworkMonitoring objects from a Context supplied by a provider. get reads the provider
 * on every call and passes the result to newInstance, which only calls the constructor.
 */
package it.calmerel.interventi.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitoring_Factory implements Factory<NetworkMonitoring> {
  private final Provider<Context> contextProvider;

  public NetworkMonitoring_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitoring get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkMonitoring_Factory create(Provider<Context> contextProvider) {
    return new NetworkMonitoring_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the object without any provider.
   */
  public static NetworkMonitoring newInstance(Context context) {
    return new NetworkMonitoring(context);
  }
}
