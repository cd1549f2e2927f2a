/*
 * Wraps KeyModule.provide() as a Factory<Boolean> and boxes its constant true result; a single
 * shared factory is created lazily through InstanceHolder.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class AltroDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to fit the Factory interface.
    return provide();
  }

  public static AltroDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AltroDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AltroDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AltroDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
