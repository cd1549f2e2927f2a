/*
 * Declares the single call that supplies dependencies to a ListaGenericaFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaGenericaFragment_GeneratedInjector {
  void injectListaGenericaFragment(ListaGenericaFragment listaGenericaFragment);
}
