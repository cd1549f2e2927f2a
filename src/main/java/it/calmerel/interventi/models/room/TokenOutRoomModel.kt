/*
 * Stores a token or its error details for a user as a Room row, and maps it back to TokenOut field
 * by field, dropping only the generated key.
 */
package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.TokenOut

import java.time.LocalDateTime

/**
 * The unique index keeps at most one row per non-null usr; SQLite still accepts several rows whose
 * usr is null.
 */
@Entity(indices = [Index(value = ["usr"],unique = true)])
data class TokenOutRoomModel(

    @PrimaryKey(autoGenerate = true)
    var roomTableId: Int,

    var tenant: String? = null,
    var usr: String? = null,
    var token: String? = null,
    var ts: LocalDateTime? = null,
    var errTitle: String? = null,
    var errDetail: String? = null,
    var errStatusCode: String? = null,
    var response: String? = null

){
    companion object {}

    fun toApiModel(): TokenOut {
        return TokenOut(
            tenant = tenant,
            usr = usr,
            token = token,
            ts = ts,
            errStatusCode = errStatusCode,
            errDetail = errDetail,
            errTitle = errTitle,
            response = response
        )
    }
}
