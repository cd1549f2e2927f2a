package it.calmerel.interventi.data;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name used as the lazy key of FilterViewModel in the ViewModel map, so the map is built without
 * loading the class.
 */
@IdentifierNameString
public final class FilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "it.calmerel.interventi.data.FilterViewModel";

  @KeepFieldType
  static FilterViewModel keepFieldType;
}
