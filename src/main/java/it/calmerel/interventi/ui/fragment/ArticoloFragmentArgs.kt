/*
 * Carries the two navigation arguments of the article screen, a title string and a UiArt item, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "dynamicTitle" and
 * "item". The to-methods write both keys. The from-methods read the keys back and throw
 * IllegalArgumentException when a key is absent or holds null, so a round trip works only if both
 * sides use the same key names. UiArt is stored as Parcelable if it implements it, otherwise as
 * Serializable, and any other type makes every conversion throw UnsupportedOperationException.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.calmerel.interventi.data.UiArt
import java.io.Serializable

public data class ArticoloFragmentArgs(
  public val dynamicTitle: String,
  public val `item`: UiArt,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dynamicTitle", this.dynamicTitle)
    // The check looks at the UiArt class, not the instance, so the same branch is taken on every
    // call; Parcelable wins when UiArt implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(UiArt::class.java)) {
      result.putParcelable("item", this.`item` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UiArt::class.java)) {
      result.putSerializable("item", this.`item` as Serializable)
    } else {
      throw UnsupportedOperationException(UiArt::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dynamicTitle", this.dynamicTitle)
    if (Parcelable::class.java.isAssignableFrom(UiArt::class.java)) {
      // SavedStateHandle only persists types it recognises, so the item is cast to Parcelable or
      // Serializable in the same order as in toBundle.
      result.set("item", this.`item` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UiArt::class.java)) {
      result.set("item", this.`item` as Serializable)
    } else {
      throw UnsupportedOperationException(UiArt::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArticoloFragmentArgs {
      // Setting the class loader before any read lets a Parcelable UiArt be rebuilt with the app's
      // own classes.
      bundle.classLoader = ArticoloFragmentArgs::class.java.classLoader
      val __dynamicTitle : String?
      if (bundle.containsKey("dynamicTitle")) {
        __dynamicTitle = bundle.getString("dynamicTitle")
        if (__dynamicTitle == null) {
          throw IllegalArgumentException("Argument \"dynamicTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dynamicTitle\" is missing and does not have an android:defaultValue")
      }
      val __item : UiArt?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(UiArt::class.java) ||
            Serializable::class.java.isAssignableFrom(UiArt::class.java)) {
          // bundle.get returns whichever form was stored, so the one cast to UiArt covers both the
          // Parcelable path and the Serializable path.
          __item = bundle.get("item") as UiArt?
        } else {
          throw UnsupportedOperationException(UiArt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ArticoloFragmentArgs(__dynamicTitle, __item)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticoloFragmentArgs {
      val __dynamicTitle : String?
      if (savedStateHandle.contains("dynamicTitle")) {
        // The typed read expects a String under this key; the null check below still rejects a key
        // that was set explicitly to null.
        __dynamicTitle = savedStateHandle["dynamicTitle"]
        if (__dynamicTitle == null) {
          throw IllegalArgumentException("Argument \"dynamicTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dynamicTitle\" is missing and does not have an android:defaultValue")
      }
      val __item : UiArt?
      if (savedStateHandle.contains("item")) {
        if (Parcelable::class.java.isAssignableFrom(UiArt::class.java) || Serializable::class.java.isAssignableFrom(UiArt::class.java)) {
          // The same class-level Parcelable or Serializable check as in fromBundle guards this
          // read, so an unsupported UiArt fails here even when the key exists.
          __item = savedStateHandle.get<UiArt?>("item")
        } else {
          throw UnsupportedOperationException(UiArt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ArticoloFragmentArgs(__dynamicTitle, __item)
    }
  }
}
