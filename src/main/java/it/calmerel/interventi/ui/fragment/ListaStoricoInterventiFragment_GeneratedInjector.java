/*
 * Declares the single call that supplies dependencies to a ListaStoricoInterventiFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaStoricoInterventiFragment_GeneratedInjector {
  void injectListaStoricoInterventiFragment(
      ListaStoricoInterventiFragment listaStoricoInterventiFragment);
}
