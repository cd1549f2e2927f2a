package it.calmerel.interventi.data;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name used as the lazy key of AppViewModel in the ViewModel key set, so the map is built without
 * loading the class.
 */
@IdentifierNameString
public final class AppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.calmerel.interventi.data.AppViewModel";

  @KeepFieldType
  static AppViewModel keepFieldType;
}
