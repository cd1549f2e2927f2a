/*
 * Declares the single call that supplies dependencies to a ListaArticoliFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaArticoliFragment_GeneratedInjector {
  void injectListaArticoliFragment(ListaArticoliFragment listaArticoliFragment);
}
