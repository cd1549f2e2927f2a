/*
 * Defines the Room table coda_room, a queue of pending server updates. Each row holds the kind of
 * action as a CodaCosa, the Input body, and optionally a server error text. It can also hold the
 * call, maintenance or clock-in object the action concerns. description() turns each action kind
 * into an upper-case label.
 */
package it.calmerel.interventi.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.models.ChiamateOut
import it.calmerel.interventi.models.Input
import it.calmerel.interventi.models.ManprogOut

/**
 * An id of 0 lets Room generate a new key on insert. The SerializedName names let Gson map the
 * same fields to JSON.
 */
@Entity(tableName = "coda_room")
data class CodaRoom(

        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,

        @SerializedName("cosa")
        var cosa:  CodaCosa,

        @SerializedName("body")
        var body: Input,

        @SerializedName("server_error")
        var server_error: String? = null,

        @SerializedName("chiamate")
        var chiamate: ChiamateOut? = null,

        @SerializedName("manprog")
        var manprog: ManprogOut? = null,

        @SerializedName("timbratura")
        var timbratura: TimbraturaItem? = null
        )


/**
 * inseriti in coda per aggiornare server
 */
enum class CodaCosa {

    CHIAMATA_ACCETTA,
    CHIAMATA_RIFIUTA,
    CHIAMATA_CHIUDI,
    UPLOAD_BUONO,
    MANUTENZIONE_ACCETTA,
    MANUTENZIONE_CHIUDI,
    TIMBRATURA_CHIUDI,
}

/**
 * The when has no else branch, so adding a CodaCosa constant will not compile until it gets a
 * label here; for example, TIMBRATURA_CHIUDI maps to just TIMBRATURA.
 */
fun CodaCosa.description() : String {
    return when (this) {
        CodaCosa.CHIAMATA_ACCETTA -> "CHIAMATA ACCETTATA"
        CodaCosa.CHIAMATA_RIFIUTA -> "CHIAMATA RIFIUTATA"
        CodaCosa.CHIAMATA_CHIUDI -> "CHIAMATA CHIUSA"
        CodaCosa.UPLOAD_BUONO -> "UPLOAD BUONO"
        CodaCosa.MANUTENZIONE_ACCETTA -> "MANUTENZIONE ACCETTATA"
        CodaCosa.MANUTENZIONE_CHIUDI -> "MANUTENZIONE CHIUSA"
        CodaCosa.TIMBRATURA_CHIUDI -> "TIMBRATURA"
    }
}
