/*
 * Empty final class with no fields or methods, so it adds no behavior.
 */
package it.calmerel.interventi;

public final class App_ComponentTreeDeps {
}
