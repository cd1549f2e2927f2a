/*
 * Maps a row of the Room table "Commessa" to the app's Commessa model by passing every stored
 * field except the generated row id.
 */
package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Commessa
import java.time.LocalDateTime

/**
 * Room assigns roomTableId on insert when it is 0; every other column is nullable and defaults to
 * null.
 */
@Entity(tableName = "Commessa")
data class CommessaRoomModel(
    @PrimaryKey(autoGenerate = true)
    var roomTableId: Int,
    var laserial: String? = null,
    var lacodcom: String? = null,
    var ladeslav: String? = null,
    var ladatchi: LocalDateTime? = null,
    var latipcli: String? = null,
    var lacodcli: String? = null,
    var andescri: String? = null,
    var imcodimp: String? = null,
    var imindiri1: String? = null,
    var imindiri2: String? = null,
    var imindiri3: Int? = null,
    var imindiri4: String? = null,
    var imindiri5: String? = null,
    var imlocali: String? = null,
    var imcodcap: String? = null,
    var improvin: String? = null
) {
    fun toApiModel(): Commessa{
        // Arguments are positional, so their order must match the Commessa constructor's parameter
        // order.
        return Commessa(
            laserial, lacodcom, ladeslav,
            ladatchi, latipcli, lacodcli,
            andescri,  imcodimp,  imindiri1,
            imindiri2, imindiri3, imindiri4,
            imindiri5, imlocali, imcodcap,
            improvin
        )
    }

    companion object
}
