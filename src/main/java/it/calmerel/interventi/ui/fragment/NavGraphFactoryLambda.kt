/*
 * Builds a HiltViewModelFactory from the fragment's activity and the back stack entry's default
 * factory; requireActivity throws if the fragment is detached when this is invoked.
 */
package it.calmerel.interventi.ui.fragment

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphFactoryLambda(
	private val fragment: Fragment,
	private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(
		fragment.requireActivity(),
		backStackEntryDelegate.value.defaultViewModelProviderFactory
	)
}
