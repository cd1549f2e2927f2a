/*
 * Holds the fields of a login response, mapped from JSON keys through Gson's SerializedName
 * annotations, and turns them into a storage model or passes them between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep exactly the same order: three
 * strings, a flag and the Conf, a flag with a count and the AziendaRif items, then five strings.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.LoginOutRoomModel
import kotlinx.parcelize.parcelableCreator

data class LoginOut(
    @SerializedName("tok")
    var tok: String? = null,
    @SerializedName("tccodice")
    var tccodice: String? = null,

    @SerializedName("tcdescri")
    var tcdescri: String? = null,

    @SerializedName("config")
    var config: Conf? = null,

    @SerializedName("aziende_coll")
    var aziendeColl: List<AziendaRif>? = null,

    @SerializedName("err_title")
    var errTitle: String? = null,

    @SerializedName("err_detail")
    var errDetail: String? = null,

    @SerializedName("err_status_code")
    var errStatusCode: String? = null,
    @SerializedName("tcsuper")
    var tcsuper: String? = null,

    @SerializedName("tenant")
    var tenant: String? = null


) : Parcelable,
    ITransformForStorage<LoginOutRoomModel> {
    override fun toRoomModel(): LoginOutRoomModel {
        // aziendeColl is not among the values passed, so the list does not reach the storage
        // model.
        return LoginOutRoomModel(0, tok, tccodice, tcdescri, config, errTitle, errDetail, errStatusCode, tcsuper, tenant)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(tok)
        parcel.writeString(tccodice)
        parcel.writeString(tcdescri)


        // Nullable members are preceded by a presence flag (0 = null, 1 = present)
        if(config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Conf writes itself here, and the reader rebuilds it through parcelableCreator<Conf>,
            // so Conf's own write and read must match.
            config!!.writeToParcel(parcel, flags)
        }

        if(aziendeColl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            // The count goes before the items so the reader knows how many to read. For two
            // entries the parcel gets 1, 2 and then both AziendaRif records.
            parcel.writeInt(aziendeColl?.count()!!)
            for (e in aziendeColl!!)
            {
                e.writeToParcel(parcel, flags)
            }
        }
        // These five strings follow the list and must be read back in this same order.
        parcel.writeString(errTitle)
        parcel.writeString(errDetail)
        parcel.writeString(errStatusCode)
        parcel.writeString(tcsuper)
        parcel.writeString(tenant)

        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginOut> = Creator()
    }

    class Creator : Parcelable.Creator<LoginOut> {
        override fun createFromParcel(parcel: Parcel): LoginOut {
            val tok = parcel.readString()
            val tccodice = parcel.readString()
            val tcdescri = parcel.readString()
            val configFlag = parcel.readInt()
            var conf : Conf? = null
            // Any nonzero flag means present. Only 0 gives null.
            if(configFlag != 0) {
                conf = parcelableCreator<Conf>().createFromParcel(parcel)
            }

            val aziendeCollFlag = parcel.readInt()
            var aziendeColl : ArrayList<AziendaRif>? = null
            // A list written as empty (flag 1, count 0) comes back as an empty ArrayList, not
            // null.
            if(aziendeCollFlag != 0) {

                aziendeColl = ArrayList<AziendaRif>()
                // The count is read once, when the range is built, before any item is read.
                for (i in 0 until parcel.readInt())
                {
                    aziendeColl.add(AziendaRif.CREATOR.createFromParcel(parcel))
                }
            }
            val errTitle = parcel.readString()
            val errDetail = parcel.readString()
            val errStatusCode = parcel.readString()
            var tcsuper = parcel.readString()
            var tenant = parcel.readString()
            return LoginOut(tok, tccodice, tcdescri, conf, aziendeColl, errTitle, errDetail, errStatusCode,
            tcsuper, tenant)
        }

        override fun newArray(size: Int): Array<LoginOut?> {
            return arrayOfNulls(size)
        }
    }


}
