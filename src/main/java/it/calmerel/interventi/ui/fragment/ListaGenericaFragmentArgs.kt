/*
 * Converts the one required argument "values", an array of KeyValueItem, to and from Bundle and
 * SavedStateHandle form. toBundle and toSavedStateHandle write the array under the key "values".
 * fromBundle and fromSavedStateHandle read it back and cast each element to KeyValueItem. Both
 * readers throw IllegalArgumentException when the key is missing or holds null.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.calmerel.interventi.data.KeyValueItem

data class ListaGenericaFragmentArgs(
    val values: Array<KeyValueItem>
) : NavArgs {
    /**
     * Passing the array to putParcelableArray requires KeyValueItem to be Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("values", this.values)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("values", this.values)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListaGenericaFragmentArgs {
            // The class loader is set before reading so that unparcelling can resolve the
            // KeyValueItem class.
            bundle.classLoader = ListaGenericaFragmentArgs::class.java.classLoader
            val __values : Array<KeyValueItem>?
            if (bundle.containsKey("values")) {
                // Each element is cast individually, so an element of another type throws
                // ClassCastException. An empty array is accepted and gives an empty list.
                __values = bundle.getParcelableArray("values")?.map{it as KeyValueItem}?.toTypedArray()
                // Reached when the key exists but is mapped to null, which is kept apart from a
                // missing key.
                if (__values == null) {
                    throw IllegalArgumentException("Argument \"values\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"values\" is missing and does not have an android:defaultValue")
            }
            return ListaGenericaFragmentArgs(__values)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListaGenericaFragmentArgs {
            val __values : Array<KeyValueItem>?
            if (savedStateHandle.contains("values")) {
                // The stored value is read as an array of Parcelable and then cast element by
                // element, matching what toSavedStateHandle stores.
                __values = savedStateHandle.get<Array<Parcelable>>("values")?.map{it as KeyValueItem}?.toTypedArray()
                if (__values == null) {
                    throw IllegalArgumentException("Argument \"values\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"values\" is missing and does not have an android:defaultValue")
            }
            return ListaGenericaFragmentArgs(__values)
        }
    }
}
