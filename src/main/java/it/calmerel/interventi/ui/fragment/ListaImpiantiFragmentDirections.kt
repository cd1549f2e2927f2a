/*
 * Creates the navigation requests for two actions that leave this screen, each carrying one
 * string, codimp, under the Bundle key "codimp". The outer constructor and both request classes
 * are private, so callers get requests only from the companion factories and handle them as plain
 * NavDirections, which a navigation controller reads through actionId and arguments.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import it.calmerel.interventi.R

class ListaImpiantiFragmentDirections private constructor() {
  private data class ActionListaImpiantiFragmentToListaStoricoInterventiFragment(
    public val codimp: String,
  ) : NavDirections {
    /**
     * Fixed per class; it is the only thing telling the two actions apart, since both carry the
     * same argument.
     */
    public override val actionId: Int =
        R.id.action_listaImpiantiFragment_to_listaStoricoInterventiFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codimp", this.codimp)
        return result
      }
  }

  private data class ActionListaImpiantiFragmentToListaStoricoImpiantoFragment(
    public val codimp: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_listaImpiantiFragment_to_listaStoricoImpiantoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codimp", this.codimp)
        return result
      }
  }

  public companion object {
    public fun actionListaImpiantiFragmentToListaStoricoInterventiFragment(codimp: String):
        NavDirections = ActionListaImpiantiFragmentToListaStoricoInterventiFragment(codimp)

    public fun actionListaImpiantiFragmentToListaStoricoImpiantoFragment(codimp: String):
        NavDirections = ActionListaImpiantiFragmentToListaStoricoImpiantoFragment(codimp)
  }
}
