/*
 * Keeps a set of on/off flags, numeric limits and text settings as rows of the Room table "confs",
 * and turns a row into a Conf. Every setting is a nullable column that defaults to null, so a row
 * can be built from just its key and filled in later. toApiModel copies every setting except the
 * key into a new Conf, so the key stays a storage detail and null values pass through unchanged.
 */
package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Conf

@Entity(tableName = "confs")
data class ConfRoomModel (

    @PrimaryKey
    @ColumnInfo(name = "room_table_id")
    var roomTableId: Int,
    var abilitaNaviga: Boolean? = null,
    var abilitaTelefona: Boolean? = null,
    var abilitaChiamate: Boolean? = null,
    var abilitaManutenzioni: Boolean? = null,
    var abilitaBarcode: Boolean? = null,
    var chiamateAccetta: Boolean? = null,
    var chiamateAccettaBarcode: Boolean? = null,
    var chiamateAccettaOffline: Boolean? = null,
    var chiamateRifiuta: Boolean? = null,
    var chiamateRifiutaBarcode: Boolean? = null,
    var chiamateRifiutaOffline: Boolean? = null,
    var chiamateChiudiBarcode: Boolean? = null,
    var chiamateFirmaBarcode: Boolean? = null,
    var chiamateChiudiSalvaBarcode: Boolean? = null,
    var manutenzioniAccetta: Boolean? = null,
    var chiamateChiudiSalvaOffline: Boolean? = null,
    var manutenzioniRifiuta: Boolean? = null,
    var manutenzioniAccettaBarcode: Boolean? = null,
    var manutenzioniAccettaOffline: Boolean? = null,
    var manutenzioniChiudiBarcode: Boolean? = null,
    var manutenzioniFirmaBarcode: Boolean? = null,
    var manutenzioniChiudiSalvaBarcode: Boolean? = null,
    var manutenzioniChiudiSalvaOffline: Boolean? = null,
    var dpiCheckbox: Boolean? = null,
    var anagrafica: Boolean? = null,
    var statoFinale: Boolean? = null,
    var descrizioneIntervento: Boolean? = null,
    var composizioneImpianto: Boolean? = null,
    var noteIntervento: Boolean? = null,
    var esitoIntervento: Boolean? = null,
    var oraInizioFine: Boolean? = null,
    var materiali: Boolean? = null,
    var dirittoChiamata: Boolean? = null,
    var manodopera: Boolean? = null,
    var speseViaggio: Boolean? = null,
    var tipoPagamento: Boolean? = null,
    var notePagamento: Boolean? = null,
    var causale: Boolean? = null,
    var timeSheet: Boolean? = null,
    var timeSheetOffline: Boolean? = null,
    var costoOrario: Double? = null,
    var ftpPort: Int? = null,
    var manutenzioniRifiutaBarcode: Boolean? = null,
    var storico: Boolean? = null,
    var storicoTecnico: Boolean? = null,
    var storicoInterventi: Boolean? = null,
    var ricercaImpianti: Boolean? = null,
    var storicoImpianto: Boolean? = null,
    var oraInizioFineAutomatica: Boolean? = null,
    var stampaOrario: Boolean? = null,
    var intestazioneStampa: String? = null,
    var serialeTemplateChi: String? = null,
    var abilitaInserimentoChiamate: Int? = null,
    var abilitaDataRappEdit: Boolean? = null,
    var numeriDecimali: Int? = null,
    var maxRecord: Int? = null,
    var prezziVisibili: Boolean? = null,
    var descSuppProdottiVisibile: Boolean? = null,
    var descIntervStampa: Boolean? = null,
    var noteIntervStampa: Boolean? = null

)
{
    // Declared with no members of its own; it only makes ConfRoomModel.Companion available as an
    // object.
    companion object

    // Builds a fresh Conf on every call from the current property values. All of these values are
    // immutable types, so later changes to this row do not reach a Conf that was already returned,
    // and the reverse also holds.
    fun toApiModel(): Conf{
        // The arguments are positional, so their order must match Conf's constructor parameter
        // order exactly. Most of them are Boolean?, so a swap such as chiamateChiudiSalvaOffline
        // with manutenzioniAccetta would still compile and quietly exchange the two settings. The
        // order follows the property list above, including manutenzioniAccetta placed among the
        // chiamate fields and manutenzioniRifiutaBarcode placed after ftpPort.
        return Conf(
            abilitaNaviga,
            abilitaTelefona,
            abilitaChiamate,
            abilitaManutenzioni,
            abilitaBarcode,
            chiamateAccetta,
            chiamateAccettaBarcode,
            chiamateAccettaOffline,
            chiamateRifiuta,
            chiamateRifiutaBarcode,
            chiamateRifiutaOffline,
            chiamateChiudiBarcode,
            chiamateFirmaBarcode,
            chiamateChiudiSalvaBarcode,
            manutenzioniAccetta,
            chiamateChiudiSalvaOffline,
            manutenzioniRifiuta,
            manutenzioniAccettaBarcode,
            manutenzioniAccettaOffline,
            manutenzioniChiudiBarcode,
            manutenzioniFirmaBarcode,
            manutenzioniChiudiSalvaBarcode,
            manutenzioniChiudiSalvaOffline,
            dpiCheckbox,
            anagrafica,
            statoFinale,
            descrizioneIntervento,
            composizioneImpianto,
            noteIntervento,
            esitoIntervento,
            oraInizioFine,
            materiali,
            dirittoChiamata,
            manodopera,
            speseViaggio,
            tipoPagamento,
            notePagamento,
            causale,
            timeSheet,
            timeSheetOffline,
            costoOrario,
            ftpPort,
            manutenzioniRifiutaBarcode,
            storico,
            storicoTecnico,
            storicoInterventi,
            ricercaImpianti,
            storicoImpianto,
            oraInizioFineAutomatica,
            stampaOrario,
            intestazioneStampa,
            serialeTemplateChi,
            abilitaInserimentoChiamate,
            abilitaDataRappEdit,
            numeriDecimali,
            maxRecord,
            prezziVisibili,
            descSuppProdottiVisibile,
            descIntervStampa,
            noteIntervStampa
        )
    }
}
