/*
 * The three states a Resource can carry: succeeded, failed or in progress.
 */
package it.calmerel.interventi.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
