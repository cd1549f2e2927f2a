package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Buoni
import java.time.LocalDateTime

@Entity(tableName = "buoni")
data class BuoniRoomModel (
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var roomTableId: Int,
        @ColumnInfo(name = "azienda")
        var azienda: String? = null,
        @ColumnInfo(name = "serie_buono")
        var serBuono: String? = null,
        @ColumnInfo(name = "imagine")
        var immagine: ByteArray? = null,
        @ColumnInfo(name = "data_inserimento")
        var dtIns: LocalDateTime? = null
) {
        /**
         * Arguments are passed by position, so their order must follow the Buoni constructor. The
         * row id is not carried over.
         */
        fun toApiModel(): Buoni {
                return Buoni(
                        azienda,
                        serBuono,
                        immagine,
                        dtIns
                )
        }

        companion object
}
