/*
 * Carries an optional key and value, both null by default, as a Parcelable.
 */
package it.calmerel.interventi.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValueItem(val key:String? = null, val value:String? = null):Parcelable
