/*
 * Carries the single required string argument "seriale" and converts it to and from a Bundle or a
 * SavedStateHandle. The from-methods throw IllegalArgumentException if the key is missing or maps
 * to null, so callers must always put a non-null value under exactly that key.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BuonoFragmentArgs(
  public val seriale: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("seriale", this.seriale)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("seriale", this.seriale)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BuonoFragmentArgs {
      bundle.classLoader = BuonoFragmentArgs::class.java.classLoader
      // A missing key and an explicit null each get their own error message, and there is no
      // default value.
      val __seriale : String?
      if (bundle.containsKey("seriale")) {
        __seriale = bundle.getString("seriale")
        if (__seriale == null) {
          throw IllegalArgumentException("Argument \"seriale\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seriale\" is missing and does not have an android:defaultValue")
      }
      return BuonoFragmentArgs(__seriale)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BuonoFragmentArgs {
      val __seriale : String?
      if (savedStateHandle.contains("seriale")) {
        // The typed read expects a String; the null check that follows rejects a key that was
        // stored with a null value.
        __seriale = savedStateHandle["seriale"]
        if (__seriale == null) {
          throw IllegalArgumentException("Argument \"seriale\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seriale\" is missing and does not have an android:defaultValue")
      }
      return BuonoFragmentArgs(__seriale)
    }
  }
}
