/*
 * Two-value enum for choosing between CHIAMATE and MANUTENZIONI data.
 */
package it.calmerel.interventi.data

enum class DataType {

    CHIAMATE,
    MANUTENZIONI
}
