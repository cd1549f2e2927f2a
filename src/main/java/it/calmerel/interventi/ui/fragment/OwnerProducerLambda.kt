/*
 * Forwards to the given producer, calling it again on every invocation.
 */
package it.calmerel.interventi.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(
	private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
