/*
 * Holds one result from a JSON response in a single object. The fields can carry a movement (date,
 * articolo, tipo_movimento and a string-to-string dettaglio map) and the error fields err_title,
 * err_detail and err_status_code. Any of these can be null. The object can travel in an Android
 * Parcel, and toRoomModel copies every field into a StoImpOutRoomModel.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.StoImpOutRoomModel
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoImpOut(

    @SerializedName("data_rapportino")
    var dataRapportino: LocalDateTime?=null,
    @SerializedName("articolo")
    var articolo: String?=null,
    @SerializedName("tipo_movimento")
    var tipoMovimento: String?=null,
    @SerializedName("dettaglio")
    var dettaglio: Map<String, String>?=null,

    @SerializedName("err_title")
    var errTitle: String?=null,
    @SerializedName("err_detail")
    var errDetail: String?=null,
    @SerializedName("err_status_code")
    var errStatusCode: String?=null,
): Parcelable, ITransformForStorage<StoImpOutRoomModel> {

    /**
     * Copies movement and error fields side by side without checking which are set, so a stored
     * row keeps whatever mix the response held.
     */
    override fun toRoomModel(): StoImpOutRoomModel {
        return StoImpOutRoomModel(
            0,
            dataRapportino = this.dataRapportino,
            articolo = this.articolo,
            tipoMovimento = this.tipoMovimento,
            dettaglio = this.dettaglio,
            errTitle = this.errTitle,
            errDetail = this.errDetail,
            errStatusCode = this.errStatusCode
        )
    }

    /**
     * Has no members, yet it gives StoImpOut.Companion as a receiver that extension functions can
     * target.
     */
    companion object


}
