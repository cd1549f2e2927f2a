/*
 * Registers ChiamateViewModel with Hilt's view model maps. BindsModule exposes the instance as a
 * ViewModel under its class key, and KeyModule adds that class key to the key set.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChiamateViewModel_HiltModules {
  private ChiamateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChiamateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChiamateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChiamateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; the class key is what gets recorded.
      return true;
    }
  }
}
