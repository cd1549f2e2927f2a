/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 */
package it.calmerel.interventi.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreLambda(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
