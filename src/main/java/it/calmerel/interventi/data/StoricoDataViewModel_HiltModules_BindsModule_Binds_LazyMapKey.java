package it.calmerel.interventi.data;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name used as the lazy key of StoricoDataViewModel in the ViewModel map, so the map is built without
 * loading the class.
 */
@IdentifierNameString
public final class StoricoDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.calmerel.interventi.data.StoricoDataViewModel";

  @KeepFieldType
  static StoricoDataViewModel keepFieldType;
}
