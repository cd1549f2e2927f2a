package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.AziendaRif

@Entity(Consts.Moduli.PICOLOR)
data class AziendaRifRoomModel(
    @PrimaryKey(autoGenerate = true) var roomTableId: Int,
    var piazihoc: String?= null,
    var picodtec: String?= null,
    var pirifazi: String?= null,
    var pinomede: String?= null,
    var pilogurl: String?= null,
    var pitextin: String?= null,
) {
    /**
     * Values go by position, so a reordered parameter silently swaps columns.
     */
    fun toApiModel() = AziendaRif(
        piazihoc, picodtec, pirifazi, pinomede, pilogurl, pitextin
    )
    companion object
}
