/*
 * Declares the Room database at version 55 over nine entity tables and exposes them all through
 * one AppDao. Any change to an entity's columns requires raising the version number.
 */
package it.calmerel.interventi.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import it.calmerel.interventi.models.room.ChiamateOutRoomModel
import it.calmerel.interventi.models.room.ChiusureRoomModel
import it.calmerel.interventi.models.room.CommessaRoomModel
import it.calmerel.interventi.models.room.InputRoomModel
import it.calmerel.interventi.models.room.MagazziniRoomModel
import it.calmerel.interventi.models.room.ManprogOutRoomModel

@Database(
    version = 55,
    entities = [
        CodaRoom::class,
        MagazziniRoomModel::class,
        CommessaRoomModel::class,
        ChiamateOutRoomModel::class,
        ChiusureRoomModel::class,
        FirmaRoom::class,
        InputRoomModel::class,
        DomainRoom::class,
        ManprogOutRoomModel::class
    ]
)
/**
 * RoomConverters lets LocalDateTime be stored and used as a query parameter, as in getManutenzione.
 */
@TypeConverters(RoomConverters::class)

abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates this property's implementation, and every query listed in AppDao is reached
     * through it.
     */
    abstract val dao: AppDao
}
