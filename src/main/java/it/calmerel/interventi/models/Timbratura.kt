/*
 * Holds one Timbratura record, maps it to JSON keys through Gson's SerializedName annotations and
 * converts it to a TimbraturaRoomModel for storage. It can also travel between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel write and read the fields in one
 * fixed order with the same null flags, so a change to one must be made in the other.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.TimbraturaRoomModel
import java.time.LocalDateTime

/**
 * Every property is nullable and defaults to null, so Gson can leave out any key. The no-argument
 * constructor builds a record with all fields empty.
 */
data class Timbratura(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("data_timbratura")
    var dataTimbratura: LocalDateTime? = null,
    @SerializedName("ora_ini")
    var oraIni: Int? = null,
    @SerializedName("min_ini")
    var minIni: Int? = null,
    @SerializedName("ora_fin")
    var oraFin: Int? = null,
    @SerializedName("min_fin")
    var minFin: Int? = null,
    @SerializedName("commessa")
    var commessa: String? = null,
    @SerializedName("ore_viaggio")
    var oreViaggio: Double? = null,
    @SerializedName("tot_ore")
    var totOre: Double? = null,
    @SerializedName("giorno")
    var giorno: Int? = null,
    @SerializedName("azienda")
    var azienda: String? = null,
    @SerializedName("tecnico")
    var tecnico: String? = null,
    @SerializedName("cpccchk")
    var cpccchk: String? = null,
    @SerializedName("note")
    var note: String? = null
) : Parcelable, ITransformForStorage<TimbraturaRoomModel> {
    /**
     * Passes a constant 0 first, then every property in declaration order. Each Room model built
     * here therefore starts with that same first value, whatever the id is.
     */
    override fun toRoomModel(): TimbraturaRoomModel {
        return TimbraturaRoomModel(
            0,
            this.id,
            this.dataTimbratura,
            this.oraIni,
            this.minIni,
            this.oraFin,
            this.minFin,
            this.commessa,
            this.oreViaggio,
            this.totOre,
            this.giorno,
            this.azienda,
            this.tecnico,
            this.cpccchk,
            this.note
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timbratura> = Creator()
    }

    class Creator : Parcelable.Creator<Timbratura> {
        /**
         * Reads values in exactly the order writeToParcel writes them. Each nullable Int or Double
         * comes after a flag Int: 0 means null and nothing more follows. For example, id = 5
         * arrives as 1 then 5, while a null id arrives as a single 0.
         */
        override fun createFromParcel(parcel: Parcel) = Timbratura(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readSerializable() as LocalDateTime?,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of nulls that the Parcelable mechanism fills in.
         */
        override fun newArray(size: Int): Array<Timbratura?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order and the flag ints here define the parcel layout. Any reorder, or any added
     * property, must match createFromParcel, or every value after the change is read from the
     * wrong place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        // Parcel has no date type, so the LocalDateTime goes through Java serialization. Unlike
        // the numbers, it needs no null flag.
        dest.writeSerializable(dataTimbratura)
        if (oraIni == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oraIni!!)
        }
        if (minIni == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minIni!!)
        }
        if (oraFin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oraFin!!)
        }
        if (minFin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minFin!!)
        }
        // writeString accepts null and readString returns it, so the String fields need no flag.
        dest.writeString(commessa)
        if (oreViaggio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(oreViaggio!!)
        }
        if (totOre == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totOre!!)
        }
        if (giorno == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giorno!!)
        }
        dest.writeString(azienda)
        dest.writeString(tecnico)
        dest.writeString(cpccchk)
        dest.writeString(note)
    }

}
