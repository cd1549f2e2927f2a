/*
 * Adapts KeyModule.provide() to Factory<Boolean>, boxing its constant true; a single factory
 * instance is shared and created lazily through InstanceHolder.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class ImpiantiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean to fit Factory<Boolean>.
    return provide();
  }

  public static ImpiantiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImpiantiViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ImpiantiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImpiantiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
