/*
 * Describes the navigation from the job-order list to the detail screen, carrying one
 * TimbraturaItem under the key "item". The private constructors leave the companion factory as the
 * only way to build the action, and the arguments bundle is rebuilt on each read.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.calmerel.interventi.R
import it.calmerel.interventi.data.TimbraturaItem
import java.io.Serializable

class TimeSheetListaCommesseFragmentDirections private constructor() {
  private data class ActionTimeSheetListaCommesseFragmentToTimeSheetDetFragment(
    public val item: TimbraturaItem,
  ) : NavDirections {
    /**
     * Must match the action id declared in the navigation graph.
     */
    public override val actionId: Int =
        R.id.action_timeSheetListaCommesseFragment_to_timeSheetDetFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, then Serializable; if the class is neither, the error is
        // thrown when arguments are read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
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

  public companion object {
    public fun actionTimeSheetListaCommesseFragmentToTimeSheetDetFragment(item: TimbraturaItem):
        NavDirections = ActionTimeSheetListaCommesseFragmentToTimeSheetDetFragment(item)
  }
}
