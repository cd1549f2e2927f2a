/*
 * Declares the single call that supplies dependencies to a MyNotification.
 */
package it.calmerel.interventi.service;

public interface MyNotification_GeneratedInjector {
  void injectMyNotification(MyNotification myNotification);
}
