/*
 * Holds one time-entry record as nullable columns plus a locally generated row key, and builds the
 * API-side Timbratura by copying each field except that key.
 */
package it.calmerel.interventi.models.room

import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Timbratura

import java.time.LocalDateTime

/**
 * Every field but roomTableId defaults to null, so TimbraturaRoomModel(0) is valid; with
 * autoGenerate, Room treats a key of 0 as unset and assigns one on insert.
 */
data class TimbraturaRoomModel(

    @PrimaryKey(autoGenerate = true)
    var roomTableId: Int,

    var id: Int? = null,
    var dataTimbratura: LocalDateTime?= null,
    var oraIni: Int? = null,
    var minIni: Int? = null,
    var oraFin: Int? = null,
    var minFin: Int? = null,
    var commessa: String? = null,
    var oreViaggio: Double? = null,
    var totOre: Double? = null,
    var giorno: Int? = null,
    var azienda: String? = null,
    var tecnico: String? = null,
    var cpccchk: String? = null,
    var note: String? = null


){
    companion object {}

    /**
     * roomTableId is not passed on, so the result carries no local row key; nulls are copied
     * unchanged.
     */
    fun toApiModel(): Timbratura {
        return Timbratura(
            id = id,
            dataTimbratura = dataTimbratura,
            oraIni = oraIni,
            minIni = minIni,
            oraFin = oraFin,
            minFin = minFin,
            commessa = commessa,
            oreViaggio = oreViaggio,
            totOre = totOre,
            giorno = giorno,
            azienda = azienda,
            tecnico = tecnico,
            cpccchk = cpccchk,
            note = note
        )
    }
}
