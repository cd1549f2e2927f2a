/*
 * Room table domain storing string key-value entries grouped by tipo, each with an optional flag.
 * The serialized names let Gson read the same fields from JSON.
 */
package it.calmerel.interventi.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "domain")
data class DomainRoom(
        @PrimaryKey(autoGenerate = true)
        var roomTableId : Long = 0,
        @SerializedName("tipo")
        var tipo: String,
        @SerializedName("chiave")
        var chiave: String,
        @SerializedName("valore")
        var valore: String,
        @SerializedName("flag1")
        var flag1: Boolean? = null
)
