/*
 * Holds an error response parsed by Gson, with message also filled from the err_title key. It adds
 * a connection-failure flag and a throwable that @Transient keeps out of JSON. The whole object,
 * including the throwable, can also travel through a Parcel.
 */
package it.calmerel.interventi.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorState(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName(value = "message", alternate = ["err_title"])
    var message: String? = null,
    @SerializedName(value = "err_detail")
    var err_detail: String? = null,
    @SerializedName(value = "errors")
    var errors: HashMap<String, Array<String>>? = null,
    @SerializedName(value = "connectionError")
    var connectionError: Boolean = false,
    @Transient
    var error_throwable: Throwable? = null
) :
    Parcelable {

    /**
     * Returns err_detail trimmed and prefixed with a newline so it can be appended after another
     * message. A null or blank detail gives an empty string.
     */
    fun newLineErrorDett(): String {
        var _newLineErrorDett = ""
        err_detail?.let {
            if (it.isNotBlank()) {
                _newLineErrorDett = "\n${it.trim()}"
            }
        }
        return _newLineErrorDett
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        // The nullable status is written as a flag and then the value. Null writes only 0, while
        // 404 writes 1 and then 404.
        status?.let {
            p.writeInt(1)
            p.writeInt(it)
        } ?: p.writeInt(0)
        p.writeString(message)
        p.writeString(err_detail)

        // The errors map is written as a presence flag, then the entry count, then each key
        // followed by its string array.
        errors?.let {
            p.writeInt(1)
            p.writeInt(it.size)
            for (entry in it) {
                p.writeString(entry.key)
                p.writeStringArray(entry.value)
            }
        } ?: p.writeInt(0)
        p.writeInt(if (connectionError) 1 else 0)

        p.writeSerializable(error_throwable)
    }


    companion object CREATOR : Parcelable.Creator<ErrorState> {
        override fun createFromParcel(parcel: Parcel): ErrorState {
            return ErrorState(
                parcel.let {
                    // A zero flag means the status was null, so the second int is read only when
                    // the flag is nonzero.
                    val status = it.readInt()
                    if (status == 0)
                        null
                    else
                        it.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    HashMap<String, Array<String>>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            this[parcel.readString()!!] = parcel.createStringArray()!!
                        }
                    }
                } else null,
                parcel.readInt() != 0,
                parcel.readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<ErrorState?> {
            return arrayOfNulls(size)
        }
    }
}
