/*
 * Declares the single call that supplies dependencies to an AnagraficaFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface AnagraficaFragment_GeneratedInjector {
  void injectAnagraficaFragment(AnagraficaFragment anagraficaFragment);
}
