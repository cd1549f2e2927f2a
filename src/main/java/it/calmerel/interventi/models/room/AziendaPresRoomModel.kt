package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.AziendaPres

/**
 * Only tccodazi is stored; roomTableId is a local key that is not passed to AziendaPres.
 */
@Entity(Consts.Moduli.TABAZIENDE)
data class AziendaPresRoomModel(
    @PrimaryKey(autoGenerate = true) var roomTableId: Int,
    var tccodazi: String? = null
) {
    fun toApiModel() = AziendaPres(
        tccodazi
    )
    companion object
}
