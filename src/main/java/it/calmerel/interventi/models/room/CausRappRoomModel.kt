package it.calmerel.interventi.models.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.CausRapp

@Entity(tableName = "caus_rapp")
data class CausRappRoomModel (
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var roomTableId: Int,
        @ColumnInfo(name = "crcodice")
        var crcodice: String? = null,
        @ColumnInfo(name = "crdescri")
        var crdescri: String? = null,
        @ColumnInfo(name = "crrifatt")
        var crrifatt: String? = null
) {
        /**
         * Values are passed by position in entity field order. All three are String?, so a
         * reordered CausRapp constructor would silently swap them without a compile error.
         */
        fun toApiModel(): CausRapp {
                return CausRapp(
                        crcodice,
                        crdescri,
                        crrifatt
                )
        }

        companion object
}
