/*
 * Holds one record whose fields are all nullable and default to null, so any subset of JSON keys
 * can be present or absent. Gson maps each snake_case key to its camelCase property through
 * SerializedName. Parcelize lets the whole object be passed between Android components as a
 * Parcelable. toRoomModel fulfils the ITransformForStorage contract by copying every property into
 * an InputRoomModel with a single positional constructor call. Data therefore enters this mutable
 * object from JSON or a Parcel and leaves it through that one conversion. Two list properties
 * carry nested Saldiart and CompoImpia items next to the flat scalar fields.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.InputRoomModel
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * Parcelize generates the Parcel writing code and CREATOR from the primary constructor properties
 * only, so a property declared in the class body would be lost when parcelled. Every constructor
 * property, including the LocalDateTime values and both lists, must be of a type Parcelize can
 * write. Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can
 * use it, which leaves keys missing from the JSON as null instead of skipping initialisation.
 * Equality and hashCode, being data class members, compare all constructor properties, lists
 * included.
 */
@Parcelize
data class Input(
    @SerializedName("seriale_rapportino") var serialeRapportino: String? = null,
    @SerializedName("tipo_rapportino") var tipoRapportino: String? = null,
    @SerializedName("azienda_impianto") var aziendaImpianto: String? = null,
    @SerializedName("codice_impianto") var codiceImpianto: String? = null,
    @SerializedName("azienda_chiamata") var aziendaChiamata: String? = null,
    @SerializedName("seriale_chiamata") var serialeChiamata: String? = null,
    @SerializedName("seriale_commessa") var serialeCommessa: String? = null,
    @SerializedName("data_rapportino") var dataRapportino: LocalDateTime? = null,
    @SerializedName("ora_ini_rapportino") var oraIniRapportino: String? = null,
    @SerializedName("min_ini_rapportino") var minIniRapportino: String? = null,
    @SerializedName("ora_fin_rapportino") var oraFinRapportino: String? = null,
    @SerializedName("min_fin_rapportino") var minFinRapportino: String? = null,
    @SerializedName("codice_chiusura_1") var codiceChiusura1: String? = null,
    @SerializedName("codice_chiusura_2") var codiceChiusura2: String? = null,
    @SerializedName("codice_chiusura_3") var codiceChiusura3: String? = null,
    @SerializedName("codice_chiusura_4") var codiceChiusura4: String? = null,
    @SerializedName("codice_chiusura_5") var codiceChiusura5: String? = null,
    @SerializedName("codice_chiusura_6") var codiceChiusura6: String? = null,
    @SerializedName("codice_chiusura_7") var codiceChiusura7: String? = null,
    @SerializedName("codice_chiusura_8") var codiceChiusura8: String? = null,
    @SerializedName("codice_chiusura_9") var codiceChiusura9: String? = null,
    @SerializedName("codice_chiusura_10") var codiceChiusura10: String? = null,
    @SerializedName("descrizione_intervento") var descrizioneIntervento: String? = null,
    @SerializedName("stato_finale") var statoFinale: String? = null,
    @SerializedName("generato") var generato: String? = null,
    @SerializedName("azienda_tecnico") var aziendaTecnico: String? = null,
    @SerializedName("codice_tecnico") var codiceTecnico: String? = null,
    @SerializedName("rifiutata") var rifiutata: String? = null,
    @SerializedName("firma") var firma: String? = null,
    @SerializedName("incarico") var incarico: String? = null,
    @SerializedName("data_validita") var dataValidita: LocalDateTime? = null,
    @SerializedName("immagine") var immagine: String? = null,
    @SerializedName("ser_buono") var serBuono: String? = null,
    @SerializedName("codice_intervento") var codiceIntervento: String? = null,
    @SerializedName("data_effettiva") var dataEffettiva: LocalDateTime? = null,
    @SerializedName("picodazi") var picodazi: String? = null,
    @SerializedName("pimpianto") var pimpianto: String? = null,
    @SerializedName("picodint") var picodint: String? = null,
    @SerializedName("picodtec") var picodtec: String? = null,
    @SerializedName("pidatman") var pidatman: LocalDateTime? = null,
    @SerializedName("pizona") var pizona: String? = null,
    @SerializedName("pichkpre") var pichkpre: String? = null,
    @SerializedName("difetti_riscontrati") var difettiRiscontrati: String? = null,
    @SerializedName("lavoro_eseguito") var lavoroEseguito: String? = null,
    @SerializedName("esito_intervento") var esitoIntervento: String? = null,
    @SerializedName("note_intervento") var noteIntervento: String? = null,
    @SerializedName("note_esito") var noteEsito: String? = null,
    @SerializedName("nuovo_contratto") var nuovoContratto: String? = null,
    @SerializedName("ore_lavoro") var oreLavoro: Int? = null,
    @SerializedName("causale") var causale: String? = null,
    @SerializedName("materiale") var materiale: Double? = null,
    @SerializedName("diritto_chiamata") var dirittoChiamata: Double? = null,
    @SerializedName("manodopera") var manodopera: Double? = null,
    @SerializedName("spese_viaggio") var speseViaggio: Double? = null,
    @SerializedName("pagamento") var pagamento: String? = null,
    @SerializedName("anticipo") var anticipo: Double? = null,
    @SerializedName("totale") var totale: Double? = null,
    @SerializedName("note_pagamento") var notePagamento: String? = null,
    @SerializedName("tipo_intervento") var tipoIntervento: String? = null,
    @SerializedName("rafoto1") var rafoto1: String? = null,
    @SerializedName("rafoto2") var rafoto2: String? = null,
    @SerializedName("rafoto3") var rafoto3: String? = null,
    @SerializedName("rafoto4") var rafoto4: String? = null,
    @SerializedName("rafoto5") var rafoto5: String? = null,
    @SerializedName("rafoto6") var rafoto6: String? = null,
    @SerializedName("rafoto7") var rafoto7: String? = null,
    @SerializedName("rafoto8") var rafoto8: String? = null,
    @SerializedName("rafoto9") var rafoto9: String? = null,
    @SerializedName("rafoto10") var rafoto10: String? = null,
    @SerializedName("compo_add") var compoAdd: List<Saldiart>? = null,
    @SerializedName("compo_del") var compoDel: List<CompoImpia>? = null
) : Parcelable, ITransformForStorage<InputRoomModel> {

    // Builds the storage model by passing a literal 0 followed by every property, in declaration
    // order, to the InputRoomModel constructor. Nothing is validated or transformed: a null stays
    // null, and the lists are handed over as they are. The result reflects this object's state at
    // the moment of the call, so later changes to these var properties need another call to reach
    // storage.
    override fun toRoomModel(): InputRoomModel {
        // The arguments are positional, and most neighbours share the type String?. Swapping two
        // of them still compiles but puts each value into the other's field; for example,
        // exchanging oraIniRapportino and minIniRapportino would store the hour as minutes and the
        // minutes as the hour. Adding a property here requires a parameter at the same position in
        // InputRoomModel's constructor, otherwise the argument count or types no longer match. The
        // leading 0 is the same for every Input converted, whatever its contents.
        return InputRoomModel(
            0,
            this.serialeRapportino,
            this.tipoRapportino,
            this.aziendaImpianto,
            this.codiceImpianto,
            this.aziendaChiamata,
            this.serialeChiamata,
            this.serialeCommessa,
            this.dataRapportino,
            this.oraIniRapportino,
            this.minIniRapportino,
            this.oraFinRapportino,
            this.minFinRapportino,
            this.codiceChiusura1,
            this.codiceChiusura2,
            this.codiceChiusura3,
            this.codiceChiusura4,
            this.codiceChiusura5,
            this.codiceChiusura6,
            this.codiceChiusura7,
            this.codiceChiusura8,
            this.codiceChiusura9,
            this.codiceChiusura10,
            this.descrizioneIntervento,
            this.statoFinale,
            this.generato,
            this.aziendaTecnico,
            this.codiceTecnico,
            this.rifiutata,
            this.firma,
            this.incarico,
            this.dataValidita,
            this.immagine,
            this.serBuono,
            this.codiceIntervento,
            this.dataEffettiva,
            this.picodazi,
            this.pimpianto,
            this.picodint,
            this.picodtec,
            this.pidatman,
            this.pizona,
            this.pichkpre,
            this.difettiRiscontrati,
            this.lavoroEseguito,
            this.esitoIntervento,
            this.noteIntervento,
            this.noteEsito,
            this.nuovoContratto,
            this.oreLavoro,
            this.causale,
            this.materiale,
            this.dirittoChiamata,
            this.manodopera,
            this.speseViaggio,
            this.pagamento,
            this.anticipo,
            this.totale,
            this.notePagamento,
            this.tipoIntervento,
            this.rafoto1,
            this.rafoto2,
            this.rafoto3,
            this.rafoto4,
            this.rafoto5,
            this.rafoto6,
            this.rafoto7,
            this.rafoto8,
            this.rafoto9,
            this.rafoto10,
            this.compoAdd,
            this.compoDel
        );
    }

    // The empty companion object gives Input.Companion a receiver, so extension functions on it
    // can be declared in other files and then called as members of Input itself.
    companion object
}
