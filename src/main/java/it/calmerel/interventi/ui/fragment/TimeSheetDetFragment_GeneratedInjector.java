/*
 * Declares the single call that supplies dependencies to a TimeSheetDetFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface TimeSheetDetFragment_GeneratedInjector {
  void injectTimeSheetDetFragment(TimeSheetDetFragment timeSheetDetFragment);
}
