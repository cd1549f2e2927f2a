/*
 * Holds one record of nullable text fields, one Int field and a LocalDateTime, with Gson reading
 * each JSON key named in @SerializedName. @Parcelize generates the Parcelable code so the record
 * can be put in an Intent or Bundle. toRoomModel, required by ITransformForStorage, copies every
 * field into an ImpiantoTableRoomModel for local storage.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ImpiantoTableRoomModel
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * Parcelize writes only primary-constructor properties, and here that is every field, including
 * the LocalDateTime.
 */
@Parcelize
data class ImpiantoTable (

    @SerializedName("imcodimp" ) var imcodimp : String?         = null,
    @SerializedName("imcodazi" ) var imcodazi : String?         = null,
    @SerializedName("imdescri" ) var imdescri : String?         = null,
    @SerializedName("imindiri1") var imindiri1: String?         = null,
    @SerializedName("imindiri2") var imindiri2: String?         = null,
    @SerializedName("imindiri3") var imindiri3: Int?            = null,
    @SerializedName("imindiri4") var imindiri4: String?         = null,
    @SerializedName("imindiri5") var imindiri5: String?         = null,
    @SerializedName("imlocali" ) var imlocali : String?         = null,
    @SerializedName("imcodcap" ) var imcodcap : String?         = null,
    @SerializedName("imcomune" ) var imcomune : String?         = null,
    @SerializedName("improvin" ) var improvin : String?         = null,
    @SerializedName("imultcli" ) var imultcli : String?         = null,
    @SerializedName("imfinatt" ) var imfinatt : LocalDateTime?  = null

) : Parcelable, ITransformForStorage<ImpiantoTableRoomModel> {
    override fun toRoomModel(): ImpiantoTableRoomModel {
        // Passes 0 first, then every field in declaration order with no conversion, so imindiri3
        // stays an Int? and imfinatt stays a LocalDateTime?.
        return ImpiantoTableRoomModel(
            0,
            imcodimp,
            imcodazi,
            imdescri,
            imindiri1,
            imindiri2,
            imindiri3,
            imindiri4,
            imindiri5,
            imlocali,
            imcodcap,
            imcomune,
            improvin,
            imultcli,
            imfinatt,
        )
    }

    /**
     * Left empty so extension functions can be declared on ImpiantoTable.Companion.
     */
    companion object
}
