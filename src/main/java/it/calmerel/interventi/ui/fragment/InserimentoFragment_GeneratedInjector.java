/*
 * Declares the single call that supplies dependencies to an InserimentoFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface InserimentoFragment_GeneratedInjector {
  void injectInserimentoFragment(InserimentoFragment inserimentoFragment);
}
