package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * Stock balance of an article in a warehouse, with the price list line of its last supplier, as
 * returned by the article search; added to a report as Input.compoAdd.
 */
@Parcelize
data class Saldiart(
    @SerializedName("slcodice") var slcodice: String? = null, // Articolo
    @SerializedName("ardesart") var ardesart: String? = null, // Descrizione articolo magazzino
    @SerializedName("slcodmag") var slcodmag: String? = null, // Codice magazzino
    @SerializedName("slqtaper") var slqtaper: Double? = null, // Quantità in magazzino
    @SerializedName("amcodice") var amcodice: String? = null, // UM da magazzino
    @SerializedName("locodice") var locodice: String? = null, // Ultimo fornitore
    @SerializedName("licodlis") var licodlis: String? = null, // Listino
    @SerializedName("licodart") var licodart: String? = null, // Articolo riga listino
    @SerializedName("lidatatt") var lidatatt: LocalDateTime? = null, // Data attivazione
    @SerializedName("liquanti") var liquanti: Double? = null, // Quantità
    @SerializedName("liprezzo") var liprezzo: Double? = null, // Importo
    @SerializedName("liscont1") var liscont1: Double? = null, // Sconto 1
    @SerializedName("liscont2") var liscont2: Double? = null, // Sconto 2
    @SerializedName("liscont3") var liscont3: Double? = null, // Sconto 3
    @SerializedName("liscont4") var liscont4: Double? = null, // Sconto 4
    @SerializedName("gest_matr") var gestMatr: String? = null, // Tipologia gestione magazzino
    @SerializedName("gest_lotti") var gestLotti: String? = null, // Tipologia gestione lotti
    @SerializedName("desc_sup") var descSup: String? = null
) : Parcelable
