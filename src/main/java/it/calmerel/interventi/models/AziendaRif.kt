/*
 * Holds six nullable strings that Gson fills from JSON keys identical to the property names.
 * toRoomModel converts the object into an AziendaRifRoomModel for storage. writeToParcel and the
 * Creator exposed as CREATOR form a matching pair that moves it through an Android Parcel. Both
 * conversions list the properties in declaration order.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.AziendaRifRoomModel

data class AziendaRif(
    @SerializedName("piazihoc")
    var piazihoc: String? = null,

    @SerializedName("picodtec")
    var picodtec: String? = null,

    @SerializedName("pirifazi")
    var pirifazi: String? = null,

    @SerializedName("pinomede")
    var pinomede: String? = null,

    @SerializedName("pilogurl")
    var pilogurl: String? = null,

    @SerializedName("pitextin")
    var pitextin: String? = null,

    ): Parcelable, ITransformForStorage<AziendaRifRoomModel> {

    /**
     * The literal 0 is the first positional argument. Because the arguments are unnamed, a new
     * property must go at the matching position of the room model's constructor.
     */
    override fun toRoomModel(): AziendaRifRoomModel {
        return AziendaRifRoomModel(
            0,
            piazihoc,
            picodtec,
            pirifazi,
            pinomede,
            pilogurl,
            pitextin
        );
    }

    final override fun describeContents(): Int {
        return 0;
    }

    /**
     * The write order must equal the read order in createFromParcel, because a Parcel stores
     * values without names.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(piazihoc)
        dest.writeString(picodtec)
        dest.writeString(pirifazi)
        dest.writeString(pinomede)
        dest.writeString(pilogurl)
        dest.writeString(pitextin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AziendaRif> = Creator()
    }

    class Creator : Parcelable.Creator<AziendaRif> {
        final override fun createFromParcel(parcel: Parcel): AziendaRif {
            return AziendaRif(
                piazihoc = parcel.readString(),
                picodtec = parcel.readString(),
                pirifazi = parcel.readString(),
                pinomede = parcel.readString(),
                pilogurl = parcel.readString(),
                pitextin = parcel.readString()
            )
        }

        final override fun newArray(size: Int): Array<AziendaRif?> {
            return arrayOfNulls(size)
        }
    }
}
