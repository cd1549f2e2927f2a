/*
 * Looks up the back stack entry for navGraphId through the fragment's NavController at call time;
 * it throws if that destination is not on the back stack.
 */
package it.calmerel.interventi.ui.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryLambda(
	private val fragment: Fragment,
	private val navGraphId: Int
) : () -> NavBackStackEntry {
	override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
