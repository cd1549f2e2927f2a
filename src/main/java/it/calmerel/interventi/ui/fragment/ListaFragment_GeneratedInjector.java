/*
 * Declares the single call that supplies dependencies to a ListaFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaFragment_GeneratedInjector {
  void injectListaFragment(ListaFragment listaFragment);
}
