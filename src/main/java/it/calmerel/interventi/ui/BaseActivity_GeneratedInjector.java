/*
 * Declares the single call that supplies dependencies to a BaseActivity.
 */
package it.calmerel.interventi.ui;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
