/*
 * Groups three optional nested objects that Gson reads from the cli, comm and imp JSON keys. Each
 * one goes through a Parcel behind a presence flag, and the nested object's own parceling does the
 * rest. toRoomModel hands the same nested objects to AnagCommImpRoomModel, with 0 as the first
 * argument.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.AnagCommImpRoomModel
import kotlinx.parcelize.parcelableCreator

/**
 * Primary nested table model of the JSON Object, it contains only the relation objects
 *
 * @param cli AnagTable object
 * @param comm CommesseVTTable object
 * @param imp ImpiantoTable object
 */
data class AnagCommImp(
        @SerializedName("cli") var cli: AnagTable? = null,
        @SerializedName("comm") var comm: CommesseVTTable? = null,
        @SerializedName("imp") var imp: ImpiantoTable? = null
) : Parcelable, ITransformForStorage<AnagCommImpRoomModel> {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each field becomes an int flag, followed by the object only if it is present: with only
        // comm set, the parcel holds 0, 1, comm's fields, 0. Without the flag, the reader could
        // not tell a null apart from data.
        cli?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)
        comm?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)
        imp?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)
    }

    override fun toRoomModel(): AnagCommImpRoomModel = AnagCommImpRoomModel(0,
            cli = this.cli,
            comm = this.comm,
            imp = this.imp
    )

    class Creator : Parcelable.Creator<AnagCommImp> {
        override fun createFromParcel(parcel: Parcel): AnagCommImp {
            // Kotlin evaluates these named arguments in written order, so the flags are read as
            // cli, comm, imp, matching the write order. ImpiantoTable's creator comes from
            // kotlinx.parcelize instead of a CREATOR field.
            return AnagCommImp(
                    cli = if (parcel.readInt() == 0) null else AnagTable.CREATOR.createFromParcel(parcel),
                    comm = if (parcel.readInt() == 0) null else CommesseVTTable.CREATOR.createFromParcel(parcel),
                    imp = if (parcel.readInt() == 0) null else parcelableCreator<ImpiantoTable>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AnagCommImp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnagCommImp> = Creator()
    }
}
