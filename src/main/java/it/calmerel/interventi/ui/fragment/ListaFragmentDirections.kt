/*
 * Builds the NavDirections objects used to leave the list screen. Each companion factory wraps its
 * arguments in a private data class. That class pairs a navigation action id with a getter that
 * packs the fields into a Bundle under fixed key names. Callers only ever see the NavDirections
 * interface, so the destination must read the same keys. goInserimento carries no arguments, so it
 * uses ActionOnlyNavDirections instead of a custom class.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calmerel.interventi.R
import it.calmerel.interventi.data.NavFilter
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; only the companion factories are
 * reachable.
 */
class ListaFragmentDirections private constructor() {
  private data class ActionListaToDet(
    val seriale: String,
    val goStampa: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_lista_to_det

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach the
     * direction object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("seriale", this.seriale)
        // goStampa is always written, even when it was left at its default of false.
        result.putBoolean("goStampa", this.goStampa)
        return result
      }
  }

  private data class ActionListaToSelf(
    val dynamicTitle: String,
    val navFilter: NavFilter
  ) : NavDirections {
    override val actionId: Int = R.id.action_lista_to_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dynamicTitle", this.dynamicTitle)
        // Parcelable is checked first, so a NavFilter implementing both interfaces travels as
        // Parcelable. If it implements neither, the UnsupportedOperationException is thrown when
        // arguments is read, not when actionListaToSelf builds the object.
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

  private data class ActionListaToAltro(
    val seriale: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_lista_to_altro

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("seriale", this.seriale)
        return result
      }
  }

  private data class GoStoricoImpianto(
    val codimp: String
  ) : NavDirections {
    override val actionId: Int = R.id.goStoricoImpianto

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codimp", this.codimp)
        return result
      }
  }

  private data class GoStoricoInterventi(
    val codimp: String
  ) : NavDirections {
    override val actionId: Int = R.id.goStoricoInterventi

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codimp", this.codimp)
        return result
      }
  }

  private data class GoAnagrafica(
    val codcli: String
  ) : NavDirections {
    override val actionId: Int = R.id.goAnagrafica

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codcli", this.codcli)
        return result
      }
  }

  companion object {
    /**
     * The default lets callers open the detail screen with only a seriale; goStampa is then false.
     */
    fun actionListaToDet(seriale: String, goStampa: Boolean = false): NavDirections =
        ActionListaToDet(seriale, goStampa)

    fun actionListaToSelf(dynamicTitle: String, navFilter: NavFilter): NavDirections =
        ActionListaToSelf(dynamicTitle, navFilter)

    fun actionListaToAltro(seriale: String): NavDirections = ActionListaToAltro(seriale)

    /**
     * goStoricoImpianto and goStoricoInterventi both pass the same "codimp" key and differ only in
     * their action id.
     */
    fun goStoricoImpianto(codimp: String): NavDirections = GoStoricoImpianto(codimp)

    fun goStoricoInterventi(codimp: String): NavDirections = GoStoricoInterventi(codimp)

    fun goAnagrafica(codcli: String): NavDirections = GoAnagrafica(codcli)

    /**
     * This action takes no arguments, so its Bundle stays empty.
     */
    fun goInserimento(): NavDirections = ActionOnlyNavDirections(R.id.goInserimento)
  }
}
