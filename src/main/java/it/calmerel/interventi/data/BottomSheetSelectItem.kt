/*
 * Plain row data for a selectable list: an optional id and drawable icon, a required title, an
 * enabled flag that defaults to true, and a mutable selected flag.
 */
package it.calmerel.interventi.data

import androidx.annotation.DrawableRes

data class BottomSheetSelectItem(
    val id: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val title: String,
    val enabled: Boolean = true,
    //Per componenti single choice
    var selected: Boolean = false
)
