/*
 * Wraps KeyModule.provide() in a Factory<Boolean> and boxes its constant true; one shared factory
 * is built lazily via InstanceHolder.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class ChiamateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result for Factory<Boolean>.
    return provide();
  }

  public static ChiamateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChiamateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChiamateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChiamateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
