package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.ManprogOut
import java.time.LocalDateTime

/**
 * roomTableId has no default, so callers must pass it; with autoGenerate = true, passing 0 on
 * insert lets Room assign the next rowid (e.g. 1, 2, 3), while a nonzero value is stored as given.
 * All other columns are nullable and default to null, so a row can be built with only roomTableId.
 * Adding, renaming or retyping a column changes the table schema, which Room requires a database
 * version bump and migration for, and the new field must also be mapped in toApiModel.
 */
@Entity(tableName = "ManprogOut")
data class ManprogOutRoomModel(
    // id
    @PrimaryKey(autoGenerate = true) var roomTableId: Int,
    var ctcodint: String? = null,
    var ctdatpro: LocalDateTime? = null,
    var ctdesint: String? = null,
    var imindiri1: String? = null,
    var imindiri2: String? = null,
    var imindiri3: Int? = null,
    var imindiri4: String? = null,
    var imindiri5: String? = null,
    var imlocali: String? = null,
    var imcodcap: String? = null,
    var imcomune: String? = null,
    var improvin: String? = null,
    var immatric: String? = null,
    var imnumimp: String? = null,
    var imubicaz: String? = null,
    var ctcodazi: String? = null,
    var ctcodimp: String? = null,
    var tcdescri: String? = null,
    var tccodice: String? = null,
    var serialeRapportino: String? = null,
    var serBuono: String? = null,
    var generato: String? = null,
    var pimpianto: String? = null,
    var picodint: String? = null,
    var pidatman: LocalDateTime? = null,
    var errTitle: String? = null,
    var errDetail: String? = null,
    var errStatusCode: String? = null,
    var telefono1: String? = null,
    var telefono2: String? = null,
    var cliente: String? = null,
    var chiamata: Double? = null,
    var speViaggio: Double? = null,
    var costoOrdinario: Double? = null,
    var costoNotturno: Double? = null,
    var costoStraordinario: Double? = null,
    var costoFestivo: Double? = null,
    var altri: Map<String, String>? = null,
    var imazirif: String? = null,
    var imzonman: String? = null,
    var imrefref: String? = null,
    var indirizzoStampa: String? = null,
    var impiantoList: String? = null,
    var riferimentoImpianto: String? = null,
) {
    // Converts the locally stored row back into the API model (roomTableId is not carried over)
    fun toApiModel() = ManprogOut(
        ctcodint = ctcodint,
        ctdatpro = ctdatpro,
        ctdesint = ctdesint,
        imindiri1 = imindiri1,
        imindiri2 = imindiri2,
        imindiri3 = imindiri3,
        imindiri4 = imindiri4,
        imindiri5 = imindiri5,
        imlocali = imlocali,
        imcodcap = imcodcap,
        imcomune = imcomune,
        improvin = improvin,
        immatric = immatric,
        imnumimp = imnumimp,
        imubicaz = imubicaz,
        ctcodazi = ctcodazi,
        ctcodimp = ctcodimp,
        tcdescri = tcdescri,
        tccodice = tccodice,
        serialeRapportino = serialeRapportino,
        serBuono = serBuono,
        generato = generato,
        pimpianto = pimpianto,
        picodint = picodint,
        pidatman = pidatman,
        errTitle = errTitle,
        errDetail = errDetail,
        errStatusCode = errStatusCode,
        telefono1 = telefono1,
        telefono2 = telefono2,
        cliente = cliente,
        chiamata = chiamata,
        speViaggio = speViaggio,
        costoOrdinario = costoOrdinario,
        costoNotturno = costoNotturno,
        costoStraordinario = costoStraordinario,
        costoFestivo = costoFestivo,
        altri = altri,
        imazirif = imazirif,
        imzonman = imzonman,
        imrefref = imrefref,
        indirizzoStampa = indirizzoStampa,
        impiantoList = impiantoList,
        riferimentoImpianto = riferimentoImpianto,
    )

    // This companion object has no members; functions declared elsewhere as extensions on
    // ManprogOutRoomModel.Companion can still be called as ManprogOutRoomModel.name().
    companion object
}
