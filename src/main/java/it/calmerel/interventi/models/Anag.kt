/*
 * Holds eleven nullable string fields that Gson fills from the JSON keys in the @SerializedName
 * annotations, two of which (an_email, an_empec) differ from the property names. A hand-written
 * Parcelable implementation carries the record between Android components: writeToParcel flattens
 * the fields in a fixed order, and Creator.createFromParcel rebuilds them in that same order.
 * toRoomModel maps the record into AnagRoomModel for storage, passing 0 as the first constructor
 * argument.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.AnagRoomModel

/**
 * Minimal model for Anag table
 *
 * @param antipcon Type
 * @param ancodice Code
 * @param anEmail Email
 * @param ancodfis Fiscal code
 * @param anpariva Vat number
 * @param anindiri Address
 * @param antelefo Telephone
 * @param annumcel Mobile
 * @param anEmpec Certified email
 *
 */
data class Anag (
        @SerializedName("antipcon") var antipcon: String? = null,
        @SerializedName("ancodice") var ancodice: String? = null,
        @SerializedName("an_email") var anEmail: String? = null,
        @SerializedName("ancodfis") var ancodfis: String? = null,
        @SerializedName("anpariva") var anpariva: String? = null,
        @SerializedName("anindiri") var anindiri: String? = null,
        @SerializedName("antelefo") var antelefo: String? = null,
        @SerializedName("annumcel") var annumcel: String? = null,
        @SerializedName("an_empec") var anEmpec: String? = null,
        @SerializedName("andescri") var andescri: String? = null,
        @SerializedName("annumlis") var annumlis: String? = null
) : Parcelable, ITransformForStorage<AnagRoomModel> {
    /**
     * Returns 0 because no field is a file descriptor, so no special content flags apply.
     */
    override fun describeContents() = 0

    /**
     * The field order here is the parcel format: createFromParcel reads the strings back by
     * position, so adding, removing or reordering a field needs the same change there, or values
     * land in the wrong properties. Null strings are written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(antipcon)
        writeString(ancodice)
        writeString(anEmail)
        writeString(ancodfis)
        writeString(anpariva)
        writeString(anindiri)
        writeString(antelefo)
        writeString(annumcel)
        writeString(anEmpec)
        writeString(andescri)
        writeString(annumlis)
    }

    /**
     * Copies every field unchanged.
     */
    override fun toRoomModel(): AnagRoomModel = AnagRoomModel(0,
            antipcon = this.antipcon,
            ancodice = this.ancodice,
            anEmail = this.anEmail,
            ancodfis = this.ancodfis,
            anpariva = this.anpariva,
            anindiri = this.anindiri,
            antelefo = this.antelefo,
            annumcel = this.annumcel,
            anEmpec = this.anEmpec,
            andescri = this.andescri,
            annumlis = this.annumlis
    )

    /**
     * Android reaches this through the CREATOR field below when it reads an Anag from a parcel.
     */
    class Creator : Parcelable.Creator<Anag> {
        override fun createFromParcel(parcel: Parcel): Anag {
            return Anag(
                    antipcon = parcel.readString(),
                    ancodice = parcel.readString(),
                    anEmail = parcel.readString(),
                    ancodfis = parcel.readString(),
                    anpariva = parcel.readString(),
                    anindiri = parcel.readString(),
                    antelefo = parcel.readString(),
                    annumcel = parcel.readString(),
                    anEmpec = parcel.readString(),
                    andescri = parcel.readString(),
                    annumlis = parcel.readString()
            )
        }

        // Used when an array of Anag is unparceled; every slot starts as null.
        override fun newArray(size: Int): Array<Anag?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Makes CREATOR a public static field on Anag, which is where the framework looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Anag> = Creator()
    }
}
