/*
 * Holds the arguments for the detail screen, a required seriale and a goStampa flag that defaults
 * to false. It moves them to and from a Bundle or a SavedStateHandle under the keys "seriale" and
 * "goStampa". The companion's fromBundle and fromSavedStateHandle throw IllegalArgumentException
 * when seriale is missing or null. The same key strings appear in all four conversions, so a
 * renamed key must change in each of them.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetFragmentArgs(
    val seriale: String,
    val goStampa: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        // Both values are always written, so a bundle built here never falls back to the false
        // default when it is read back.
        return Bundle().apply {
            putString("seriale", this@DetFragmentArgs.seriale)
            putBoolean("goStampa", this@DetFragmentArgs.goStampa)
        }
    }
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("seriale", this@DetFragmentArgs.seriale)
            set("goStampa", this@DetFragmentArgs.goStampa)
        }
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetFragmentArgs {
            bundle.classLoader = DetFragmentArgs::class.java.classLoader
            val __seriale : String?
            if (bundle.containsKey("seriale")) {
                __seriale = bundle.getString("seriale")
                if (__seriale == null) {
                    throw IllegalArgumentException("Argument \"seriale\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seriale\" is missing and does not have an android:defaultValue")
            }
            val __goStampa : Boolean
            if (bundle.containsKey("goStampa")) {
                // A present key that holds a non-boolean value reads as false here, since
                // getBoolean falls back to its default.
                __goStampa = bundle.getBoolean("goStampa")
            } else {
                __goStampa = false
            }
            return DetFragmentArgs(__seriale, __goStampa)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetFragmentArgs {
            val __seriale : String?
            if (savedStateHandle.contains("seriale")) {
                __seriale = savedStateHandle["seriale"]
                if (__seriale == null) {
                    throw IllegalArgumentException("Argument \"seriale\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seriale\" is missing and does not have an android:defaultValue")
            }
            // Unlike in fromBundle, this is nullable because a SavedStateHandle can hold an
            // explicit null. A stored null throws instead of becoming false, while an absent key
            // still gives false.
            val __goStampa : Boolean?
            if (savedStateHandle.contains("goStampa")) {
                __goStampa = savedStateHandle["goStampa"]
                if (__goStampa == null) {
                    throw IllegalArgumentException("Argument \"goStampa\" of type boolean does not support null values")
                }
            } else {
                __goStampa = false
            }
            return DetFragmentArgs(__seriale, __goStampa)
        }
    }
}
