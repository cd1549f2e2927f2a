/*
 * Carries username, password and tenant as a Gson-mapped, Parcelable record and turns it into a
 * LoginModelRoomModel for storage.
 */
package it.calmerel.interventi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.calmerel.interventi.infrastructure.ITransformForStorage
import it.calmerel.interventi.models.room.LoginModelRoomModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginModel (

    @SerializedName("username" ) var username : String? = null,
    @SerializedName("password" ) var password : String? = null,
    @SerializedName("tenant"   ) var tenant   : String? = null

) : Parcelable, ITransformForStorage<LoginModelRoomModel> {

    override fun toRoomModel(): LoginModelRoomModel {
        // Passes 0 first, then the three fields in order, copied as they are, nulls included.
        return LoginModelRoomModel(0, username, password, tenant)
    }

    companion object
}
