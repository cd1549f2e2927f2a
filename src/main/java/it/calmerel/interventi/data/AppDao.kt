/*
 * Declares the Room data-access methods for the local tables. The suspend queries return one-time
 * snapshots, while the observe methods return Flows that Room re-emits whenever the queried table
 * changes. Writes follow three conflict styles: inserts marked REPLACE overwrite a row with the
 * same primary key, plain @Insert methods fail on one, and @Update and @Delete act only on rows
 * matched by primary key. The clean methods empty whole tables without reading them first.
 */
package it.calmerel.interventi.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import it.calmerel.interventi.models.room.ChiamateOutRoomModel
import it.calmerel.interventi.models.room.ChiusureRoomModel
import it.calmerel.interventi.models.room.CommessaRoomModel
import it.calmerel.interventi.models.room.InputRoomModel
import it.calmerel.interventi.models.room.MagazziniRoomModel
import it.calmerel.interventi.models.room.ManprogOutRoomModel
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AppDao {

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite yields.
     */
    @Query("SELECT coda_room.* FROM coda_room")
    abstract suspend fun getCode(): List<CodaRoom>

    @Query("SELECT coda_room.* FROM coda_room")
    abstract fun observeCoda(): Flow<List<CodaRoom>>

    /**
     * Sorted by mgdesmag in SQLite's default ascending order.
     */
    @Query("SELECT Magazzini.* FROM Magazzini ORDER BY mgdesmag")
    abstract suspend fun getMaga(): List<MagazziniRoomModel>

    /**
     * count(*) yields 0 on an empty table, never null, so the Int result is always defined. The
     * same holds for getChiusureCount and getDomainCount.
     */
    @Query("SELECT count(*) FROM Magazzini")
    abstract suspend fun getMagCount(): Int

    /**
     * REPLACE removes any existing row with the same primary key before inserting, so saving the
     * same warehouses twice does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMaga(vararg item: MagazziniRoomModel)

    @Query("SELECT Commessa.* FROM Commessa")
    abstract suspend fun getCommesse(): List<CommessaRoomModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCommessa(vararg item: CommessaRoomModel)

    /**
     * This is the list form of insertCommessa with the same REPLACE rule, for saving many rows in
     * one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCommesse(item: List<CommessaRoomModel>)

    /**
     * Finds the row by primary key. If none exists, nothing is written and no row is added.
     */
    @Update
    abstract suspend fun updateCommessa(item: CommessaRoomModel)

    @Delete
    abstract suspend fun deleteCommesse(vararg item: CommessaRoomModel)

    /**
     * Rows with NULL chstato are excluded too, because NULL <> 'C' is not true in SQL.
     */
    @Query("SELECT ChiamateOut.* FROM ChiamateOut WHERE chstato <> 'C'")
    abstract suspend fun getChiamate(): List<ChiamateOutRoomModel>

    @Query("SELECT ChiamateOut.* FROM ChiamateOut WHERE chstato <> 'C'")
    abstract fun observeChiamate(): Flow<List<ChiamateOutRoomModel>>

    /**
     * The non-null return type assumes a row with this chserial exists. Unlike getChiamate, this
     * query applies no chstato filter.
     */
    @Query("SELECT ChiamateOut.* FROM ChiamateOut WHERE chserial = :seriale")
    abstract suspend fun getChiamata(seriale: String): ChiamateOutRoomModel

    /**
     * No chstato filter applies here, so rows with chstato 'C' are included.
     * observeChiamateImpianto matches the same way.
     */
    @Query("SELECT ChiamateOut.* FROM ChiamateOut WHERE chcodimp = :chcodimp")
    abstract suspend fun getChiamateImpianto(chcodimp: String): List<ChiamateOutRoomModel>

    @Query("SELECT ChiamateOut.* FROM ChiamateOut WHERE chcodimp = :chcodimp")
    abstract fun observeChiamateImpianto(chcodimp: String): Flow<List<ChiamateOutRoomModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertChiamate(vararg chiamate: ChiamateOutRoomModel)

    @Update
    abstract suspend fun updateChiamata(item: ChiamateOutRoomModel)

    @Delete
    abstract suspend fun deleteChiamate(vararg chiamate: ChiamateOutRoomModel)

    @Query("SELECT chiusure.* FROM chiusure")
    abstract suspend fun getChiusure(): List<ChiusureRoomModel>

    /**
     * If several rows share cccodice, Room returns the first one it reads.
     */
    @Query("SELECT chiusure.* FROM chiusure WHERE cccodice = :cccodice")
    abstract suspend fun getChiusure(cccodice: String): ChiusureRoomModel

    @Query("SELECT count(*) FROM chiusure")
    abstract suspend fun getChiusureCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertChiusure(vararg item: ChiusureRoomModel)

    @Update
    abstract suspend fun updateChiusure(item: ChiusureRoomModel)

    @Delete
    abstract suspend fun deleteChiusure(vararg item: ChiusureRoomModel)

    @Insert
    abstract suspend fun upsertFirma(firma: Array<FirmaRoom>)

    @Query("SELECT firma_room.* FROM firma_room WHERE seriale = :seriale")
    abstract suspend fun getFirma(seriale: String): FirmaRoom

    @Insert
    abstract suspend fun upsertInput(vararg item: InputRoomModel)

    @Query("SELECT Input.* FROM Input")
    abstract suspend fun getInput(): List<InputRoomModel>

    /**
     * Returns a single row; if several share serialeChiamata, Room keeps the first.
     */
    @Query("SELECT Input.* FROM Input WHERE serialeChiamata = :serialeChiamata")
    abstract suspend fun getInput(serialeChiamata: String): InputRoomModel

    @Delete
    abstract suspend fun deleteInput(vararg item: InputRoomModel)

    @Insert
    abstract suspend fun upsertCoda(item: CodaRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDomain(vararg item: DomainRoom)

    /**
     * Returns an empty list, not null, when no row has this tipo.
     */
    @Query("SELECT domain.* FROM domain WHERE tipo = :tipo")
    abstract suspend fun getDomain(tipo: String): List<DomainRoom>

    @Query("SELECT count(*) FROM domain")
    abstract suspend fun getDomainCount(): Int

    @Query("SELECT ManprogOut.* FROM ManprogOut")
    abstract suspend fun getManutenzioni(): List<ManprogOutRoomModel>

    @Query("SELECT ManprogOut.* FROM ManprogOut")
    abstract fun observeManutenzioni(): Flow<List<ManprogOutRoomModel>>

    /**
     * Unfiltered apart from ctcodimp; the Flow version below re-emits on every ManprogOut change.
     */
    @Query("SELECT ManprogOut.* FROM ManprogOut WHERE ctcodimp = :ctcodimp")
    abstract suspend fun getManutenzioniImpianto(ctcodimp: String): List<ManprogOutRoomModel>

    @Query("SELECT ManprogOut.* FROM ManprogOut WHERE ctcodimp = :ctcodimp")
    abstract fun observeManutenzioniImpianto(ctcodimp: String): Flow<List<ManprogOutRoomModel>>

    /**
     * ctdatpro is matched through RoomConverters, so the stored value must equal the converted
     * timestamp exactly. Returns null when no row matches.
     */
    @Query("SELECT ManprogOut.* FROM ManprogOut WHERE ctcodint = :codice AND ctcodazi = :tipo AND ctcodimp = :impianto AND ctdatpro = :data")
    abstract suspend fun getManutenzione(
        codice: String,
        tipo: String,
        impianto: String,
        data: LocalDateTime
    ): ManprogOutRoomModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertManutenzione(vararg args: ManprogOutRoomModel)

    @Update
    abstract suspend fun updateManutenzione(item: ManprogOutRoomModel)

    /**
     * Rows are matched by primary key, and entities not stored are skipped without error.
     */
    @Delete
    abstract suspend fun deleteManutenzione(vararg item: ManprogOutRoomModel)

    @Delete
    abstract suspend fun deleteCoda(vararg item: CodaRoom)

    /**
     * Deletes every row, including those with chstato 'C' that getChiamate hides.
     */
    @Query("DELETE FROM ChiamateOut")
    abstract suspend fun cleanChiamate()

    /**
     * Removes every chiusure row unconditionally, with no primary-key matching.
     */
    @Query("DELETE FROM chiusure")
    abstract suspend fun cleanChiusure()

    @Query("DELETE FROM Input")
    abstract suspend fun cleanInput()
}
