/*
 * Declares the single call that supplies dependencies to a ConfigFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface ConfigFragment_GeneratedInjector {
  void injectConfigFragment(ConfigFragment configFragment);
}
