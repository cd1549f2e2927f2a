/*
 * Defines eleven action constants that carry no data or behaviour.
 */
package it.calmerel.interventi.data

enum class AppAction {
    ACCETTATA,
    RIFUITA,
    STAMPA,
    CHIUDI,
    MAPPA,
    TELEFONO,
    ALTRO,
    STORICO_IMPIANTO,
    STORICO_INTERVENTI,
    ANAGRAFICA,
    RILASCIA
}
