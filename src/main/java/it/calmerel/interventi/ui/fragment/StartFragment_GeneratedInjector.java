/*
 * Declares the single call that supplies dependencies to a StartFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
