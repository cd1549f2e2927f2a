/*
 * Carries one required string argument, "seriale", for a navigation destination, and moves it
 * between this data class, a Bundle and a SavedStateHandle. The to* methods write the value under
 * the key "seriale", and the companion from* methods read that same key back, so the key must
 * match in all four places. Reading throws IllegalArgumentException if the key is absent or holds
 * null, because the argument has no default value.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the ListaAltro fragment.
 */
data class ListaAltroFragmentArgs(
  val seriale: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("seriale", this.seriale)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("seriale", this.seriale)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListaAltroFragmentArgs {
      // Sets the loader the bundle uses to create stored objects, so that classes from this app
      // can be resolved when its contents are read.
      bundle.classLoader = ListaAltroFragmentArgs::class.java.classLoader
      val __seriale : String?
      if (bundle.containsKey("seriale")) {
        __seriale = bundle.getString("seriale")
        if (__seriale == null) {
          throw IllegalArgumentException("Argument \"seriale\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seriale\" is missing and does not have an android:defaultValue")
      }
      return ListaAltroFragmentArgs(__seriale)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ListaAltroFragmentArgs {
      val __seriale : String?
      if (savedStateHandle.contains("seriale")) {
        __seriale = savedStateHandle["seriale"]
        if (__seriale == null) {
          throw IllegalArgumentException("Argument \"seriale\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seriale\" is missing and does not have an android:defaultValue")
      }
      return ListaAltroFragmentArgs(__seriale)
    }
  }
}
