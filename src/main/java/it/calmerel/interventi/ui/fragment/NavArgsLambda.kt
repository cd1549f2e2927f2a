/*
 * Supplies the fragment's arguments Bundle, and throws IllegalStateException when the fragment has
 * none.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsLambda(
	private val fragment: Fragment
) : () -> Bundle {
	override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
		"Fragment $fragment has null arguments"
	)
}
