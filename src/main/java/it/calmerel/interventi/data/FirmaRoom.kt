/*
 * Row of Room table firma_room that pairs a seriale with an svg string. Room assigns the id on
 * insert when it is left at 0.
 */
package it.calmerel.interventi.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "firma_room")
data class FirmaRoom(@PrimaryKey(autoGenerate = true) var roomTableId:Long = 0,@SerializedName("seriale")var seriale: String, @SerializedName("svg") var svg: String){}
