/*
 * Declares the single call that supplies dependencies to a BuonoFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface BuonoFragment_GeneratedInjector {
  void injectBuonoFragment(BuonoFragment buonoFragment);
}
