/*
 * Holds one chiave/valore pair from the Room table combolist_table; toApiModel copies both into a
 * ComboItem and drops room_id.
 */
package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.ComboItem

/**
 * The non-unique index on chiave then valore serves lookups by chiave or by both columns and still
 * allows duplicate pairs.
 */
@Entity(
    tableName = "combolist_table", indices = [Index(
        value = ["chiave", "valore"]
    )]
)
data class ComboItemRoomModel(
    @PrimaryKey
    @ColumnInfo(name = "room_id")
    var roomTableId: Int,

    @ColumnInfo(name = "chiave")
    var chiave: String? = null,

    @ColumnInfo(name = "valore")
    var valore: String? = null,
) {
    companion object

    fun toApiModel(): ComboItem {
        return ComboItem(
            chiave = chiave,
            valore = valore
        )
    }
}
