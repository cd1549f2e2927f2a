/*
 * Holds the two required arguments of the list destination, a title and a NavFilter, and moves
 * them between this data class, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle
 * write them under the keys "dynamicTitle" and "navFilter"; fromBundle and fromSavedStateHandle
 * read the same keys back in the same order. Because the title is checked first, an input that
 * lacks both keys reports the missing title. NavFilter must implement Parcelable or Serializable;
 * otherwise each write throws UnsupportedOperationException after the title has been stored.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.calmerel.interventi.data.NavFilter
import java.io.Serializable

/**
 * Arguments for the Lista fragment.
 */
data class ListaFragmentArgs(
  val dynamicTitle: String,
  val navFilter: NavFilter
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dynamicTitle", this.dynamicTitle)
    // If NavFilter implements both interfaces, it is stored with putParcelable; fromBundle reads
    // the value back with an untyped get and a cast, which accepts either form.
    if (Parcelable::class.java.isAssignableFrom(NavFilter::class.java)) {
      result.putParcelable("navFilter", this.navFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavFilter::class.java)) {
      result.putSerializable("navFilter", this.navFilter as Serializable)
    } else {
      throw UnsupportedOperationException(NavFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dynamicTitle", this.dynamicTitle)
    // The same Parcelable-then-Serializable order as toBundle decides which type the value is
    // handed to the handle as.
    if (Parcelable::class.java.isAssignableFrom(NavFilter::class.java)) {
      result.set("navFilter", this.navFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavFilter::class.java)) {
      result.set("navFilter", this.navFilter as Serializable)
    } else {
      throw UnsupportedOperationException(NavFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListaFragmentArgs {
      // Sets the loader the bundle uses to create the stored NavFilter, so that app classes
      // resolve when the bundle is read.
      bundle.classLoader = ListaFragmentArgs::class.java.classLoader
      val __dynamicTitle : String?
      if (bundle.containsKey("dynamicTitle")) {
        __dynamicTitle = bundle.getString("dynamicTitle")
        if (__dynamicTitle == null) {
          throw IllegalArgumentException("Argument \"dynamicTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dynamicTitle\" is missing and does not have an android:defaultValue")
      }
      val __navFilter : NavFilter?
      if (bundle.containsKey("navFilter")) {
        // This type check runs only when the key exists, so a present "navFilter" whose class is
        // neither Parcelable nor Serializable fails with UnsupportedOperationException, not with
        // the missing-argument error.
        if (Parcelable::class.java.isAssignableFrom(NavFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(NavFilter::class.java)) {
          // Casting to the nullable type lets a stored null pass through, so the explicit check
          // below can report it with a clear message; a value of some other class throws
          // ClassCastException here instead.
          __navFilter = bundle.get("navFilter") as NavFilter?
        } else {
          throw UnsupportedOperationException(NavFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navFilter == null) {
          throw IllegalArgumentException("Argument \"navFilter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navFilter\" is missing and does not have an android:defaultValue")
      }
      // Reaching this point means both keys were present with non-null values, so the two locals
      // are smart-cast to non-null types for the constructor.
      return ListaFragmentArgs(__dynamicTitle, __navFilter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListaFragmentArgs {
      val __dynamicTitle : String?
      if (savedStateHandle.contains("dynamicTitle")) {
        // A key that is present but set to null counts as present, so it gets past contains and is
        // rejected just below.
        __dynamicTitle = savedStateHandle["dynamicTitle"]
        if (__dynamicTitle == null) {
          throw IllegalArgumentException("Argument \"dynamicTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dynamicTitle\" is missing and does not have an android:defaultValue")
      }
      val __navFilter : NavFilter?
      if (savedStateHandle.contains("navFilter")) {
        if (Parcelable::class.java.isAssignableFrom(NavFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(NavFilter::class.java)) {
          __navFilter = savedStateHandle["navFilter"]
        } else {
          throw UnsupportedOperationException(NavFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navFilter == null) {
          throw IllegalArgumentException("Argument \"navFilter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navFilter\" is missing and does not have an android:defaultValue")
      }
      return ListaFragmentArgs(__dynamicTitle, __navFilter)
    }
  }
}
