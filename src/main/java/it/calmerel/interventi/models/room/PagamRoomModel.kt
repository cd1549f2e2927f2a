/*
 * Stores one payment option as a Room entity keyed by roomTableId and maps it to the Pagam model.
 */
package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Pagam

/**
 * Indica i pagamenti disponibili
 */
@Entity
data class PagamRoomModel(
    @PrimaryKey var roomTableId: Int,
    @ColumnInfo(name = "pacodice") var pacodice: String? = null,
    @ColumnInfo(name = "padescri") var padescri: String? = null,
) {
    fun toApiModel(): Pagam {
        // roomTableId is dropped, and pacodice and padescri pass positionally in Pagam's parameter
        // order.
        return Pagam(
            pacodice,
            padescri
        )
    }

    companion object
}
