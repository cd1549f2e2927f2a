/*
 * Registers ImpiantiViewModel with Hilt's view model maps. BindsModule exposes the instance as a
 * ViewModel under its class key, and KeyModule records that class key in the key set.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImpiantiViewModel_HiltModules {
  private ImpiantiViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImpiantiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImpiantiViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImpiantiViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Serves as a marker; the class key is what the key set holds.
      return true;
    }
  }
}
