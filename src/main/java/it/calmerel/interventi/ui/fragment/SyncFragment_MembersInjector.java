/*
 * Sets the net field of a SyncFragment to a NetworkMonitoring taken from the stored provider.
 * injectMembers fetches one value per call and passes it to the static injectNet.
 */
package it.calmerel.interventi.ui.fragment;

import dagger.MembersInjector;

import it.calmerel.interventi.service.NetworkMonitoring;

import javax.inject.Provider;

public final class SyncFragment_MembersInjector implements MembersInjector<SyncFragment> {
  private final Provider<NetworkMonitoring> netProvider;

  public SyncFragment_MembersInjector(Provider<NetworkMonitoring> netProvider) {
    this.netProvider = netProvider;
  }

  public static MembersInjector<SyncFragment> create(Provider<NetworkMonitoring> netProvider) {
    return new SyncFragment_MembersInjector(netProvider);
  }

  @Override
  public void injectMembers(SyncFragment instance) {
    // The provider is read anew on each call, so each fragment receives whatever instance the
    // provider yields at that moment.
    injectNet(instance, netProvider.get());
  }

  public static void injectNet(SyncFragment instance, NetworkMonitoring net) {
    instance.net = net;
  }
}
