package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.ChiamateOut
import java.time.LocalDateTime

/**
 * Local (Room) model of a call, converted to @see ChiamateOut by [toApiModel]
 */
@Entity(tableName = "ChiamateOut")
data class ChiamateOutRoomModel(
    @PrimaryKey(autoGenerate = true) var roomTableId: Int, // Note that this is room id, not call id
    /** A4CHCALL->Azienda */
    var chcodazi : String? = null,
    /** A4CHCALL->Id Chiamata */
    var chserial : String? = null,
    /** A4CHCALL->Stato */
    var chstato : String? = null,
    /** A4CHCALL->Tipo Chiamata */
    var chtchiam : String? = null,
    /** A4CHCALL->Data */
    var chdtapp: LocalDateTime? = null,
    /** A4CHCALL->Ora Inizio Programmata */
    var choraaPI : Int? = null,
    /** A4CHCALL->Minuti Inizio Programmata */
    var chminapi : Int? = null,
    /** A4CHCALL->Note Chiamata */
    var chnote : String? = null,
    /** A4CHCALL->Codice Impianto */
    var chcodimp : String? = null,
    /** A4CHCALL->Descrizione Stato */
    var csdescr : String? = null,
    /** A4ANAGRA->Telefono */
    var antelefo: String? = null,
    /** A4ANAGRA->Descrizione Anagrafica */
    var andescri : String? = null,
    /** A4IMPIAN->Indirizzo */
    var imindiri1 : String? = null,
    /** A4IMPIAN->Indirizzo2 */
    var imindiri2 : String? = null,
    /** A4IMPIAN->C.A.P. */
    var imindiri3 : Int? = null,
    /** A4IMPIAN->Civico */
    var imindiri4 : String? = null,
    /** A4IMPIAN->Cod.Frazione */
    var imindiri5 : String? = null,
    /** A4IMPIAN->Localita (Città) */
    var imlocali : String? = null,
    /** A4IMPIAN->Codice CAP */
    var imcodcap : String? = null,
    /** A4IMPIAN->Comune */
    var imcomune : String? = null,
    /** A4IMPIAN->Provincia */
    var improvin : String? = null,
    /** A4IMPIAN->Nazione */
    var imcodnaz : String? = null,
    /** A4IMPIAN->Tipo Impianto */
    var immatric : String? = null,
    /** A4IMPIAN->Matricola */
    var imnumimp : String? = null,
    /** A4IMPIAN->Ubicazione */
    var imubicaz : String? = null,
    /** A4TABCAT->Nome CAT Necessario */
    var tcdescri : String? = null,
    /** A4TABCAT->Codice Materiale CAT Necessario */
    var tccodice : String? = null,
    /** A4CHCALL->Rappl Id.Chiamata */
    var serRappIc : String? = null,
    /** A4CHCALL->Id Rappl Id.Chiamata */
    var tipoRappIc: String? = null,
    /** A4CHCALL->Id.Chiamata */
    var ic : String? = null,
    /** A4CHCALL->Rappl Rif.Chiamata */
    var serRappRif : String? = null,
    /** A4CHCALL->Id Rappl Rif.Chiamata */
    var tipoRappRif : String? = null,
    /** A4CHCALL->Rif.Chiamata */
    var rif : String? = null,
    /** A4CHCALL->Rappl Chiuso Senza Fatturare */
    var serRappChiu : String? = null,
    /** A4CHCALL->Id Rappl Chiuso Senza Fatturare */
    var tipoRappChiu : String? = null,
    /** A4CHCALL->Serial Chiuso Senza Fatturare */
    var serBuonoChiu : String? = null,
    /** Error: errore che può venire dall'API */
    var errTitle : String? = null,
    /** Error: errore che può venire dall'API */
    var errDetail : String? = null,
    /** Error: errore che può venire dall'API */
    var errStatusCode : String? = null,
    /** A4CHCALL->Cod. Persona Segnalazione */
    var chcodese : String? = null,
    /** A4CHCALL->Tipo interlocutore persona segnalazione */
    var chtipo : String? = null,
    /** A4CHCALL-> Numero appuntamento con riferimento personale */
    var chnumero : Double? = null,
    /** A4CHCALL-> Data Riferimento Personale */
    var chdata : LocalDateTime? = null,
    /** A4CHCALL-> Ora Riferimento Personale */
    var chora : Int? = null,
    /** A4CHCALL-> Minuti Riferimento Personale */
    var chmin : Int? = null,
    /** A4CHCALL-> Operatore assegnato in pianificazione */
    var chopass : Int? = null,
    /** A4CHCALL-> Operatore che ha chiuso la chiamata fatturando */
    var chopchi : Int? = null,
    /** A4CHCALL-> Codice Azienda Impianto */
    var chaziimp : String? = null,
    /** A4CHCALL-> Ora di fine in pianificazione */
    var choraapf : Int? = null,
    /** A4CHCALL-> Minuti di fine in pianificazione */
    var chminapf : Int? = null,
    /** A4CHCALL-> Riferimento */
    var chrifer : String? = null,
    /** A4CHCALL-> Telefono antecedente alla conferma */
    var chtelef : String? = null,
    /** A4CHCALL-> Codice segnalazione */
    var chcodseg : String? = null,
    /** Map of other values not provided by us */
    var altri : Map<String, String>? =  null,
    var ancodice:String? = null,

    var chiamata : Double? = null,
    var speViaggio: Double? = null,
    var costoOrdinario: Double? = null,
    var costoNotturno: Double? = null,
    var costoStraordinario: Double? = null,
    var costoFestivo: Double? = null,


    var imazirif : String? = null,

    var imrefref : String? = null,

    var indirizzoStampa: String? = null,

    var impiantoList : String? = null,

    var riferimentoImpianto : String? = null,

) {
    // Copies every field except roomTableId, so the resulting ChiamateOut carries no trace of the
    // local row it came from. A call read back from the API and saved again gets a new room id
    // rather than reusing this one. When a field is added to this class it must also be added here
    // by name, since nothing else keeps the two lists in step and a missing argument would simply
    // fall back to the ChiamateOut default.
    fun toApiModel(): ChiamateOut {
        // Values are passed over as they are, with no defaulting or conversion: a null stays null,
        // chdtapp and chdata keep their LocalDateTime, and numeric fields such as chnumero or the
        // cost fields keep their Double. The altri map is handed over as the same reference, so
        // changes made to it through one model are seen through the other.
        return ChiamateOut(
            chcodazi = this.chcodazi,
            chserial = this.chserial,
            chstato = this.chstato,
            chtchiam = this.chtchiam,
            chdtapp = this.chdtapp,
            choraaPI = this.choraaPI,
            chminapi = this.chminapi,
            chnote = this.chnote,
            chcodimp = this.chcodimp,
            csdescr = this.csdescr,
            antelefo= this.antelefo,
            andescri = this.andescri,
            imindiri1 = this.imindiri1,
            imindiri2 = this.imindiri2,
            imindiri3 = this.imindiri3,
            imindiri4 = this.imindiri4,
            imindiri5 = this.imindiri5,
            imlocali = this.imlocali,
            imcodcap = this.imcodcap,
            imcomune = this.imcomune,
            improvin = this.improvin,
            imcodnaz = this.imcodnaz,
            immatric = this.immatric,
            imnumimp = this.imnumimp,
            imubicaz = this.imubicaz,
            tcdescri = this.tcdescri,
            tccodice = this.tccodice,
            serRappIc = this.serRappIc,
            tipoRappIc = this.tipoRappIc,
            ic = this.ic,
            serRappRif = this.serRappRif,
            tipoRappRif = this.tipoRappRif,
            rif = this.rif,
            serRappChiu = this.serRappChiu,
            tipoRappChiu = this.tipoRappChiu,
            serBuonoChiu = this.serBuonoChiu,
            errTitle = this.errTitle,
            errDetail = this.errDetail,
            errStatusCode = this.errStatusCode,
            chcodese = this.chcodese,
            chtipo = this.chtipo,
            chnumero= this.chnumero,
            chdata = this.chdata,
            chora = this.chora,
            chmin = this.chmin,
            chopass = this.chopass,
            chopchi = this.chopchi,
            chaziimp = this.chaziimp,
            choraapf = this.choraapf,
            chminapf = this.chminapf,
            chrifer = this.chrifer,
            chtelef = this.chtelef,
            chcodseg = this.chcodseg,
            altri = this.altri,
            ancodice = this.ancodice,
            chiamata = this.chiamata,
            speViaggio = this.speViaggio,
            costoOrdinario = this.costoOrdinario,
            costoNotturno = this.costoNotturno,
            costoStraordinario = this.costoStraordinario,
            costoFestivo = this.costoFestivo,
            imazirif = this.imazirif,
            imrefref = this.imrefref,
            indirizzoStampa = this.indirizzoStampa,
            impiantoList = this.impiantoList,
            riferimentoImpianto = this.riferimentoImpianto
        )
    }

    // Declared empty so that extension functions can be attached to ChiamateOutRoomModel.Companion
    // from other files, for example a builder that turns a ChiamateOut back into this room model.
    companion object
}
