/*
 * Carries eleven nullable string fields plus a table id and rebuilds an Anag from them.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.Anag

data class AnagRoomModel(
    var roomTableId: Int,
    var antipcon:String? = null,
    var ancodice:String? = null,
    var anEmail:String? = null,
    var ancodfis:String? = null,
    var anpariva:String? = null,
    var anindiri:String? = null,
    var antelefo:String? = null,
    var annumcel:String? = null,
    var anEmpec:String? = null,
    var andescri:String? = null,
    var annumlis:String? = null
) {
    /**
     * Passes the fields positionally in declaration order and omits roomTableId; since all are
     * String?, a misordered argument would still compile, so the order must match Anag's
     * constructor.
     */
    fun toApiModel():Anag
    {
        return Anag(
            this.antipcon,
            this.ancodice,
            this.anEmail,
            this.ancodfis,
            this.anpariva,
            this.anindiri,
            this.antelefo,
            this.annumcel,
            this.anEmpec,
            this.andescri,
            this.annumlis)
    }

    companion object
}
