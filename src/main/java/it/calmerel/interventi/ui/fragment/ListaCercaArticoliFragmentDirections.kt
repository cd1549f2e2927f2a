/*
 * Supplies the single navigation action from the article search list: goQta, which takes a title
 * and the chosen UiArt item to the goQta destination. The Bundle is rebuilt each time arguments is
 * read, so the item is packed when navigation reads it, not when the direction object is created.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.calmerel.interventi.R
import it.calmerel.interventi.data.UiArt
import java.io.Serializable

/**
 * Navigation actions available from the ListaCercaArticoli fragment.
 */
class ListaCercaArticoliFragmentDirections private constructor() {
  private data class GoQta(
    val dynamicTitle: String,
    val item: UiArt
  ) : NavDirections {
    override val actionId: Int = R.id.goQta

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dynamicTitle", this.dynamicTitle)
        // Parcelable is checked first, so a UiArt that implements both interfaces is stored with
        // putParcelable.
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
    fun goQta(dynamicTitle: String, item: UiArt): NavDirections = GoQta(dynamicTitle, item)
  }
}
