/*
 * Exposes KeyModule.provide() as a Factory<Boolean> and boxes its constant true; one shared
 * instance is created lazily by InstanceHolder.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class StoricoDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result for the Factory interface.
    return provide();
  }

  public static StoricoDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoricoDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StoricoDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoricoDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
