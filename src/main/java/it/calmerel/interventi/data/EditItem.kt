/*
 * Carries a UiDataModel, an Input, an optional svg string and an optional list of CompoImpia
 * through a Parcel. writeToParcel and CREATOR.createFromParcel have to handle the fields in the
 * same order, or every later read lands on the wrong bytes.
 */
package it.calmerel.interventi.data

import android.os.Parcel
import android.os.Parcelable
import it.calmerel.interventi.models.CompoImpia
import it.calmerel.interventi.models.Input
import kotlinx.parcelize.parcelableCreator

data class EditItem(
    var data: UiDataModel,
    var input: Input,
    var svg: String? = null,
    var componenti: MutableList<CompoImpia>? = null
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        data.writeToParcel(p, flags)
        input.writeToParcel(p, flags)
        p.writeString(svg)
        // A leading 1 or 0 marks whether the list exists. This lets a null list (just 0) be told
        // apart from an empty one (1, then size 0) when it is read back.
        componenti?.let {
            p.writeInt(1)
            p.writeInt(componenti!!.size)
            componenti!!.forEach {
                it.writeToParcel(p, flags)
            }
        } ?: run {
            p.writeInt(0)
        }

    }


    companion object CREATOR : Parcelable.Creator<EditItem> {
        override fun createFromParcel(parcel: Parcel): EditItem {
            // Reads follow the exact order writeToParcel used: model, input, svg, then the list
            // flag, size and items.
            val _model = parcelableCreator<UiDataModel>().createFromParcel(parcel)
            val _input = parcelableCreator<Input>().createFromParcel(parcel)
            val _svg = parcel.readString()
            var _componentes:MutableList<CompoImpia>? = null
            if (parcel.readInt()!=0) {
                _componentes = mutableListOf<CompoImpia>().apply {
                    val _size = parcel.readInt()
                    repeat(_size) {
                        add(CompoImpia.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return EditItem(_model, _input, _svg,_componentes)
        }

        override fun newArray(size: Int): Array<EditItem?> {
            return arrayOfNulls<EditItem?>(size)
        }
    }

}
