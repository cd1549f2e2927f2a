/*
 * Lists four item states; declaration order fixes each one's ordinal.
 */
package it.calmerel.interventi.data

enum class ItemStatus {
    DA_ACCETTARE,
    ACCETTATA,
    CHIUSO,
    RIFUITATA,
}
