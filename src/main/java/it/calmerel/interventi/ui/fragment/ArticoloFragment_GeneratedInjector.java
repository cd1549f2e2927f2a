/*
 * Declares the single call that supplies dependencies to an ArticoloFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ArticoloFragment_GeneratedInjector {
  void injectArticoloFragment(ArticoloFragment articoloFragment);
}
