/*
 * Yields the ViewModelStore of the lazily resolved back stack entry, so ViewModels kept there last
 * as long as that entry.
 */
package it.calmerel.interventi.ui.fragment

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelStore

class NavGraphStoreLambda(
	private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
