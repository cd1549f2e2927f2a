/*
 * Declares the single call that supplies dependencies to a DetFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface DetFragment_GeneratedInjector {
  void injectDetFragment(DetFragment detFragment);
}
