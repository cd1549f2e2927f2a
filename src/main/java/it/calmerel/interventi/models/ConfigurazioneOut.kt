/*
 * Holds a configuration record received as JSON and moves it between three forms; the record is
 * made of string settings, nullable on/off flags, a few numeric values, a nested list of
 * AziendaRif and three error fields. Gson fills the constructor properties through their
 * @SerializedName keys. toRoomModel copies the same values into a ConfigurazioneOutRoomModel for
 * storage. writeToParcel and the Parcel constructor flatten and rebuild the object so it can
 * travel as a Parcelable, and CREATOR is the entry point Android uses to rebuild it. The Parcel
 * read and write paths share one fixed field order and one encoding for nullable values, so they
 * must always be changed together.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ConfigurazioneOutRoomModel

/**
 * Every property is a nullable var that defaults to null, so a key absent from the JSON leaves its
 * property null, and callers must treat null as different from false or zero. The order of these
 * properties is the order the Parcel constructor fills by position. Inserting, removing or
 * reordering one therefore means editing the Parcel constructor and writeToParcel at the same
 * spot. Many neighbouring properties share a type, so an argument placed in the wrong slot still
 * compiles and simply swaps values.
 */
data class ConfigurazioneOut(

    @SerializedName("azienda")
    var azienda: String? = null,

    @SerializedName("path_buoni")
    var pathBuoni: String? = null,

    @SerializedName("prefisso_buoni_chia")
    var prefissoBuoniChia: String? = null,

    @SerializedName("prefisso_buoni_man")
    var prefissoBuoniMan: String? = null,

    @SerializedName("ftp_url")
    var ftpUrl: String? = null,

    @SerializedName("ftp_usr")
    var ftpUsr: String? = null,

    @SerializedName("ftp_pwd")
    var ftpPwd: String? = null,

    @SerializedName("listino")
    var listino: String? = null,

    @SerializedName("abilita_naviga")
    var abilitaNaviga: Boolean? = null,

    @SerializedName("abilita_telefona")
    var abilitaTelefona: Boolean? = null,

    @SerializedName("abilita_chiamate")
    var abilitaChiamate: Boolean? = null,

    @SerializedName("abilita_manutenzioni")
    var abilitaManutenzioni: Boolean? = null,

    @SerializedName("abilita_barcode")
    var abilitaBarcode: Boolean? = null,

    @SerializedName("chiamate_accetta")
    var chiamateAccetta: Boolean? = null,

    @SerializedName("chiamate_accetta_barcode")
    var chiamateAccettaBarcode: Boolean? = null,

    @SerializedName("chiamate_accetta_offline")
    var chiamateAccettaOffline: Boolean? = null,

    @SerializedName("chiamate_rifiuta")
    var chiamateRifiuta: Boolean? = null,

    @SerializedName("chiamate_rifiuta_barcode")
    var chiamateRifiutaBarcode: Boolean? = null,

    @SerializedName("chiamate_rifiuta_offline")
    var chiamateRifiutaOffline: Boolean? = null,

    @SerializedName("chiamate_chiudi_barcode")
    var chiamateChiudiBarcode: Boolean? = null,

    @SerializedName("chiamate_firma_barcode")
    var chiamateFirmaBarcode: Boolean? = null,

    @SerializedName("chiamate_chiudi_salva_barcode")
    var chiamateChiudiSalvaBarcode: Boolean? = null,

    @SerializedName("manutenzioni_accetta")
    var manutenzioniAccetta: Boolean? = null,

    @SerializedName("chiamate_chiudi_salva_offline")
    var chiamateChiudiSalvaOffline: Boolean? = null,

    @SerializedName("manutenzioni_rifiuta")
    var manutenzioniRifiuta: Boolean? = null,

    @SerializedName("manutenzioni_accetta_barcode")
    var manutenzioniAccettaBarcode: Boolean? = null,

    @SerializedName("manutenzioni_accetta_offline")
    var manutenzioniAccettaOffline: Boolean? = null,

    @SerializedName("manutenzioni_chiudi_barcode")
    var manutenzioniChiudiBarcode: Boolean? = null,

    @SerializedName("manutenzioni_firma_barcode")
    var manutenzioniFirmaBarcode: Boolean? = null,

    @SerializedName("manutenzioni_chiudi_salva_barcode")
    var manutenzioniChiudiSalvaBarcode: Boolean? = null,

    @SerializedName("manutenzioni_chiudi_salva_offline")
    var manutenzioniChiudiSalvaOffline: Boolean? = null,

    @SerializedName("dpi_checkbox")
    var dpiCheckbox: Boolean? = null,

    @SerializedName("anagrafica")
    var anagrafica: Boolean? = null,

    @SerializedName("stato_finale")
    var statoFinale: Boolean? = null,

    @SerializedName("descrizione_intervento")
    var descrizioneIntervento: Boolean? = null,

    @SerializedName("composizione_impianto")
    var composizioneImpianto: Boolean? = null,

    @SerializedName("note_intervento")
    var noteIntervento: Boolean? = null,

    @SerializedName("esito_intervento")
    var esitoIntervento: Boolean? = null,

    @SerializedName("ora_inizio_fine")
    var oraInizioFine: Boolean? = null,

    @SerializedName("materiali")
    var materiali: Boolean? = null,

    @SerializedName("diritto_chiamata")
    var dirittoChiamata: Boolean? = null,

    @SerializedName("manodopera")
    var manodopera: Boolean? = null,

    @SerializedName("spese_viaggio")
    var speseViaggio: Boolean? = null,

    @SerializedName("tipo_pagamento")
    var tipoPagamento: Boolean? = null,

    @SerializedName("note_pagamento")
    var notePagamento: Boolean? = null,

    @SerializedName("causale")
    var causale: Boolean? = null,

    @SerializedName("time_sheet")
    var timeSheet: Boolean? = null,

    @SerializedName("time_sheet_offline")
    var timeSheetOffline: Boolean? = null,

    @SerializedName("costo_orario")
    var costoOrario: Double? = null,

    @SerializedName("ftp_port")
    var ftpPort: Int? = null,

    @SerializedName("manutenzioni_rifiuta_barcode")
    var manutenzioniRifiutaBarcode: Boolean? = null,

    @SerializedName("storico")
    var storico: Boolean? = null,

    @SerializedName("storico_tecnico")
    var storicoTecnico: Boolean? = null,

    @SerializedName("storico_interventi")
    var storicoInterventi: Boolean? = null,

    @SerializedName("ricerca_impianti")
    var ricercaImpianti: Boolean? = null,

    @SerializedName("storico_impianto")
    var storicoImpianto: Boolean? = null,

    @SerializedName("ora_inizio_fine_automatica")
    var oraInizioFineAutomatica: Boolean? = null,

    @SerializedName("stampa_orario")
    var stampaOrario: Boolean? = null,

    @SerializedName("intestazione_stampa")
    var intestazioneStampa: String? = null,

    @SerializedName("seriale_template_chi")
    var serialeTemplateChi: String? = null,

    @SerializedName("abilita_inserimento_chiamate")
    var abilitaInserimentoChiamate: Int? = null,

    @SerializedName("abilita_data_rapp_edit")
    var abilitaDataRappEdit: Boolean? = null,

    @SerializedName("numeri_decimali")
    var numeriDecimali: Int? = null,

    @SerializedName("max_record")
    var maxRecord: Int? = null,

    @SerializedName("aziende_coll")
    var aziendeColl: List<AziendaRif>? = null,

    @SerializedName("err_title")
    var errTitle: String? = null,

    @SerializedName("err_detail")
    var errDetail: String? = null,

    @SerializedName("err_status_code")
    var errStatusCode: String? = null

) : Parcelable, ITransformForStorage<ConfigurazioneOutRoomModel> {

    // Builds the storage model by passing each scalar property by name, so the copy does not
    // depend on the parameter order of ConfigurazioneOutRoomModel. The first argument is the
    // literal 0, given by position before the named ones. aziendeColl has no matching argument
    // here, so the nested list is not part of what this method hands over.
    override fun toRoomModel(): ConfigurazioneOutRoomModel {
        // Values are copied as they are, nulls included, with no defaults substituted, so a flag
        // missing from the JSON reaches storage as null.
        return ConfigurazioneOutRoomModel(
            0,
            azienda = this.azienda,
            pathBuoni = this.pathBuoni,
            prefissoBuoniChia = this.prefissoBuoniChia,
            prefissoBuoniMan = this.prefissoBuoniMan,
            ftpUrl = this.ftpUrl,
            ftpUsr = this.ftpUsr,
            ftpPwd = this.ftpPwd,
            listino = this.listino,
            abilitaNaviga = this.abilitaNaviga,
            abilitaTelefona = this.abilitaTelefona,
            abilitaChiamate = this.abilitaChiamate,
            abilitaManutenzioni = this.abilitaManutenzioni,
            abilitaBarcode = this.abilitaBarcode,
            chiamateAccetta = this.chiamateAccetta,
            chiamateAccettaBarcode = this.chiamateAccettaBarcode,
            chiamateAccettaOffline = this.chiamateAccettaOffline,
            chiamateRifiuta = this.chiamateRifiuta,
            chiamateRifiutaBarcode = this.chiamateRifiutaBarcode,
            chiamateRifiutaOffline = this.chiamateRifiutaOffline,
            chiamateChiudiBarcode = this.chiamateChiudiBarcode,
            chiamateFirmaBarcode = this.chiamateFirmaBarcode,
            chiamateChiudiSalvaBarcode = this.chiamateChiudiSalvaBarcode,
            manutenzioniAccetta = this.manutenzioniAccetta,
            chiamateChiudiSalvaOffline = this.chiamateChiudiSalvaOffline,
            manutenzioniRifiuta = this.manutenzioniRifiuta,
            manutenzioniAccettaBarcode = this.manutenzioniAccettaBarcode,
            manutenzioniAccettaOffline = this.manutenzioniAccettaOffline,
            manutenzioniChiudiBarcode = this.manutenzioniChiudiBarcode,
            manutenzioniFirmaBarcode = this.manutenzioniFirmaBarcode,
            manutenzioniChiudiSalvaBarcode = this.manutenzioniChiudiSalvaBarcode,
            manutenzioniChiudiSalvaOffline = this.manutenzioniChiudiSalvaOffline,
            dpiCheckbox = this.dpiCheckbox,
            anagrafica = this.anagrafica,
            statoFinale = this.statoFinale,
            descrizioneIntervento = this.descrizioneIntervento,
            composizioneImpianto = this.composizioneImpianto,
            noteIntervento = this.noteIntervento,
            esitoIntervento = this.esitoIntervento,
            oraInizioFine = this.oraInizioFine,
            materiali = this.materiali,
            dirittoChiamata = this.dirittoChiamata,
            manodopera = this.manodopera,
            speseViaggio = this.speseViaggio,
            tipoPagamento = this.tipoPagamento,
            notePagamento = this.notePagamento,
            causale = this.causale,
            timeSheet = this.timeSheet,
            timeSheetOffline = this.timeSheetOffline,
            costoOrario = this.costoOrario,
            ftpPort = this.ftpPort,
            manutenzioniRifiutaBarcode = this.manutenzioniRifiutaBarcode,
            storico = this.storico,
            storicoTecnico = this.storicoTecnico,
            storicoInterventi = this.storicoInterventi,
            ricercaImpianti = this.ricercaImpianti,
            storicoImpianto = this.storicoImpianto,
            oraInizioFineAutomatica = this.oraInizioFineAutomatica,
            stampaOrario = this.stampaOrario,
            intestazioneStampa = this.intestazioneStampa,
            serialeTemplateChi = this.serialeTemplateChi,
            abilitaInserimentoChiamate = this.abilitaInserimentoChiamate,
            abilitaDataRappEdit = this.abilitaDataRappEdit,
            numeriDecimali = this.numeriDecimali,
            maxRecord = this.maxRecord,
            errTitle = this.errTitle,
            errDetail = this.errDetail,
            errStatusCode = this.errStatusCode
        )
    }

    // Rebuilds an instance by reading values in exactly the order writeToParcel writes them, each
    // expression becoming the next positional argument of the primary constructor. Kotlin
    // evaluates arguments left to right, which is what lines up the sequence of readInt and
    // readString calls with the stream. Each nullable Boolean, Double or Int is preceded by a
    // presence flag: 0 means null and nothing follows, any other value means one more item
    // follows. For example, abilitaNaviga = false is read as flag 1 then 0, giving false, while a
    // lone 0 gives null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<AziendaRif>().apply {
            // The element count follows the presence flag. An empty list (flag 1, count 0)
            // therefore comes back as an empty list rather than null, and flag 0 alone gives null.
            val count = parcel.readInt()
            // Reads exactly count items. With count 2, the loop calls createFromParcel twice, and
            // each call consumes one whole AziendaRif record before the next begins.
            for (i in 0 until count) {
                // Each element is decoded by AziendaRif's own CREATOR, so the bytes consumed here
                // are those AziendaRif.writeToParcel produced in writeToParcel below. Both sides
                // must stay in step, or the three trailing strings will not be read correctly.
                AziendaRif.CREATOR.createFromParcel(parcel).let {
                    add(it)
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Flattens the object in declaration order. Plain strings go through writeString, which
    // accepts null. Every nullable Boolean, Double or Int is written as a presence flag, followed
    // by its value only when present. The Parcel constructor expects this layout, so any new
    // property needs a write here and a read there at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(azienda)
        parcel.writeString(pathBuoni)
        parcel.writeString(prefissoBuoniChia)
        parcel.writeString(prefissoBuoniMan)
        parcel.writeString(ftpUrl)
        parcel.writeString(ftpUsr)
        parcel.writeString(ftpPwd)
        parcel.writeString(listino)
        // Encoding example: null writes the single int 0, true writes 1 then 1, and false writes 1
        // then 0. A reader that sees 0 must not consume a second int, which is why the null branch
        // writes exactly one value.
        if (abilitaNaviga == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because abilitaNaviga is a mutable class property, and Kotlin does
            // not smart-cast such a property after a null check.
            parcel.writeInt(if (abilitaNaviga!!) 1 else 0)
        }
        // The same flag-then-value layout repeats for every Boolean below, and each block must
        // keep the same relative position as its argument in the Parcel constructor.
        if (abilitaTelefona == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (abilitaTelefona!!) 1 else 0)
        }
        if (abilitaChiamate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (abilitaChiamate!!) 1 else 0)
        }
        if (abilitaManutenzioni == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (abilitaManutenzioni!!) 1 else 0)
        }
        if (abilitaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (abilitaBarcode!!) 1 else 0)
        }
        if (chiamateAccetta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateAccetta!!) 1 else 0)
        }
        if (chiamateAccettaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateAccettaBarcode!!) 1 else 0)
        }
        if (chiamateAccettaOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateAccettaOffline!!) 1 else 0)
        }
        if (chiamateRifiuta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateRifiuta!!) 1 else 0)
        }
        if (chiamateRifiutaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateRifiutaBarcode!!) 1 else 0)
        }
        if (chiamateRifiutaOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateRifiutaOffline!!) 1 else 0)
        }
        if (chiamateChiudiBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateChiudiBarcode!!) 1 else 0)
        }
        if (chiamateFirmaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateFirmaBarcode!!) 1 else 0)
        }
        if (chiamateChiudiSalvaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateChiudiSalvaBarcode!!) 1 else 0)
        }
        // manutenzioniAccetta is written between chiamateChiudiSalvaBarcode and
        // chiamateChiudiSalvaOffline because that is where it sits in the property list and in the
        // Parcel constructor. Moving it next to the other manutenzioni flags here alone would
        // shift every later read by one slot.
        if (manutenzioniAccetta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniAccetta!!) 1 else 0)
        }
        if (chiamateChiudiSalvaOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chiamateChiudiSalvaOffline!!) 1 else 0)
        }
        if (manutenzioniRifiuta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniRifiuta!!) 1 else 0)
        }
        if (manutenzioniAccettaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniAccettaBarcode!!) 1 else 0)
        }
        if (manutenzioniAccettaOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniAccettaOffline!!) 1 else 0)
        }
        if (manutenzioniChiudiBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniChiudiBarcode!!) 1 else 0)
        }
        if (manutenzioniFirmaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniFirmaBarcode!!) 1 else 0)
        }
        if (manutenzioniChiudiSalvaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniChiudiSalvaBarcode!!) 1 else 0)
        }
        if (manutenzioniChiudiSalvaOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniChiudiSalvaOffline!!) 1 else 0)
        }
        // The run from dpiCheckbox to timeSheetOffline uses the same layout, so its size depends
        // on how many flags are null. For example, three nulls and two set flags take 3 + 2×2 = 7
        // ints.
        if (dpiCheckbox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dpiCheckbox!!) 1 else 0)
        }
        if (anagrafica == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (anagrafica!!) 1 else 0)
        }
        if (statoFinale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (statoFinale!!) 1 else 0)
        }
        if (descrizioneIntervento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (descrizioneIntervento!!) 1 else 0)
        }
        if (composizioneImpianto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (composizioneImpianto!!) 1 else 0)
        }
        if (noteIntervento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (noteIntervento!!) 1 else 0)
        }
        if (esitoIntervento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (esitoIntervento!!) 1 else 0)
        }
        if (oraInizioFine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (oraInizioFine!!) 1 else 0)
        }
        if (materiali == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (materiali!!) 1 else 0)
        }
        if (dirittoChiamata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dirittoChiamata!!) 1 else 0)
        }
        if (manodopera == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manodopera!!) 1 else 0)
        }
        if (speseViaggio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (speseViaggio!!) 1 else 0)
        }
        if (tipoPagamento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tipoPagamento!!) 1 else 0)
        }
        if (notePagamento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (notePagamento!!) 1 else 0)
        }
        if (causale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (causale!!) 1 else 0)
        }
        if (timeSheet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (timeSheet!!) 1 else 0)
        }
        if (timeSheetOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (timeSheetOffline!!) 1 else 0)
        }
        // costoOrario is the only Double. After flag 1 it writes a double, which the constructor
        // reads back with readDouble; reading that slot with readInt would misalign everything
        // after it.
        if (costoOrario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(costoOrario!!)
        }
        // ftpPort is written as its raw Int after the flag. For example, a port of 21 becomes 1
        // then 21, and a null port becomes 0 alone.
        if (ftpPort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ftpPort!!)
        }
        // manutenzioniRifiutaBarcode sits after ftpPort, apart from the other manutenzioni flags,
        // matching its place in the property list and in the constructor.
        if (manutenzioniRifiutaBarcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (manutenzioniRifiutaBarcode!!) 1 else 0)
        }
        if (storico == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (storico!!) 1 else 0)
        }
        if (storicoTecnico == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (storicoTecnico!!) 1 else 0)
        }
        if (storicoInterventi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (storicoInterventi!!) 1 else 0)
        }
        if (ricercaImpianti == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ricercaImpianti!!) 1 else 0)
        }
        if (storicoImpianto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (storicoImpianto!!) 1 else 0)
        }
        if (oraInizioFineAutomatica == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (oraInizioFineAutomatica!!) 1 else 0)
        }
        if (stampaOrario == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (stampaOrario!!) 1 else 0)
        }
        // These two strings are written without a flag because writeString already records null,
        // and readString returns null for it.
        parcel.writeString(intestazioneStampa)
        parcel.writeString(serialeTemplateChi)
        // abilitaInserimentoChiamate is an Int rather than a Boolean, so its value is written as
        // it is. A value of 2 becomes 1 then 2 and is read back as 2, not collapsed to true.
        if (abilitaInserimentoChiamate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(abilitaInserimentoChiamate!!)
        }
        // Unlike the Int fields around it, abilitaDataRappEdit is a Boolean, so it gets the 1/0
        // conversion, and the reader uses readInt() != 0 for this slot.
        if (abilitaDataRappEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (abilitaDataRappEdit!!) 1 else 0)
        }
        // numeriDecimali and maxRecord are plain Ints with the same flag prefix. A stored 0 is
        // written as 1 then 0, so it comes back as 0 rather than null.
        if (numeriDecimali == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numeriDecimali!!)
        }
        if (maxRecord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxRecord!!)
        }
        // The list uses three levels: flag, element count, then each element's own record. Two
        // entries give 1, 2, record, record; an empty list gives 1, 0; null gives 0.
        if (aziendeColl == null) {
            parcel.writeInt(0)
        } else {
            // The ?.let binds aziendeColl to the local it, giving the loop a non-null value
            // without !!. On this branch it writes flag 1 followed by the count.
            aziendeColl?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    // The caller's flags are passed down unchanged, so each AziendaRif is written
                    // under the same options as this object.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // The three error strings close the record and are read last by the constructor, after the
        // list. They come back correctly only if every earlier field consumed exactly what was
        // written.
        parcel.writeString(errTitle)
        parcel.writeString(errDetail)
        parcel.writeString(errStatusCode)
    }

    // Returns 0 because no property is a file descriptor or other special object that would need a
    // content flag.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
    // Android's Parcelable machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ConfigurazioneOut> {
        override fun createFromParcel(parcel: Parcel): ConfigurazioneOut {
            // Delegates to the secondary constructor, which expects the parcel's read position to
            // be at the start of a record written by writeToParcel.
            return ConfigurazioneOut(parcel)
        }

        override fun newArray(size: Int): Array<ConfigurazioneOut?> {
            // Creates size empty slots and builds no instances; for example, size 3 gives [null,
            // null, null].
            return arrayOfNulls(size)
        }
    }
}
