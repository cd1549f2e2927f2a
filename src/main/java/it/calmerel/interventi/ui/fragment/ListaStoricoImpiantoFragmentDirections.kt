/*
 * Builds the request for the toListagenerica action, which passes an array of KeyValueItem under
 * the Bundle key "values". Since a Kotlin array compares by reference, the request replaces the
 * data-class equals, hashCode and toString with ones that read the elements.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import it.calmerel.interventi.R
import it.calmerel.interventi.data.KeyValueItem

public class ListaStoricoImpiantoFragmentDirections private constructor() {
  private data class ToListagenerica(
    public val `values`: Array<KeyValueItem>,
  ) : NavDirections {
    public override val actionId: Int = R.id.toListagenerica

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("values", this.`values`)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToListagenerica) return false

      // Element-by-element check: two requests built from different arrays holding equal items
      // compare equal, which matches contentHashCode below.
      if (!values.contentEquals(other.values)) return false

      return true
    }

    public override fun hashCode(): Int = values.contentHashCode()

    public override fun toString(): String = "ToListagenerica(values=${values.contentToString()})"
  }

  public companion object {
    public fun toListagenerica(`values`: Array<KeyValueItem>): NavDirections = ToListagenerica(
        `values`)
  }
}
