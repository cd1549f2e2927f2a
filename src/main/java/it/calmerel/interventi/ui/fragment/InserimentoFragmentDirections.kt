/*
 * Builds navigation directions for the list-to-detail action: the companion factory wraps a serial
 * and a print flag, and the arguments getter packs them into a Bundle.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import it.calmerel.interventi.R

class InserimentoFragmentDirections private constructor() {
    private data class ActionListaToDet(
        val seriale: String,
        val goStampa: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_lista_to_det

        /**
         * A new Bundle is built on each read, and the destination must read back the same keys
         * "seriale" and "goStampa"; goStampa is false when omitted.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("seriale", this.seriale)
            result.putBoolean("goStampa", this.goStampa)
            return result
        }
    }

    companion object {
        fun actionListaToDet(seriale: String, goStampa: Boolean = false): NavDirections =
            ActionListaToDet(seriale, goStampa)
    }
}
