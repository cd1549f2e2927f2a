/*
 * Maps one configuration record between a Room table and the ConfigurazioneOut model. The
 * configuration includes FTP details, feature switches, call and maintenance controls,
 * intervention-form switches and error fields. Every column except roomTableId is nullable and
 * defaults to null, so an entity can be built with just its key. toApiModel copies the fields back
 * into ConfigurazioneOut by position and leaves out roomTableId, which exists only for local
 * storage.
 */
package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.AziendaRif
import it.calmerel.interventi.models.ConfigurazioneOut

@Entity(tableName = "ConfigurazioneOutRoomModel")
data class ConfigurazioneOutRoomModel(
    @PrimaryKey(autoGenerate = false)
    var roomTableId: Int,

    var azienda: String? = null,
    var pathBuoni: String? = null,
    var prefissoBuoniChia: String? = null,
    var prefissoBuoniMan: String? = null,
    var ftpUrl: String? = null,
    var ftpUsr: String? = null,
    var ftpPwd: String? = null,
    var listino: String? = null,

    var abilitaNaviga: Boolean? = null,
    var abilitaTelefona: Boolean? = null,
    var abilitaChiamate: Boolean? = null,
    var abilitaManutenzioni: Boolean? = null,
    var abilitaBarcode: Boolean? = null,

    //controlli chiamate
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

    //abilitazioni interventi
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

    //error fields
    var errTitle: String? = null,
    var errDetail: String? = null,
    var errStatusCode: String? = null,

    var aziendeColl:List<AziendaRif>? = null
) {
    // Builds the model by passing arguments in order, not by name. The order mostly follows the
    // declarations here, but aziendeColl is passed before errTitle, errDetail and errStatusCode,
    // while it is declared after them. That order must match ConfigurazioneOut's constructor
    // parameters exactly.
    fun toApiModel(): ConfigurazioneOut {
        // Most arguments are Boolean?, so swapping two neighbours still compiles but silently
        // moves a setting. Any new field has to be added both here and in the constructor at the
        // same position.
        return ConfigurazioneOut(
            azienda,pathBuoni,prefissoBuoniChia,prefissoBuoniMan,ftpUrl,ftpUsr,ftpPwd,listino,abilitaNaviga,
            abilitaTelefona,abilitaChiamate,abilitaManutenzioni, abilitaBarcode,chiamateAccetta,
            chiamateAccettaBarcode,chiamateAccettaOffline,chiamateRifiuta,chiamateRifiutaBarcode,
            chiamateRifiutaOffline,chiamateChiudiBarcode,chiamateFirmaBarcode,chiamateChiudiSalvaBarcode,
            manutenzioniAccetta,chiamateChiudiSalvaOffline,manutenzioniRifiuta,manutenzioniAccettaBarcode,
            manutenzioniAccettaOffline,manutenzioniChiudiBarcode,manutenzioniFirmaBarcode,manutenzioniChiudiSalvaBarcode,
            manutenzioniChiudiSalvaOffline,dpiCheckbox,anagrafica,statoFinale,descrizioneIntervento,composizioneImpianto,
            noteIntervento,esitoIntervento,oraInizioFine,materiali,dirittoChiamata,manodopera,speseViaggio,
            tipoPagamento,notePagamento, causale, timeSheet, timeSheetOffline, costoOrario, ftpPort,
            manutenzioniRifiutaBarcode, storico, storicoTecnico, storicoInterventi, ricercaImpianti, storicoImpianto,
            oraInizioFineAutomatica, stampaOrario, intestazioneStampa, serialeTemplateChi, abilitaInserimentoChiamate,
            abilitaDataRappEdit,numeriDecimali,maxRecord,aziendeColl,errTitle,errDetail,errStatusCode
        )
    }

    // The companion is empty, but it lets functions written as extensions on
    // ConfigurazioneOutRoomModel.Companion be called through the class name.
    companion object
}
