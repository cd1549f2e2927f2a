/*
 * Carries one record whose JSON keys Gson maps onto properties through SerializedName; two keys
 * lose their underscore in the property name. The record converts to an AnagTableRoomModel for
 * storage through toRoomModel, or is flattened into an Android Parcel and rebuilt by the Creator
 * held in CREATOR. Every property is nullable and defaults to null, so a JSON object that lacks
 * some keys still yields an instance.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.AnagTableRoomModel
import java.time.LocalDateTime

data class AnagTable(
    @SerializedName("antipcon")
    var antipcon: String? = null,

    @SerializedName("ancodice")
    var ancodice: String? = null,

    @SerializedName("ancodazi")
    var ancodazi: String? = null,

    @SerializedName("an_email")
    var anEmail: String? = null,

    @SerializedName("ancodfis")
    var ancodfis: String? = null,

    @SerializedName("anpariva")
    var anpariva: String? = null,

    @SerializedName("anindiri")
    var anindiri: String? = null,

    @SerializedName("antelefo")
    var antelefo: String? = null,

    @SerializedName("annumcel")
    var annumcel: String? = null,

    @SerializedName("an_empec")
    var anEmpec: String? = null,

    @SerializedName("andescri")
    var andescri: String? = null,

    @SerializedName("annumlis")
    var annumlis: String? = null,

    @SerializedName("andtobso")
    var andtobso: LocalDateTime? = null,
    ) : Parcelable, ITransformForStorage<AnagTableRoomModel> {
    /**
     * Passes a literal 0 first, then all thirteen properties positionally. Because the arguments
     * are unnamed, their order must follow AnagTableRoomModel's constructor, and a new property
     * has to be inserted at the matching spot.
     */
    override fun toRoomModel(): AnagTableRoomModel {
        return AnagTableRoomModel(
            0,
            antipcon,
            ancodice,
            ancodazi,
            anEmail,
            ancodfis,
            anpariva,
            anindiri,
            antelefo,
            annumcel,
            anEmpec,
            andescri,
            annumlis,
            andtobso
        );
    }

    final override fun describeContents(): Int {
        return 0;
    }

    /**
     * Writes twelve strings and then the date, in exactly the order createFromParcel reads them. A
     * Parcel stores no field names, so moving or dropping one write shifts every later read.
     * writeString accepts null, so missing values survive the round trip.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(antipcon)
        dest.writeString(ancodice)
        dest.writeString(ancodazi)
        dest.writeString(anEmail)
        dest.writeString(ancodfis)
        dest.writeString(anpariva)
        dest.writeString(anindiri)
        dest.writeString(antelefo)
        dest.writeString(annumcel)
        dest.writeString(anEmpec)
        dest.writeString(andescri)
        dest.writeString(annumlis)
        // LocalDateTime has no dedicated Parcel method, so it goes through Java serialization.
        dest.writeSerializable(andtobso)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnagTable> = Creator()
    }

    class Creator : Parcelable.Creator<AnagTable> {
        /**
         * The cast on the last value turns a null serializable back into a null date.
         */
        final override fun createFromParcel(parcel: Parcel): AnagTable {
            return AnagTable(
                antipcon = parcel.readString(),
                ancodice = parcel.readString(),
                ancodazi = parcel.readString(),
                anEmail = parcel.readString(),
                ancodfis = parcel.readString(),
                anpariva = parcel.readString(),
                anindiri = parcel.readString(),
                antelefo = parcel.readString(),
                annumcel = parcel.readString(),
                anEmpec = parcel.readString(),
                andescri = parcel.readString(),
                annumlis = parcel.readString(),
                andtobso = parcel.readSerializable() as LocalDateTime?)
        }

        final override fun newArray(size: Int): Array<AnagTable?> {
            return arrayOfNulls(size)
        }
    }
}
