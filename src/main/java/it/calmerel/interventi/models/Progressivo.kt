/*
 * Holds an azienda, a tipoProg and a numeric valProg, which Gson reads from JSON keys azienda,
 * tipo_prog and val_prog. The object can travel in an Android Parcel and becomes a
 * ProgressivoRoomModel through toRoomModel.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ProgressivoRoomModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Progressivo(
    @SerializedName("azienda")
    var azienda: String?=null,
    @SerializedName("tipo_prog")
    var tipoProg: String?=null,
    @SerializedName("val_prog")
    var valProg: Int?=null,
) : Parcelable, ITransformForStorage<ProgressivoRoomModel> {


    override fun toRoomModel(): ProgressivoRoomModel {
        // Always passes 0 first; valProg stays a nullable Int, so a missing val_prog is stored as
        // null rather than 0.
        return ProgressivoRoomModel(
            0,
            azienda = azienda,
            tipoProg = tipoProg,
            valProg = valProg
        )
    }

    companion object


}
