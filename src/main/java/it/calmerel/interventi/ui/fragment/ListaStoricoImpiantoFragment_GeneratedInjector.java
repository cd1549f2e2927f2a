/*
 * Declares the single call that supplies dependencies to a ListaStoricoImpiantoFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ListaStoricoImpiantoFragment_GeneratedInjector {
  void injectListaStoricoImpiantoFragment(
      ListaStoricoImpiantoFragment listaStoricoImpiantoFragment);
}
