/*
 * Wraps a result with a Status, optional data and an optional ErrorState, so callers can tell
 * apart success, failure and loading.
 */
package it.calmerel.interventi.data

import it.calmerel.interventi.util.toErrorState

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: ErrorState?,
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T?, error: ErrorState?): Resource<T> = Resource(Status.ERROR, data, error)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        /**
         * Runs function once; any Exception becomes an ERROR with null data, while other
         * Throwables propagate.
         */
        fun <T> safeCall(function: () -> T): Resource<T> {
            return try {
                success(function())
            } catch (e: Exception) {
                error(null, e.toErrorState())
            }
        }

    }
}
