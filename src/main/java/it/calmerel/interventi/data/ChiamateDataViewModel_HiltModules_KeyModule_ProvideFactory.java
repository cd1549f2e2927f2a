/*
 * Presents KeyModule.provide() as a Factory<Boolean>, boxing its constant true; one lazily created
 * factory instance is shared through InstanceHolder.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class ChiamateDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean for the Factory interface.
    return provide();
  }

  public static ChiamateDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChiamateDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChiamateDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChiamateDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
