/*
 * Chooses creation extras in this order: the explicit producer if one is given, then the owner's
 * default extras if it provides them, otherwise CreationExtras.Empty.
 */
package it.calmerel.interventi.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasLambda(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras = extrasProducer?.invoke()
		?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		?: CreationExtras.Empty
}
