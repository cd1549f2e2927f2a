/*
 * Describes a push message with id, title, text, priority and an optional channel. The
 * SerializedName keys let Gson map JSON fields onto it, and the Parcelable code lets Android pass
 * it between components.
 */
package it.calmerel.interventi.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PushData(
        @SerializedName("id") var id: Int,
        @SerializedName("title") var title: String,
        @SerializedName("text") var text: String,
        @SerializedName("push_priority") var push_priority: Int = 0,
        @SerializedName("channel_id") var channel_id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeInt(push_priority)
        parcel.writeString(channel_id)
    }

    companion object CREATOR : Parcelable.Creator<PushData> {
        override fun createFromParcel(parcel: Parcel): PushData {
            // Reads fields in the order writeToParcel wrote them. The !! on title and text makes a
            // null string in either position throw a NullPointerException.
            return PushData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushData?> {
            return arrayOfNulls(size)
        }
    }
}
