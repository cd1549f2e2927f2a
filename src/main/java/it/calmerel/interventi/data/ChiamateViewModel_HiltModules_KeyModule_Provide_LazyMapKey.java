package it.calmerel.interventi.data;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name used as the lazy key of ChiamateViewModel in the ViewModel key set, so the map is built without
 * loading the class.
 */
@IdentifierNameString
public final class ChiamateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "it.calmerel.interventi.data.ChiamateViewModel";

  @KeepFieldType
  static ChiamateViewModel keepFieldType;
}
