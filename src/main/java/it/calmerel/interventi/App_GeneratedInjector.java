/*
 * Declares one Dagger members-injection method, through which an App instance receives its fields.
 */
package it.calmerel.interventi;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
