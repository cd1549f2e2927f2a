/*
 * Carries the single required "codcli" string argument for a navigation destination and converts
 * it to and from a Bundle or a SavedStateHandle under that same key. Both readers check that the
 * key is present and that its value is non-null. They throw IllegalArgumentException otherwise, so
 * every instance they build holds a non-null code.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AnagraficaFragmentArgs(
    val codcli: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("codcli", this.codcli)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("codcli", this.codcli)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnagraficaFragmentArgs {
            // Sets this class's class loader on the bundle before reading, so that its stored
            // values unparcel with the app's classes.
            bundle.setClassLoader(AnagraficaFragmentArgs::class.java.classLoader)
            val __codcli : String?
            if (bundle.containsKey("codcli")) {
                __codcli = bundle.getString("codcli")
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case below.
                if (__codcli == null) {
                    throw IllegalArgumentException("Argument \"codcli\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codcli\" is missing and does not have an android:defaultValue")
            }
            return AnagraficaFragmentArgs(__codcli)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AnagraficaFragmentArgs {
            val __codcli : String?
            if (savedStateHandle.contains("codcli")) {
                __codcli = savedStateHandle["codcli"]
                if (__codcli == null) {
                    throw IllegalArgumentException("Argument \"codcli\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codcli\" is missing and does not have an android:defaultValue")
            }
            return AnagraficaFragmentArgs(__codcli)
        }
    }
}
