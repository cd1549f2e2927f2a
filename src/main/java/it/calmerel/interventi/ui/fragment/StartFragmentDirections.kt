/*
 * Builds the navigation action from the login screen to the settings screen.
 */
package it.calmerel.interventi.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calmerel.interventi.R

/**
 * Not meant to be instantiated; callers use the companion function.
 */
class StartFragmentDirections private constructor() {
    companion object {
        /**
         * No arguments travel with this action.
         */
        fun actionStartFragmentToConfigFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_startFragment_to_configFragment)
    }
}
