/*
 * Declares two Dagger modules that register TimeSheetViewModel with Hilt's view-model maps, both
 * keyed by the class through LazyClassKey. BindsModule binds the instance as a ViewModel in the
 * HiltViewModelMap. KeyModule adds the same class key, mapped to true, to the KeySet map.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeSheetViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, so it only groups the
   * nested modules.
   */
  private TimeSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key is what enters the key set; the constant true is the value stored under it.
      return true;
    }
  }
}
