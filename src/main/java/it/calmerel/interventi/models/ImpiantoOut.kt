/*
 * Holds one impianto record (code, description, address parts and optional error title, detail and
 * status code), mapped to JSON keys by the Gson annotations. It can be turned into a Room storage
 * model, and written to and rebuilt from an Android Parcel. The Parcel path writes the ten strings
 * in constructor order, and the Creator reads them back in that same order, so both lists must
 * change together.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.ImpiantoOutRoomModel

data class ImpiantoOut(

    @SerializedName("codimp")
    var codimp: String? = null,

    @SerializedName("descimp")
    var descimp: String? = null,

    @SerializedName("indiri")
    var indiri: String? = null,

    @SerializedName("cap")
    var cap: String? = null,

    @SerializedName("comune")
    var comune: String? = null,

    @SerializedName("provin")
    var provin: String? = null,

    @SerializedName("localita")
    var localita: String? = null,

    @SerializedName("err_title")
    var errTitle: String? = null,
    @SerializedName("err_detail")
    var errDetail: String? = null,
    @SerializedName("err_status_code")
    var errStatusCode: String? = null

) : Parcelable, ITransformForStorage<ImpiantoOutRoomModel> {
    /**
     * Passes 0 as the first argument, followed by the ten fields in declaration order.
     */
    override fun toRoomModel(): ImpiantoOutRoomModel {
        return ImpiantoOutRoomModel(
            0,
            codimp,
            descimp,
            indiri,
            cap,
            comune,
            provin,
            localita,
            errTitle,
            errDetail,
            errStatusCode
        )
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The flags are ignored; writeString also records nulls, so readString gives them back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(codimp)
        writeString(descimp)
        writeString(indiri)
        writeString(cap)
        writeString(comune)
        writeString(provin)
        writeString(localita)
        writeString(errTitle)
        writeString(errDetail)
        writeString(errStatusCode)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImpiantoOut> = Creator()
    }

    class Creator : Parcelable.Creator<ImpiantoOut> {
        override fun createFromParcel(parcel: Parcel): ImpiantoOut = with(parcel) {
            ImpiantoOut(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ImpiantoOut?> = arrayOfNulls(size)
    }
}
