/*
 * Declares the single call that supplies dependencies to a TimeSheetListaCommesseFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface TimeSheetListaCommesseFragment_GeneratedInjector {
  void injectTimeSheetListaCommesseFragment(
      TimeSheetListaCommesseFragment timeSheetListaCommesseFragment);
}
