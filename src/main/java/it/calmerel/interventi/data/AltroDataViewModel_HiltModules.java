/*
 * Registers AltroDataViewModel with Hilt's view model maps. BindsModule maps its class key to the
 * instance as a ViewModel, and KeyModule puts the same class key into the key set.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AltroDataViewModel_HiltModules {
  private AltroDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AltroDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AltroDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AltroDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key is what enters the key set.
      return true;
    }
  }
}
