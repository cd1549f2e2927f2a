/*
 * Keeps a login response as a Room table row and rebuilds the LoginOut API model from it, field by
 * field.
 */
package it.calmerel.interventi.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.calmerel.interventi.models.AziendaRif
import it.calmerel.interventi.models.Conf
import it.calmerel.interventi.models.LoginOut

@Entity
data class LoginOutRoomModel (
    @PrimaryKey var roomTableId: Int,
    var tok: String? = null,
    var tccodice: String? = null,
    var tcdescri: String? = null,
    var config: Conf? = null ,
    var errTitle: String? = null ,
    var errDetail: String? = null ,
    var errStatusCode: String? = null ,
    var tcsuper: String? = null ,
    var tenant: String? = null ,
    var aziendeColl: List<AziendaRif> ?= null
) {
    companion object {
    }

    fun toApiModel(): LoginOut {
        // Arguments are positional, so they follow LoginOut's constructor order rather than this
        // class's. That is why aziendeColl goes fifth.
        return LoginOut(
            this.tok,
            this.tccodice,
            this.tcdescri,
            this.config,
            this.aziendeColl,
            this.errTitle,
            this.errDetail,
            this.errStatusCode,
            this.tcsuper,
            this.tenant
        )
    }
}
