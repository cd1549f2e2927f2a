/*
 * Adds AnagraficaDataViewModel to Hilt's view model maps. BindsModule exposes the instance as a
 * ViewModel under its class key, and KeyModule lists that same class key in the key set.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnagraficaDataViewModel_HiltModules {
  private AnagraficaDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnagraficaDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnagraficaDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnagraficaDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; only the class key matters for the key set.
      return true;
    }
  }
}
