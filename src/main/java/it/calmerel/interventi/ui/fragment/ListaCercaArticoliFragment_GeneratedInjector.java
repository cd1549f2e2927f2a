/*
 * Declares the single call that supplies dependencies to a ListaCercaArticoliFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaCercaArticoliFragment_GeneratedInjector {
  void injectListaCercaArticoliFragment(ListaCercaArticoliFragment listaCercaArticoliFragment);
}
