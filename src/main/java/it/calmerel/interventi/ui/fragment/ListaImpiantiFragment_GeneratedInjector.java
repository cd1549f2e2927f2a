/*
 * Declares the single call that supplies dependencies to a ListaImpiantiFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaImpiantiFragment_GeneratedInjector {
  void injectListaImpiantiFragment(ListaImpiantiFragment listaImpiantiFragment);
}
