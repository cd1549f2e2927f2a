/*
 * Links StoricoDataViewModel into Hilt's view model maps. BindsModule exposes the instance as a
 * ViewModel under its class key, and KeyModule places that class key in the key set.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoricoDataViewModel_HiltModules {
  private StoricoDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoricoDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoricoDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoricoDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker; the class key alone registers the view model in the key set.
      return true;
    }
  }
}
