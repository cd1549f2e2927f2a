/*
 * Sets the rep field of a MyNotification to an AppRepository taken from the stored provider.
 * injectMembers fetches the value and delegates to the static injectRep, which can also be called
 * directly with a ready repository.
 */
package it.calmerel.interventi.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNotification_MembersInjector implements MembersInjector<MyNotification> {
  private final Provider<AppRepository> repProvider;

  public MyNotification_MembersInjector(Provider<AppRepository> repProvider) {
    this.repProvider = repProvider;
  }

  public static MembersInjector<MyNotification> create(Provider<AppRepository> repProvider) {
    return new MyNotification_MembersInjector(repProvider);
  }

  @Override
  public void injectMembers(MyNotification instance) {
    injectRep(instance, repProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so rep cannot be private in MyNotification.
   */
  public static void injectRep(MyNotification instance, AppRepository rep) {
    instance.rep = rep;
  }
}
