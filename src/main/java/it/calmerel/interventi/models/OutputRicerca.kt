/*
 * Holds one search result as a Gson-mapped data class, whose nullable fields can also carry an
 * error title, detail and status code, and converts it into two other forms. toRoomModel copies
 * the fields into an OutputRicercaRoomModel for storage. writeToParcel and
 * Creator.createFromParcel flatten the object into a Parcel and rebuild it from one. These two
 * methods share no state but rely on the same field order: each value is read back in the position
 * it was written, so adding, removing or reordering a field must be done in both methods.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.OutputRicercaRoomModel
import java.time.LocalDateTime

data class OutputRicerca(
    @SerializedName("codice_commessa")
    var codiceCommessa: String? = null,
    @SerializedName("desc_commessa")
    var descCommessa: String? = null,
    @SerializedName("dt_fine_validita")
    var dtFineValidita: LocalDateTime? = null,
    @SerializedName("tipo_cliente_comm")
    var tipoClienteComm: String? = null,
    @SerializedName("cliente_comm")
    var clienteComm: String? = null,
    @SerializedName("desc_cliente_comm")
    var descClienteComm: String? = null,
    @SerializedName("codice_impianto")
    var codiceImpianto: String? = null,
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
    @SerializedName("localita_impianto")
    var localitaImpianto: String? = null,
    @SerializedName("cap_impianto")
    var capImpianto: String? = null,
    @SerializedName("provincia_impianto")
    var provinciaImpianto: String? = null,
    @SerializedName("descrizione_impianto")
    var descrizioneImpianto: String? = null,
    @SerializedName("itemList")
    var itemList: String? = null,
    @SerializedName("err_title")
    var errTitle: String? = null,
    @SerializedName("err_detail")
    var errDetail: String? = null,
    @SerializedName("err_status_code")
    var errStatusCode: String? = null): Parcelable,
    ITransformForStorage<OutputRicercaRoomModel> {

    // Passes a leading 0 and then every field in declaration order; the arguments are positional,
    // so they must follow the parameter order of OutputRicercaRoomModel's constructor.
    override fun toRoomModel(): OutputRicercaRoomModel {
        return OutputRicercaRoomModel(
            0,
            codiceCommessa,
            descCommessa,
            dtFineValidita,
            tipoClienteComm,
            clienteComm,
            descClienteComm,
            codiceImpianto,
            imindiri1,
            imindiri2,
            imindiri3,
            imindiri4,
            imindiri5,
            localitaImpianto,
            capImpianto,
            provinciaImpianto,
            descrizioneImpianto,
            itemList,
            errTitle,
            errDetail,
            errStatusCode
        )
    }

    // Writes one entry per field in declaration order, which createFromParcel mirrors read for
    // read; flags is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codiceCommessa)
        parcel.writeString(descCommessa)
        // LocalDateTime is Serializable, so the timestamp travels as a serialized object; a null
        // value is written as well and reads back as null.
        parcel.writeSerializable(dtFineValidita)
        parcel.writeString(tipoClienteComm)
        parcel.writeString(clienteComm)
        parcel.writeString(descClienteComm)
        parcel.writeString(codiceImpianto)
        parcel.writeString(imindiri1)
        parcel.writeString(imindiri2)
        // Nullable Int: a presence flag, followed by the value when present
        val imindiri3 = this.imindiri3
        if (imindiri3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imindiri3)
        }
        parcel.writeString(imindiri4)
        parcel.writeString(imindiri5)
        parcel.writeString(localitaImpianto)
        parcel.writeString(capImpianto)
        parcel.writeString(provinciaImpianto)
        parcel.writeString(descrizioneImpianto)
        parcel.writeString(itemList)
        parcel.writeString(errTitle)
        parcel.writeString(errDetail)
        parcel.writeString(errStatusCode)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutputRicerca> = Creator()
    }

    class Creator : Parcelable.Creator<OutputRicerca> {
        override fun createFromParcel(parcel: Parcel): OutputRicerca {
            return OutputRicerca(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<OutputRicerca?> {
            return arrayOfNulls(size)
        }
    }
}
