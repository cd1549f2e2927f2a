/*
 * Returns the default ViewModel creation extras of the back stack entry, resolving the lazy entry
 * on the first call.
 */
package it.calmerel.interventi.ui.fragment

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras

class NavGraphExtrasLambda(
	private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
