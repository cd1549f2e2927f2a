/*
 * Enrols ChiamateDataViewModel in Hilt's view model maps. BindsModule maps its class key to the
 * instance typed as ViewModel, and KeyModule places the same class key in the key set.
 */
package it.calmerel.interventi.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChiamateDataViewModel_HiltModules {
  private ChiamateDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChiamateDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChiamateDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChiamateDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Serves only as a marker; the class key is what enters the key set.
      return true;
    }
  }
}
