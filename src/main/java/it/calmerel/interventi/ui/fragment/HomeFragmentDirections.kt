/*
 * Creates the navigation actions that leave the home screen, handed out as NavDirections by the
 * companion factories. The outer constructor and the argument-carrying classes are private, so
 * those factories are the only way to get an action. The lista action carries a title and a
 * NavFilter, and the time-sheet detail action carries a TimbraturaItem. Every other action is an
 * ActionOnlyNavDirections with an action id and an empty argument set.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calmerel.interventi.R
import it.calmerel.interventi.data.NavFilter
import it.calmerel.interventi.data.TimbraturaItem
import java.io.Serializable

class HomeFragmentDirections private constructor() {
    /**
     * As data classes, two actions with equal fields compare equal and share a hash code.
     */
    private data class ActionHomeToLista(
        val dynamicTitle: String,
        val navFilter: NavFilter
    ) : NavDirections {
        /**
         * This is the id the NavController resolves to pick the lista destination.
         */
        override val actionId: Int = R.id.action_home_to_lista

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("dynamicTitle", this.dynamicTitle)
            // The storage form is chosen from NavFilter's class, not from the instance. Parcelable
            // wins if both apply and Serializable comes next, while a class with neither makes
            // every read of arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(NavFilter::class.java)) {
                result.putParcelable("navFilter", this.navFilter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavFilter::class.java)) {
                result.putSerializable("navFilter", this.navFilter as Serializable)
            } else {
                throw UnsupportedOperationException(NavFilter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionHomeToTimeSheetDet(
        val item: TimbraturaItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_timeSheetDet

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // TimbraturaItem follows the same order: parcelable first, then serializable,
            // otherwise reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
                // The destination must read the key "item" in the same form it was put here.
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(TimbraturaItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The title and filter are packed into the bundle only when arguments is read, not at
         * construction.
         */
        fun actionHomeToLista(dynamicTitle: String, navFilter: NavFilter): NavDirections =
                ActionHomeToLista(dynamicTitle, navFilter)

        /**
         * This action carries no arguments, so the sync destination receives nothing from this
         * call.
         */
        fun actionHomeToSync(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_sync)

        fun actionTimeSheetListaCommesse(): NavDirections =
                ActionOnlyNavDirections(R.id.actionTimeSheetListaCommesse)

        fun actionHomeToTimeSheetDet(item: TimbraturaItem): NavDirections =
                ActionHomeToTimeSheetDet(item)

        fun actionHomeFragmentToListaImpiantiFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_listaImpiantiFragment)

        fun actionHomeToBackupFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_home_to_backupFragment)
    }
}
