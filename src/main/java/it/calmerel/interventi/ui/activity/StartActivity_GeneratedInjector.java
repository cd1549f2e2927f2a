/*
 * Declares the call that Hilt_StartActivity uses to inject a StartActivity.
 */
package it.calmerel.interventi.ui.activity;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
