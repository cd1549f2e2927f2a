/*
 * Holds one job record whose JSON keys Gson maps through the SerializedName annotations, and lets
 * it travel between Android components as a Parcelable or be turned into a Room entity for
 * storage. writeToParcel and createFromParcel share one fixed field order, so any added, removed
 * or reordered field must change both together. toRoomModel likewise depends on the Room model's
 * constructor order.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.CommesseVTRoomModel
import java.time.LocalDateTime

/**
 * Every property is nullable and defaults to null, so a record with any subset of fields,
 * including none, can be built or parsed.
 */
data class CommesseVT(
    @SerializedName("laserial")
    var laserial : String? = null,
    @SerializedName("lacodazi")
    var lacodazi: String? = null,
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
    @SerializedName("lacodimp")
    var lacodimp: String? = null,
    @SerializedName("lacomgen")
    var lacomgen: String? = null
): Parcelable, ITransformForStorage<CommesseVTRoomModel> {

    /**
     * Passes 0 as the leading argument, then every field in declaration order. Most are Strings,
     * so a mismatch with the constructor's parameter order would still compile and silently swap
     * values.
     */
    override fun toRoomModel(): CommesseVTRoomModel {
        return CommesseVTRoomModel(
            0, laserial, lacodazi, lacodcom, ladeslav,
            ladatchi, latipcli, lacodcli, andescri,
            imcodimp, imindiri1, imindiri2, imindiri3,
            imindiri4, imindiri5, imlocali, imcodcap,
            improvin, lacodimp, lacomgen
        )
    }

    /**
     * Each read here must consume exactly what writeToParcel wrote, in the same order and with the
     * same types, or every later field is shifted.
     */
    companion object CREATOR : Parcelable.Creator<CommesseVT> {
        override fun createFromParcel(parcel: Parcel): CommesseVT {
            return CommesseVT(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a 0 marker means imindiri3 was null; otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Yields a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CommesseVT?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and readString returns it as null.
        dest.writeString(laserial)
        dest.writeString(lacodazi)
        dest.writeString(lacodcom)
        dest.writeString(ladeslav)
        // Parcel has no dedicated writer for LocalDateTime, so it goes through Java serialization;
        // a null date is written and read back as null.
        dest.writeSerializable(ladatchi)
        dest.writeString(latipcli)
        dest.writeString(lacodcli)
        dest.writeString(andescri)
        dest.writeString(imcodimp)
        dest.writeString(imindiri1)
        dest.writeString(imindiri2)
        // Copying the var into a local lets Kotlin smart-cast it to Int. For example, null writes
        // only 0, while 42 writes 1 and then 42.
        val imindiri3 = this.imindiri3
        if (imindiri3 == null) {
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
        dest.writeString(lacodimp)
        dest.writeString(lacomgen)
    }


}
