/*
 * Adapts KeyModule.provide() to Factory<Boolean> and boxes the constant true it returns; one
 * factory instance is shared and built lazily via InstanceHolder.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class AnagraficaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean for the Factory interface.
    return provide();
  }

  public static AnagraficaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnagraficaDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AnagraficaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnagraficaDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
