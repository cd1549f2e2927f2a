/*
 * Declares the single call that supplies dependencies to a SyncFragment.
 */
package it.calmerel.interventi.ui.fragment;

public interface SyncFragment_GeneratedInjector {
  void injectSyncFragment(SyncFragment syncFragment);
}
