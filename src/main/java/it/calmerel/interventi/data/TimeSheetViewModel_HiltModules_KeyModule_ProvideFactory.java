/*
 * Supplies the value of KeyModule.provide as a Dagger Factory of Boolean, with get returning that
 * value boxed. create always returns the single instance kept in the nested holder class, which
 * the JVM builds the first time the holder is accessed.
 */
package it.calmerel.interventi.data;

import dagger.internal.Factory;

public final class TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
