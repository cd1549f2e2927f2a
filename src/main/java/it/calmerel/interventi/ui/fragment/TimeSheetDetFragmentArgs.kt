/*
 * Converts the time sheet screen's argument between this data class and a Bundle or
 * SavedStateHandle under the key "item". Writing checks TimbraturaItem's class and picks
 * Parcelable before Serializable, throwing UnsupportedOperationException if the class is neither.
 * Reading accepts either kind but rejects a missing key or a null value with
 * IllegalArgumentException, so a built instance always holds an item.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.calmerel.interventi.data.TimbraturaItem
import java.io.Serializable

/**
 * Holds the time sheet screen's single required argument "item", written by
 * HomeFragmentDirections and TimeSheetListaCommesseFragmentDirections.
 */
public data class TimeSheetDetFragmentArgs(
  public val `item`: TimbraturaItem,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, so the same branch is taken for every item.
    if (Parcelable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
      result.putParcelable("item", this.`item` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
      result.putSerializable("item", this.`item` as Serializable)
    } else {
      throw UnsupportedOperationException(TimbraturaItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle's choice between Parcelable and Serializable.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
      result.set("item", this.`item` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
      result.set("item", this.`item` as Serializable)
    } else {
      throw UnsupportedOperationException(TimbraturaItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TimeSheetDetFragmentArgs {
      // Lets the bundle find the app's classes when it unparcels the item.
      bundle.classLoader = TimeSheetDetFragmentArgs::class.java.classLoader
      val __item : TimbraturaItem?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(TimbraturaItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
          // bundle.get returns whatever kind was stored, and the cast recovers the item either
          // way.
          __item = bundle.get("item") as TimbraturaItem?
        } else {
          throw UnsupportedOperationException(TimbraturaItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is also rejected, with its own message.
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return TimeSheetDetFragmentArgs(__item)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeSheetDetFragmentArgs {
      // Same rules as fromBundle, without the class loader step.
      val __item : TimbraturaItem?
      if (savedStateHandle.contains("item")) {
        if (Parcelable::class.java.isAssignableFrom(TimbraturaItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TimbraturaItem::class.java)) {
          __item = savedStateHandle.get<TimbraturaItem?>("item")
        } else {
          throw UnsupportedOperationException(TimbraturaItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return TimeSheetDetFragmentArgs(__item)
    }
  }
}
