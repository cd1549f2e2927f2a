/*
 * Turns KeyModule.provide() into a Factory<Boolean> and boxes its constant true; a single shared
 * instance is created lazily by InstanceHolder.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class ArticoliDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match Factory<Boolean>.
    return provide();
  }

  public static ArticoliDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticoliDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ArticoliDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticoliDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
