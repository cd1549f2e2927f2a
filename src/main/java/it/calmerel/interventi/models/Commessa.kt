/*
 * Carries one record between JSON, Android parcels and Room storage. Gson fills the fields using
 * the names in the annotations. toRoomModel turns the record into a CommessaRoomModel for storage.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, because a
 * parcel stores values by position and not by name.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.CommessaRoomModel
import java.time.LocalDateTime

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values.
 */
data class Commessa (
    @SerializedName("laserial")
    var laserial: String? = null,

    @SerializedName("lacodcom")
    var lacodcom: String? = null,

    @SerializedName("ladeslav")
    var ladeslav: String? = null,

    @SerializedName("ladatchi")
    var ladatchi: LocalDateTime? = null,

    @SerializedName("latipcli")
    var latipcli: String? = null,

    @SerializedName("lacodcli")
    var lacodcli: String? = null,

    @SerializedName("andescri")
    var andescri: String? = null,

    @SerializedName("imcodimp")
    var imcodimp: String? = null,

    @SerializedName("imindiri1")
    var imindiri1: String? = null,

    @SerializedName("imindiri2")
    var imindiri2: String? = null,

    @SerializedName("imindiri3")
    var imindiri3: Int? = null,

    @SerializedName("imindiri4")
    var imindiri4: String? = null,

    @SerializedName("imindiri5")
    var imindiri5: String? = null,

    @SerializedName("imlocali")
    var imlocali: String? = null,

    @SerializedName("imcodcap")
    var imcodcap: String? = null,

    @SerializedName("improvin")
    var improvin: String? = null,
) : Parcelable, ITransformForStorage<CommessaRoomModel> {
    override fun toRoomModel(): CommessaRoomModel {
        // Passes 0 first, then the sixteen fields in declaration order, so any change to the field
        // list must follow the positional order of CommessaRoomModel's constructor.
        return CommessaRoomModel(0, laserial, lacodcom, ladeslav, ladatchi, latipcli, lacodcli, andescri, imcodimp,
            imindiri1, imindiri2, imindiri3, imindiri4, imindiri5, imlocali, imcodcap, improvin)
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read in createFromParcel. Adding, removing or reordering a
     * write without changing its read shifts every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(laserial)
        dest.writeString(lacodcom)
        dest.writeString(ladeslav)
        // Java serialization handles a null date, and readSerializable reads it back before the
        // cast.
        dest.writeSerializable(ladatchi)
        dest.writeString(latipcli)
        dest.writeString(lacodcli)
        dest.writeString(andescri)
        dest.writeString(imcodimp)
        dest.writeString(imindiri1)
        dest.writeString(imindiri2)
        // A presence flag precedes the value so that null survives the round trip
        val imindiri3 = this.imindiri3
        if (imindiri3 == null) {
            // For example, 42 writes 1 and then 42, while null writes only 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imindiri3)
        }
        dest.writeString(imindiri4)
        dest.writeString(imindiri5)
        dest.writeString(imlocali)
        dest.writeString(imcodcap)
        dest.writeString(improvin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Commessa> = Creator()
    }

    class Creator : Parcelable.Creator<Commessa> {
        override fun createFromParcel(parcel: Parcel): Commessa {
            // The reads follow the exact order of writeToParcel.
            return Commessa(
                laserial = parcel.readString(),
                lacodcom = parcel.readString(),
                ladeslav = parcel.readString(),
                ladatchi = parcel.readSerializable() as LocalDateTime?,
                latipcli = parcel.readString(),
                lacodcli = parcel.readString(),
                andescri = parcel.readString(),
                imcodimp = parcel.readString(),
                imindiri1 = parcel.readString(),
                imindiri2 = parcel.readString(),
                imindiri3 = if (parcel.readInt() == 0) null else parcel.readInt(),
                imindiri4 = parcel.readString(),
                imindiri5 = parcel.readString(),
                imlocali = parcel.readString(),
                imcodcap = parcel.readString(),
                improvin = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<Commessa?> {
            return arrayOfNulls(size)
        }
    }
}
