/*
 * Carries the lookup lists that the app receives as one JSON object: report causes, payment causes
 * and two ComboItem lists. The object moves between Android components as a Parcelable. Each list
 * is written as a presence flag, then a count, then each item's own parcel form. Because the items
 * carry no type marker, the Creator must read the four lists in this same order, each with the
 * matching item creator.
 */
package it.calmerel.interventi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.TabelleDominioRoomModel
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

data class TabelleDominio(
    @SerializedName("cau_rapp")
    var cauRapp: List<CausRapp>? = null,
    @SerializedName("cau_pag")
    var cauPag: List<Pagam>? = null,
    @SerializedName("statoImpianto")
    var statoImpianto: List<ComboItem>? = null,
    @SerializedName("esito")
    var esito: List<ComboItem>? = null,
):Parcelable, ITransformForStorage<TabelleDominioRoomModel> {
    override fun toRoomModel(): TabelleDominioRoomModel = TabelleDominioRoomModel(0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, an esito with two items writes 1, 2 and then the fields of both items back to
     * back. A null list writes only 0, and an empty list writes 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(cauRapp == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(cauRapp!!.size)
            // Items are written through their own writeToParcel rather than writeParcelable, so no
            // class name is stored and the reader chooses the item creator by position alone.
            for(item in cauRapp!!){
                item.writeToParcel(parcel,flags)
            }
        }
        if(cauPag == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(cauPag!!.size)
            for(item in cauPag!!){
                item.writeToParcel(parcel,flags)
            }
        }
        if(statoImpianto == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(statoImpianto!!.size)
            for(item in statoImpianto!!){
                item.writeToParcel(parcel,flags)
            }
        }
        if(esito == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(esito!!.size)
            for(item in esito!!){
                item.writeToParcel(parcel,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabelleDominio> = Creator()
    }

    class Creator : Parcelable.Creator<TabelleDominio> {
        /**
         * Constructor arguments are evaluated top to bottom, so each list's flag, count and items
         * are consumed before the next list's flag is read.
         */
        override fun createFromParcel(parcel: Parcel): TabelleDominio = TabelleDominio(
            if(parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
                ArrayList<CausRapp>(size).also { list ->
                    repeat(size){
                        list.add(CausRapp.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if(parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
                ArrayList<Pagam>(size).also { list ->
                    repeat(size){
                        // Pagam's creator is not referenced directly here; instead
                        // parcelableCreator from kotlinx.parcelize obtains the creator for the
                        // reified type.
                        list.add(parcelableCreator<Pagam>().createFromParcel(parcel))
                    }
                }
            },
            if(parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
                ArrayList<ComboItem>(size).also { list ->
                    repeat(size){
                        // statoImpianto and esito share the ComboItem creator, so only their
                        // position in the parcel tells them apart.
                        list.add(ComboItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if(parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
                ArrayList<ComboItem>(size).also { list ->
                    repeat(size){
                        list.add(ComboItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<TabelleDominio?> = arrayOfNulls(size)
    }
}
