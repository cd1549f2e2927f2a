/*
 * Links ArticoliDataViewModel into Hilt's view model maps. BindsModule exposes the instance as a
 * ViewModel under its class key, and KeyModule records the same class key in the key set.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticoliDataViewModel_HiltModules {
  private ArticoliDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArticoliDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArticoliDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticoliDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; the class key alone places the view model in the key set.
      return true;
    }
  }
}
