/*
 * A function object that always returns the fragment given to its constructor.
 */
package it.calmerel.interventi.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
	private val fragment: Fragment
) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
