/*
 * Holds a login row under roomTableId; toApiModel builds a LoginModel from username, password and
 * tenant, nulls included, leaving the id out.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.LoginModel

data class LoginModelRoomModel(
    var roomTableId: Int,
    var username: String? = null,
    var password: String? = null,
    var tenant: String? = null
) {
    fun toApiModel(): LoginModel {
        return LoginModel(username = username, password = password, tenant = tenant)
    }

    companion object {}
}
