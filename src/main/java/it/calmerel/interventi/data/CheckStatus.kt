/*
 * Makes a titled check state parcelable. writeToParcel writes the title, checked and required in
 * that order, storing each boolean as an int, and Creator reads them back in the same order.
 */
package it.calmerel.interventi.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class CheckStatus(
    var title: CharSequence,
    var checked: Boolean,
    var required: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // TextUtils writes the CharSequence together with its styling spans rather than as a plain
        // string.
        TextUtils.writeToParcel(title, dest, flags)
        dest.writeInt(if (checked) TRUE else FALSE)
        dest.writeInt(if (required) TRUE else FALSE)
    }

    class Creator : Parcelable.Creator<CheckStatus> {
        /**
         * Reads must follow the write order. Any nonzero int reads back as true, so 1 gives true
         * and 0 gives false.
         */
        override fun createFromParcel(source: Parcel): CheckStatus = CheckStatus(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            source.readInt() != FALSE,
            source.readInt() != FALSE
        )

        override fun newArray(size: Int): Array<CheckStatus?> = arrayOfNulls(size)
    }

    companion object {
        private const val FALSE = 0
        private const val TRUE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<CheckStatus> = Creator()
    }
}
