/*
 * Creates the navigation actions that leave the detail screen: one to the buono destination
 * carrying seriale, and goArticoli, which has only an action id.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calmerel.interventi.R

class DetFragmentDirections private constructor() {
    private data class ActionDetToBuono(
        val seriale: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_det_to_buono

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("seriale", this.seriale)
            return result
        }
    }

    companion object {
        fun actionDetToBuono(seriale: String): NavDirections = ActionDetToBuono(seriale)

        fun goArticoli(): NavDirections = ActionOnlyNavDirections(R.id.goArticoli)
    }
}
