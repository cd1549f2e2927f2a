/*
 * Wraps the codimp string that this screen requires and converts it to or from a Bundle and a
 * SavedStateHandle, always under the key "codimp". Reading back with fromBundle or
 * fromSavedStateHandle either yields an object with a non-null codimp or throws
 * IllegalArgumentException, because no default value exists to fall back on.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ListaStoricoInterventiFragmentArgs(
  public val codimp: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("codimp", this.codimp)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("codimp", this.codimp)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListaStoricoInterventiFragmentArgs {
      // Set before any read so the bundle unparcels its contents with this class's loader.
      bundle.setClassLoader(ListaStoricoInterventiFragmentArgs::class.java.classLoader)
      val __codimp : String?
      if (bundle.containsKey("codimp")) {
        __codimp = bundle.getString("codimp")
        if (__codimp == null) {
          throw IllegalArgumentException("Argument \"codimp\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codimp\" is missing and does not have an android:defaultValue")
      }
      return ListaStoricoInterventiFragmentArgs(__codimp)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ListaStoricoInterventiFragmentArgs {
      val __codimp : String?
      if (savedStateHandle.contains("codimp")) {
        // A key that is present can still hold null; that case is rejected with its own message
        // instead of reaching the non-null constructor parameter.
        __codimp = savedStateHandle["codimp"]
        if (__codimp == null) {
          throw IllegalArgumentException("Argument \"codimp\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codimp\" is missing and does not have an android:defaultValue")
      }
      return ListaStoricoInterventiFragmentArgs(__codimp)
    }
  }
}
