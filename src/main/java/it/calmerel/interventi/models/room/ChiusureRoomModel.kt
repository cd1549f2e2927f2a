package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.Chiusure

@Entity(tableName = "Chiusure")
data class ChiusureRoomModel (
        @PrimaryKey(autoGenerate = true)
        var roomTableId: Int,
        @ColumnInfo(name = "tipologieMan")
        var tipologieMan: List<String>? = null,
        @ColumnInfo(name = "cccodice")
        var cccodice: String? = null,
        @ColumnInfo(name = "ccdescr")
        var ccdescr: String? = null,
        @ColumnInfo(name = "ccrapabi")
        var ccrapabi: Int? = null,
        @ColumnInfo(name = "ccrapobb")
        var ccrapobb: Int? = null,
        @ColumnInfo(name = "ccchiint")
        var ccchiint: String? = null,
        @ColumnInfo(name = "cccodazi")
        var cccodazi: String? = null,
        @ColumnInfo(name = "ccdessup")
        var ccdessup: String? = null
) {
        /**
         * tipologieMan is declared first but passed last, following the positional order of
         * Chiusure's parameters. The five String? values share a type, so swapping any two of them
         * would still compile.
         */
        fun toApiModel(): Chiusure {
                return Chiusure(
                        cccodice,
                        ccdescr,
                        ccrapabi,
                        ccrapobb,
                        ccchiint,
                        cccodazi,
                        ccdessup,
                        tipologieMan
                )
        }

        companion object
}
