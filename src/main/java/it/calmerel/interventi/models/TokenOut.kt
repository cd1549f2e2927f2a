/*
 * Holds a token response whose @SerializedName keys map JSON fields such as err_title onto these
 * nullable properties, and converts it into a TokenOutRoomModel for storage.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.TokenOutRoomModel
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenOut(
    @SerializedName("tenant")
    var tenant: String? = null,
    @SerializedName("usr")
    var usr: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("ts")
    var ts: LocalDateTime? = null,
    @SerializedName("err_title")
    var errTitle: String? = null,
    @SerializedName("err_detail")
    var errDetail: String? = null,
    @SerializedName("err_status_code")
    var errStatusCode: String? = null,
    @SerializedName("response")
    var response: String? = null
): Parcelable, ITransformForStorage<TokenOutRoomModel> {

    /**
     * Copies every property positionally after a leading 0, so the order must follow
     * TokenOutRoomModel's constructor; swapping two String fields would still compile.
     */
    override fun toRoomModel(): TokenOutRoomModel {

        return TokenOutRoomModel(
            0,
            this.tenant,
            this.usr,
            this.token,
            this.ts,
            this.errTitle,
            this.errDetail,
            this.errStatusCode,
            this.response)
    }

    companion object
}
