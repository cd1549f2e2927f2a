/*
 * Wraps one nullable field, read by Gson from the JSON key tccodazi. It can be stored as an
 * AziendaPresRoomModel or passed between Android components through a Parcel.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.AziendaPresRoomModel

data class AziendaPres (
    @SerializedName("tccodazi")
    var tccodazi: String? = null

): Parcelable, ITransformForStorage<AziendaPresRoomModel> {
    /**
     * Puts a literal 0 before the field positionally, so the argument order must match
     * AziendaPresRoomModel's constructor.
     */
    override fun toRoomModel(): AziendaPresRoomModel {
        return AziendaPresRoomModel(
            0,
            tccodazi
        );
    }

    final override fun describeContents(): Int {
        return 0;
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tccodazi)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AziendaPres> = Creator()
    }

    class Creator : Parcelable.Creator<AziendaPres> {
        /**
         * Reads back the single string that writeToParcel wrote; a null written there returns as
         * null.
         */
        final override fun createFromParcel(parcel: Parcel): AziendaPres {
            return AziendaPres(
                tccodazi = parcel.readString())
        }

        final override fun newArray(size: Int): Array<AziendaPres?> {
            return arrayOfNulls(size)
        }
    }
}
