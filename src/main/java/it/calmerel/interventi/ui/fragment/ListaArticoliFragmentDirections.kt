/*
 * Builds the navigation directions that leave the article list. goElimina pairs the goElimina
 * action with a title and a UiArt item, and those two values are packed into a Bundle each time
 * arguments is read. goCerca carries no arguments. The constructor is private, so callers can only
 * use the companion factories.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calmerel.interventi.R
import it.calmerel.interventi.data.UiArt
import java.io.Serializable

/**
 * Navigation actions available from the ListaArticoli fragment.
 */
class ListaArticoliFragmentDirections private constructor() {
  private data class GoElimina(
    val dynamicTitle: String,
    val item: UiArt
  ) : NavDirections {
    override val actionId: Int = R.id.goElimina

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dynamicTitle", this.dynamicTitle)
        // The item is stored as Parcelable if UiArt implements that interface, and as Serializable
        // otherwise; if it implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UiArt::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiArt::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          throw UnsupportedOperationException(UiArt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun goElimina(dynamicTitle: String, item: UiArt): NavDirections = GoElimina(dynamicTitle,
        item)

    fun goCerca(): NavDirections = ActionOnlyNavDirections(R.id.goCerca)
  }
}
