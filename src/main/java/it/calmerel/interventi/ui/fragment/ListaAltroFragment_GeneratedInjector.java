/*
 * Declares the single call that supplies dependencies to a ListaAltroFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaAltroFragment_GeneratedInjector {
  void injectListaAltroFragment(ListaAltroFragment listaAltroFragment);
}
