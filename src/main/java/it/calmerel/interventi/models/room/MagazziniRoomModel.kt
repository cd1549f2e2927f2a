/*
 * Defines the Room entity for the "Magazzini" table and its mapping back to the Magazzini API
 * model.
 */
package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Magazzini

@Entity(tableName = "Magazzini")
data class MagazziniRoomModel(
        @PrimaryKey(autoGenerate = true)
        var roomTableId: Int,

        var mgcodmag: String? = null,
        var mgdesmag: String? = null
) {
    fun toApiModel(): Magazzini {
        // Only the two columns are copied, and roomTableId is dropped.
        return Magazzini(mgcodmag, mgdesmag)
    }
    companion object
}
