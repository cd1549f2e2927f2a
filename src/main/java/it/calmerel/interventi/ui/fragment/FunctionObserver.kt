/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value. Equality and hash
 * follow the wrapped function, so two wrappers around the same function compare equal.
 */
package it.calmerel.interventi.ui.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
	private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		return (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
	}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun onChanged(value: T) = function(value)
}
