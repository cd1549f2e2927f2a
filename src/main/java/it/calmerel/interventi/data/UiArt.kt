package it.calmerel.interventi.data

import android.os.Parcelable
import it.calmerel.interventi.models.CompoImpia
import it.calmerel.interventi.models.Saldiart
import kotlinx.parcelize.Parcelize

/**
 * One row of the article screens: either a warehouse article (nuovo), found by the search or
 * already added to the report, or an existing component of the plant (esistente) with the
 * quantity marked for removal (eliminati). cerca is true for search results.
 */
@Parcelize
data class UiArt(
    val nuovo: Saldiart?,
    val esistente: CompoImpia?,
    val eliminati: Double?,
    val cerca: Boolean
) : Parcelable {

    constructor(saldiart: Saldiart, ricerca: Boolean = false) : this(saldiart, null, null, ricerca)

    constructor(componente: CompoImpia, eliminati: Double? = null) : this(null, componente, eliminati, false)

    val isNuovo: Boolean get() = nuovo != null

    fun codice(): String? = nuovo?.slcodice ?: esistente?.cocodart

    fun nome(): String? = nuovo?.ardesart ?: esistente?.ardesart

    /**
     * Lot and serial number joined by a space; blank parts are left out.
     */
    fun lottoMatricola(): String? =
        if (isNuovo) listOfNotNull(nuovo?.locodice, nuovo?.amcodice).filter { it.isNotBlank() }.joinToString(" ")
        else listOfNotNull(esistente?.lotto, esistente?.matricola).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * Available quantity for a search result, added quantity for a new article, installed
     * quantity for a component.
     */
    fun qta(): Double? = if (isNuovo) nuovo?.slqtaper else esistente?.coqtaart

    fun hasDeleted(): Boolean = (eliminati ?: 0.0) > 0.0
}
