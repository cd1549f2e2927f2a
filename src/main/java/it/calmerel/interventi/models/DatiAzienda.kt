/*
 * Holds the company and technician data, including an optional logo kept as raw bytes. It is read
 * from JSON through Gson, passed between Android components as a Parcelable, and converted for
 * Room storage by toRoomModel. This class has no Parcel constructor; instead, CREATOR reads the
 * fields back directly. It must read them in the same order that writeToParcel writes them.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.DatiAziendaRoomModel

/**
 * Questo modello contiene i dati dell'azienda e del tecnico
 */
data class DatiAzienda(
    @SerializedName("azienda")
    var azienda: String? = null,
    @SerializedName("tecnico")
    var tecnico: String? = null,
    @SerializedName("ragsoc")
    var ragsoc: String? = null,
    @SerializedName("url_logo")
    var urlLogo: String? = null,
    @SerializedName("logo")
    var logo: ByteArray? = null,
    @SerializedName("testo_buono")
    var testoBuono: String? = null,
) : Parcelable, ITransformForStorage<DatiAziendaRoomModel> {

    override fun toRoomModel(): DatiAziendaRoomModel {
        return DatiAziendaRoomModel(0,
            azienda = azienda,
            tecnico = tecnico,
            ragsoc = ragsoc,
            urlLogo = urlLogo,
            logo = logo,
            testoBuono = testoBuono,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order defines the Parcel layout and must stay in step with createFromParcel. A null
     * logo is written as a negative length marker, which createByteArray turns back into null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(azienda)
        dest.writeString(tecnico)
        dest.writeString(ragsoc)
        dest.writeString(urlLogo)
        dest.writeByteArray(logo)
        dest.writeString(testoBuono)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DatiAzienda> =
            object : Parcelable.Creator<DatiAzienda> {

                // The named arguments are still evaluated top to bottom, so they must follow the
                // write order. Moving one line would shift every value after it, for example
                // putting the logo bytes where a string is expected.
                override fun createFromParcel(source: Parcel): DatiAzienda {
                    return DatiAzienda(
                        azienda = source.readString(),
                        tecnico = source.readString(),
                        ragsoc = source.readString(),
                        urlLogo = source.readString(),
                        logo = source.createByteArray(),
                        testoBuono = source.readString(),
                    )
                }

                // Android calls this when it needs an array of this type, for example when
                // unparcelling a list; every slot starts out as null.
                override fun newArray(size: Int): Array<DatiAzienda?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
