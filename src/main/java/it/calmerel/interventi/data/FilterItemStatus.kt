/*
 * Four status flags for filtering, all off by default.
 */
package it.calmerel.interventi.data

data class FilterItemStatus(
    var DA_ACCETTARE: Boolean = false,
    var ACCETTATA: Boolean = false,
    var CHIUSO: Boolean = false,
    var RIFUITATA: Boolean = false
)
