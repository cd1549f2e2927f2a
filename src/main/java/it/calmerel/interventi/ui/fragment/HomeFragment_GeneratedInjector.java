/*
 * Declares the single call that supplies dependencies to a HomeFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
