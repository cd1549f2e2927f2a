/*
 * Holds an editable text and hint, either of which may be null.
 */
package it.calmerel.interventi.data

data class InputData(var text: String?, var hint: String?)
