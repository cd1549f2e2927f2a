/*
 * Holds the pacodice and padescri strings, which Gson reads from JSON keys of the same names. The
 * object can travel in an Android Parcel, and toRoomModel turns it into a PagamRoomModel for
 * storage.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.PagamRoomModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pagam(

    @SerializedName(value="pacodice")
    var pacodice: String?=null,

    @SerializedName(value="padescri")
    var padescri: String?=null) : Parcelable, ITransformForStorage<PagamRoomModel> {

    override fun toRoomModel(): PagamRoomModel {
        // Always passes 0 as the first argument and copies both strings as they are, nulls
        // included.
        return PagamRoomModel(
                0,
                pacodice = this.pacodice,
                padescri = this.padescri
        )
    }

    companion object

}
