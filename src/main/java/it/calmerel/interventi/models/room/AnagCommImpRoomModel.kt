/*
 * Holds three nullable table objects with a table id and turns them back into an AnagCommImp.
 */
package it.calmerel.interventi.models.room

import it.calmerel.interventi.models.AnagCommImp
import it.calmerel.interventi.models.AnagTable
import it.calmerel.interventi.models.CommesseVTTable
import it.calmerel.interventi.models.ImpiantoTable

data class AnagCommImpRoomModel(
    var roomTableId: Int,
    var cli: AnagTable? = null,
    var comm: CommesseVTTable? = null,
    var imp: ImpiantoTable? =null
) {
    /**
     * roomTableId is dropped; cli, comm and imp pass through unchanged, nulls included.
     */
    fun toApiModel(): AnagCommImp {
        return AnagCommImp(
            this.cli,
            this.comm,
            this.imp)
    }

    companion object
}
