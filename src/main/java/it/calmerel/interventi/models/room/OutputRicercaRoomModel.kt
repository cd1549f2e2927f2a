/*
 * Holds one search result row in a Room-annotated shape, where every column is nullable except the
 * integer key roomTableId, and turns it back into an OutputRicerca through toApiModel. The error
 * fields errTitle, errDetail and errStatusCode sit beside the job and site fields, so a row can
 * also carry error details.
 */
package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.OutputRicerca
import java.time.LocalDateTime

/**
 * Each ColumnInfo name repeats its property name, so renaming a property while keeping its
 * annotation leaves the stored column name unchanged.
 */
data class OutputRicercaRoomModel(
    @PrimaryKey var roomTableId: Int,
    @ColumnInfo(name = "codiceCommessa") var codiceCommessa: String? = null,
    @ColumnInfo(name = "descCommessa") var descCommessa: String? = null,
    @ColumnInfo(name = "dtFineValidita") var dtFineValidita: LocalDateTime? = null,
    @ColumnInfo(name = "tipoClienteComm") var tipoClienteComm: String? = null,
    @ColumnInfo(name = "clienteComm") var clienteComm: String? = null,
    @ColumnInfo(name = "descClienteComm") var descClienteComm: String? = null,
    @ColumnInfo(name = "codiceImpianto") var codiceImpianto: String? = null,
    @ColumnInfo(name = "imindiri1") var imindiri1: String? = null,
    @ColumnInfo(name = "imindiri2") var imindiri2: String? = null,
    @ColumnInfo(name = "imindiri3") var imindiri3: Int? = null,
    @ColumnInfo(name = "imindiri4") var imindiri4: String? = null,
    @ColumnInfo(name = "imindiri5") var imindiri5: String? = null,
    @ColumnInfo(name = "localitaImpianto") var localitaImpianto: String? = null,
    @ColumnInfo(name = "capImpianto") var capImpianto: String? = null,
    @ColumnInfo(name = "provinciaImpianto") var provinciaImpianto: String? = null,
    @ColumnInfo(name = "descrizioneImpianto") var descrizioneImpianto: String? = null,
    @ColumnInfo(name = "itemList") var itemList: String? = null,
    @ColumnInfo(name = "errTitle") var errTitle: String? = null,
    @ColumnInfo(name = "errDetail") var errDetail: String? = null,
    @ColumnInfo(name = "errStatusCode") var errStatusCode: String? = null
) {
    fun toApiModel(): OutputRicerca {
        // Arguments are positional, so their order must match the OutputRicerca constructor's
        // parameters; swapping two String fields such as imindiri1 and imindiri2 would still
        // compile but misplace data. roomTableId is not passed on.
        return OutputRicerca(
            codiceCommessa,
            descCommessa,
            dtFineValidita,
            tipoClienteComm,
            clienteComm,
            descClienteComm,
            codiceImpianto,
            imindiri1,
            imindiri2,
            imindiri3,
            imindiri4,
            imindiri5,
            localitaImpianto,
            capImpianto,
            provinciaImpianto,
            descrizioneImpianto,
            itemList,
            errTitle,
            errDetail,
            errStatusCode
        )
    }

    companion object
}
