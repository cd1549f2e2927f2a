/*
 * Connects the AppDatabase schema to SQLite through Room. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates nine tables at schema version 55, drops them for destructive migration,
 * and checks each table's real shape against an expected column map after creation or migration.
 * On every open the delegate stores the connection, starts the invalidation tracker over the same
 * nine tables and then runs the builder's callbacks. clearAllTables empties every table in one
 * transaction and then compacts the file, and getDao lazily builds one AppDao_Impl that all
 * callers share. A table change must be repeated in createAllTables, dropAllTables,
 * onValidateSchema, the tracker list and clearAllTables, or validation or change notification
 * breaks.
 */
package it.calmerel.interventi.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that Room's builder finds by adding _Impl to AppDatabase's class name, so
 * renaming either class stops the database from being built. It uses the superclass fields
 * mCallbacks and mDatabase and its transaction helpers directly. The suppressed warnings cover the
 * raw generic casts and the deprecated Room APIs it calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until the first getDao call. It is volatile so that a thread reading it
  // without the lock in getDao sees either null or a fully built instance, never a partly
  // constructed one.
  private volatile AppDao _appDao;

  // Called once by RoomDatabase during initialisation with the builder's configuration. The helper
  // it returns opens the file lazily. On first access, the RoomOpenHelper callback built here
  // decides whether to create the schema, migrate it or just check its identity hash.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 55 passed to the delegate is the schema version. A file stored at a lower version, for
    // example 54, is upgraded through the builder's Migration objects that chain from 54 to 55. If
    // no chain matches and destructive fallback is enabled, RoomOpenHelper calls dropAllTables and
    // then createAllTables, and all rows are lost.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(55) {
      // Runs inside the helper's create transaction for a file with no schema yet, and again right
      // after dropAllTables during destructive migration. IF NOT EXISTS keeps a repeated call from
      // failing on a table that is already there. Each table gets an AUTOINCREMENT integer key
      // named roomTableId, except coda_room, whose key is named id.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The names and declared types here must match the ChiamateOut entries in onValidateSchema
        // exactly: 67 columns, roomTableId included. A column added here but not there, or given
        // another type, makes validation fail after the next create or migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChiamateOut` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chcodazi` TEXT, `chserial` TEXT, `chstato` TEXT, `chtchiam` TEXT, `chdtapp` TEXT, `choraaPI` INTEGER, `chminapi` INTEGER, `chnote` TEXT, `chcodimp` TEXT, `csdescr` TEXT, `antelefo` TEXT, `andescri` TEXT, `imindiri1` TEXT, `imindiri2` TEXT, `imindiri3` INTEGER, `imindiri4` TEXT, `imindiri5` TEXT, `imlocali` TEXT, `imcodcap` TEXT, `imcomune` TEXT, `improvin` TEXT, `imcodnaz` TEXT, `immatric` TEXT, `imnumimp` TEXT, `imubicaz` TEXT, `tcdescri` TEXT, `tccodice` TEXT, `serRappIc` TEXT, `tipoRappIc` TEXT, `ic` TEXT, `serRappRif` TEXT, `tipoRappRif` TEXT, `rif` TEXT, `serRappChiu` TEXT, `tipoRappChiu` TEXT, `serBuonoChiu` TEXT, `errTitle` TEXT, `errDetail` TEXT, `errStatusCode` TEXT, `chcodese` TEXT, `chtipo` TEXT, `chnumero` REAL, `chdata` TEXT, `chora` INTEGER, `chmin` INTEGER, `chopass` INTEGER, `chopchi` INTEGER, `chaziimp` TEXT, `choraapf` INTEGER, `chminapf` INTEGER, `chrifer` TEXT, `chtelef` TEXT, `chcodseg` TEXT, `altri` TEXT, `ancodice` TEXT, `chiamata` REAL, `speViaggio` REAL, `costoOrdinario` REAL, `costoNotturno` REAL, `costoStraordinario` REAL, `costoFestivo` REAL, `imazirif` TEXT, `imrefref` TEXT, `indirizzoStampa` TEXT, `impiantoList` TEXT, `riferimentoImpianto` TEXT)");
        // Nine columns; the expected map for Chiusure in onValidateSchema lists the same nine.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chiusure` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tipologieMan` TEXT, `cccodice` TEXT, `ccdescr` TEXT, `ccrapabi` INTEGER, `ccrapobb` INTEGER, `ccchiint` TEXT, `cccodazi` TEXT, `ccdessup` TEXT)");
        // Input is the widest table at 72 columns, with ten numbered closure-code columns and ten
        // numbered photo columns. Each one must also appear in the Input column map used for
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Input` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serialeRapportino` TEXT, `tipoRapportino` TEXT, `aziendaImpianto` TEXT, `codiceImpianto` TEXT, `aziendaChiamata` TEXT, `serialeChiamata` TEXT, `serialeCommessa` TEXT, `dataRapportino` TEXT, `oraIniRapportino` TEXT, `minIniRapportino` TEXT, `oraFinRapportino` TEXT, `minFinRapportino` TEXT, `codiceChiusura1` TEXT, `codiceChiusura2` TEXT, `codiceChiusura3` TEXT, `codiceChiusura4` TEXT, `codiceChiusura5` TEXT, `codiceChiusura6` TEXT, `codiceChiusura7` TEXT, `codiceChiusura8` TEXT, `codiceChiusura9` TEXT, `codiceChiusura10` TEXT, `descrizioneIntervento` TEXT, `statoFinale` TEXT, `generato` TEXT, `aziendaTecnico` TEXT, `codiceTecnico` TEXT, `rifiutata` TEXT, `firma` TEXT, `incarico` TEXT, `dataValidita` TEXT, `immagine` TEXT, `serBuono` TEXT, `codiceIntervento` TEXT, `dataEffettiva` TEXT, `picodazi` TEXT, `pimpianto` TEXT, `picodint` TEXT, `picodtec` TEXT, `pidatman` TEXT, `pizona` TEXT, `pichkpre` TEXT, `difettiRiscontrati` TEXT, `lavoroEseguito` TEXT, `esitoIntervento` TEXT, `noteIntervento` TEXT, `noteEsito` TEXT, `nuovoContratto` TEXT, `oreLavoro` INTEGER, `causale` TEXT, `materiale` REAL, `dirittoChiamata` REAL, `manodopera` REAL, `speseViaggio` REAL, `pagamento` TEXT, `anticipo` REAL, `totale` REAL, `notePagamento` TEXT, `tipoIntervento` TEXT, `rafoto1` TEXT, `rafoto2` TEXT, `rafoto3` TEXT, `rafoto4` TEXT, `rafoto5` TEXT, `rafoto6` TEXT, `rafoto7` TEXT, `rafoto8` TEXT, `rafoto9` TEXT, `rafoto10` TEXT, `compoAdd` TEXT, `compoDel` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Magazzini` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mgcodmag` TEXT, `mgdesmag` TEXT)");
        // ManprogOut repeats many ChiamateOut column names, such as the address, cost and error
        // columns. Each table is created and validated separately, so changing one table's columns
        // leaves the other untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ManprogOut` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ctcodint` TEXT, `ctdatpro` TEXT, `ctdesint` TEXT, `imindiri1` TEXT, `imindiri2` TEXT, `imindiri3` INTEGER, `imindiri4` TEXT, `imindiri5` TEXT, `imlocali` TEXT, `imcodcap` TEXT, `imcomune` TEXT, `improvin` TEXT, `immatric` TEXT, `imnumimp` TEXT, `imubicaz` TEXT, `ctcodazi` TEXT, `ctcodimp` TEXT, `tcdescri` TEXT, `tccodice` TEXT, `serialeRapportino` TEXT, `serBuono` TEXT, `generato` TEXT, `pimpianto` TEXT, `picodint` TEXT, `pidatman` TEXT, `errTitle` TEXT, `errDetail` TEXT, `errStatusCode` TEXT, `telefono1` TEXT, `telefono2` TEXT, `cliente` TEXT, `chiamata` REAL, `speViaggio` REAL, `costoOrdinario` REAL, `costoNotturno` REAL, `costoStraordinario` REAL, `costoFestivo` REAL, `altri` TEXT, `imazirif` TEXT, `imzonman` TEXT, `imrefref` TEXT, `indirizzoStampa` TEXT, `impiantoList` TEXT, `riferimentoImpianto` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Commessa` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `laserial` TEXT, `lacodcom` TEXT, `ladeslav` TEXT, `ladatchi` TEXT, `latipcli` TEXT, `lacodcli` TEXT, `andescri` TEXT, `imcodimp` TEXT, `imindiri1` TEXT, `imindiri2` TEXT, `imindiri3` INTEGER, `imindiri4` TEXT, `imindiri5` TEXT, `imlocali` TEXT, `imcodcap` TEXT, `improvin` TEXT)");
        // coda_room, firma_room and domain are the tables with NOT NULL data columns. Inserting a
        // row with a null cosa or body here fails with a constraint error instead of storing null,
        // and the validation flags for these columns must stay true to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coda_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cosa` INTEGER NOT NULL, `body` TEXT NOT NULL, `server_error` TEXT, `chiamate` TEXT, `manprog` TEXT, `timbratura` TEXT)");
        // seriale and svg are both required. The expected map for firma_room marks both as not
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `firma_room` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriale` TEXT NOT NULL, `svg` TEXT NOT NULL)");
        // tipo, chiave and valore are required, while flag1 may hold null. The validation map
        // repeats exactly this split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `domain` (`roomTableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tipo` TEXT NOT NULL, `chiave` TEXT NOT NULL, `valore` TEXT NOT NULL, `flag1` INTEGER)");
        // room_master_table holds one row recording which schema the file was built with. Room
        // reads that row on every open and compares it with the identity hash the delegate was
        // built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row instead of adding another, which also covers
        // the pass after dropAllTables, since that method leaves room_master_table in place. The
        // hash written here must equal the first hash given to RoomOpenHelper below. Otherwise
        // every later open reports that the data integrity cannot be verified and throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6e02a8df99e201bc9c1e01b1dcd43b2')");
      }

      // Used only for destructive migration. It drops all nine entity tables and then tells each
      // registered callback, after which RoomOpenHelper rebuilds empty tables through
      // createAllTables. room_master_table is not dropped; createAllTables replaces its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order of the drops does not matter, because none of the tables declares a foreign
        // key on another.
        _db.execSQL("DROP TABLE IF EXISTS `ChiamateOut`");
        _db.execSQL("DROP TABLE IF EXISTS `Chiusure`");
        _db.execSQL("DROP TABLE IF EXISTS `Input`");
        _db.execSQL("DROP TABLE IF EXISTS `Magazzini`");
        _db.execSQL("DROP TABLE IF EXISTS `ManprogOut`");
        _db.execSQL("DROP TABLE IF EXISTS `Commessa`");
        _db.execSQL("DROP TABLE IF EXISTS `coda_room`");
        _db.execSQL("DROP TABLE IF EXISTS `firma_room`");
        _db.execSQL("DROP TABLE IF EXISTS `domain`");
        // mCallbacks is the list of RoomDatabase.Callback objects added on the builder and stays
        // null when none were added. Its size is read once before the loop, so the list must not
        // be changed while the callbacks run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. Callbacks can therefore insert seed rows into
      // tables that already exist, and they run inside the same create transaction.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration and its validation have finished. It is
      // the last step before the database is handed to callers.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that RoomDatabase treats itself as open with this connection before the
        // tracker is set up and before any callback code touches the database.
        mDatabase = _db;
        // Sets up change tracking on this connection for the nine tables listed in
        // createInvalidationTracker. Without this step, observable queries over those tables would
        // not refresh after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks see a connection whose schema has already been checked and whose tracker
            // is ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before the builder's migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops every trigger whose name marks it as a Room FTS content-sync trigger, so
        // migrations can alter tables without them firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after createAllTables and after migrations, and checks the file table by table in the
      // same order the tables are created. For each table it builds the expected TableInfo from a
      // column map and empty foreign-key and index sets, reads the actual table, and returns a
      // failing result at the first difference. RoomOpenHelper turns a failing result into an
      // IllegalStateException, so the app never runs against a schema that differs from its
      // entities.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 67 equals the number of put calls that follow: roomTableId plus
        // 66 data columns, one for each column in the ChiamateOut CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChiamateOut = new HashMap<String, TableInfo.Column>(67);
        // The Column arguments are name, declared type, not-null flag, primary key position,
        // default value and origin. roomTableId is the only not-null column in this table and
        // takes key position 1. Every other column uses position 0, meaning it is not part of the
        // key, and no column has a default.
        _columnsChiamateOut.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chcodazi", new TableInfo.Column("chcodazi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chserial", new TableInfo.Column("chserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chstato", new TableInfo.Column("chstato", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chtchiam", new TableInfo.Column("chtchiam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chdtapp", new TableInfo.Column("chdtapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("choraaPI", new TableInfo.Column("choraaPI", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chminapi", new TableInfo.Column("chminapi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chnote", new TableInfo.Column("chnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chcodimp", new TableInfo.Column("chcodimp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("csdescr", new TableInfo.Column("csdescr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("antelefo", new TableInfo.Column("antelefo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("andescri", new TableInfo.Column("andescri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imindiri1", new TableInfo.Column("imindiri1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imindiri2", new TableInfo.Column("imindiri2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imindiri3 is INTEGER while imindiri1, 2, 4 and 5 are TEXT. ManprogOut and Commessa
        // declare the same split, and each of their maps must keep it.
        _columnsChiamateOut.put("imindiri3", new TableInfo.Column("imindiri3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imindiri4", new TableInfo.Column("imindiri4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imindiri5", new TableInfo.Column("imindiri5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imlocali", new TableInfo.Column("imlocali", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imcodcap", new TableInfo.Column("imcodcap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imcomune", new TableInfo.Column("imcomune", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("improvin", new TableInfo.Column("improvin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imcodnaz", new TableInfo.Column("imcodnaz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("immatric", new TableInfo.Column("immatric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imnumimp", new TableInfo.Column("imnumimp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imubicaz", new TableInfo.Column("imubicaz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("tcdescri", new TableInfo.Column("tcdescri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("tccodice", new TableInfo.Column("tccodice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("serRappIc", new TableInfo.Column("serRappIc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("tipoRappIc", new TableInfo.Column("tipoRappIc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("ic", new TableInfo.Column("ic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("serRappRif", new TableInfo.Column("serRappRif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("tipoRappRif", new TableInfo.Column("tipoRappRif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("rif", new TableInfo.Column("rif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("serRappChiu", new TableInfo.Column("serRappChiu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("tipoRappChiu", new TableInfo.Column("tipoRappChiu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("serBuonoChiu", new TableInfo.Column("serBuonoChiu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("errTitle", new TableInfo.Column("errTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("errDetail", new TableInfo.Column("errDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("errStatusCode", new TableInfo.Column("errStatusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chcodese", new TableInfo.Column("chcodese", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chtipo", new TableInfo.Column("chtipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chnumero", new TableInfo.Column("chnumero", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chdata", new TableInfo.Column("chdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chora", new TableInfo.Column("chora", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chmin", new TableInfo.Column("chmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chopass", new TableInfo.Column("chopass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chopchi", new TableInfo.Column("chopchi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chaziimp", new TableInfo.Column("chaziimp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("choraapf", new TableInfo.Column("choraapf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chminapf", new TableInfo.Column("chminapf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chrifer", new TableInfo.Column("chrifer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chtelef", new TableInfo.Column("chtelef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chcodseg", new TableInfo.Column("chcodseg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("altri", new TableInfo.Column("altri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("ancodice", new TableInfo.Column("ancodice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("chiamata", new TableInfo.Column("chiamata", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("speViaggio", new TableInfo.Column("speViaggio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("costoOrdinario", new TableInfo.Column("costoOrdinario", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("costoNotturno", new TableInfo.Column("costoNotturno", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("costoStraordinario", new TableInfo.Column("costoStraordinario", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("costoFestivo", new TableInfo.Column("costoFestivo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imazirif", new TableInfo.Column("imazirif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("imrefref", new TableInfo.Column("imrefref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("indirizzoStampa", new TableInfo.Column("indirizzoStampa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("impiantoList", new TableInfo.Column("impiantoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiamateOut.put("riferimentoImpianto", new TableInfo.Column("riferimentoImpianto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An index added to the file by a migration would
        // therefore also make the comparison fail, even if every column matches.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChiamateOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChiamateOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChiamateOut = new TableInfo("ChiamateOut", _columnsChiamateOut, _foreignKeysChiamateOut, _indicesChiamateOut);
        // Reads the table as it now exists in the file. A table that is missing yields a TableInfo
        // with no columns, which never equals the expected one.
        final TableInfo _existingChiamateOut = TableInfo.read(_db, "ChiamateOut");
        // Columns are compared as a map keyed by name, so the order of the put calls does not
        // matter. Names, type affinity, not-null flags and key positions must all match.
        if (!_infoChiamateOut.equals(_existingChiamateOut)) {
          // Returning at the first mismatch leaves later tables unchecked. The message names the
          // table and its entity class and prints both shapes so the differing column can be
          // found.
          return new RoomOpenHelper.ValidationResult(false, "ChiamateOut(it.calmerel.interventi.models.room.ChiamateOutRoomModel).\n"
                  + " Expected:\n" + _infoChiamateOut + "\n"
                  + " Found:\n" + _existingChiamateOut);
        }
        // Capacity 9 matches the nine Chiusure columns created in createAllTables, roomTableId
        // included.
        final HashMap<String, TableInfo.Column> _columnsChiusure = new HashMap<String, TableInfo.Column>(9);
        _columnsChiusure.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("tipologieMan", new TableInfo.Column("tipologieMan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("cccodice", new TableInfo.Column("cccodice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("ccdescr", new TableInfo.Column("ccdescr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("ccrapabi", new TableInfo.Column("ccrapabi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("ccrapobb", new TableInfo.Column("ccrapobb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("ccchiint", new TableInfo.Column("ccchiint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("cccodazi", new TableInfo.Column("cccodazi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChiusure.put("ccdessup", new TableInfo.Column("ccdessup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChiusure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChiusure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChiusure = new TableInfo("Chiusure", _columnsChiusure, _foreignKeysChiusure, _indicesChiusure);
        final TableInfo _existingChiusure = TableInfo.read(_db, "Chiusure");
        if (!_infoChiusure.equals(_existingChiusure)) {
          return new RoomOpenHelper.ValidationResult(false, "Chiusure(it.calmerel.interventi.models.room.ChiusureRoomModel).\n"
                  + " Expected:\n" + _infoChiusure + "\n"
                  + " Found:\n" + _existingChiusure);
        }
        // 72 entries for Input. Leaving out any numbered codiceChiusura or rafoto column here,
        // while it still exists in the file, is reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsInput = new HashMap<String, TableInfo.Column>(72);
        _columnsInput.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("serialeRapportino", new TableInfo.Column("serialeRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("tipoRapportino", new TableInfo.Column("tipoRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("aziendaImpianto", new TableInfo.Column("aziendaImpianto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceImpianto", new TableInfo.Column("codiceImpianto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("aziendaChiamata", new TableInfo.Column("aziendaChiamata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("serialeChiamata", new TableInfo.Column("serialeChiamata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("serialeCommessa", new TableInfo.Column("serialeCommessa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("dataRapportino", new TableInfo.Column("dataRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("oraIniRapportino", new TableInfo.Column("oraIniRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("minIniRapportino", new TableInfo.Column("minIniRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("oraFinRapportino", new TableInfo.Column("oraFinRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("minFinRapportino", new TableInfo.Column("minFinRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura1", new TableInfo.Column("codiceChiusura1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura2", new TableInfo.Column("codiceChiusura2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura3", new TableInfo.Column("codiceChiusura3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura4", new TableInfo.Column("codiceChiusura4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura5", new TableInfo.Column("codiceChiusura5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura6", new TableInfo.Column("codiceChiusura6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura7", new TableInfo.Column("codiceChiusura7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura8", new TableInfo.Column("codiceChiusura8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura9", new TableInfo.Column("codiceChiusura9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceChiusura10", new TableInfo.Column("codiceChiusura10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("descrizioneIntervento", new TableInfo.Column("descrizioneIntervento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("statoFinale", new TableInfo.Column("statoFinale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("generato", new TableInfo.Column("generato", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("aziendaTecnico", new TableInfo.Column("aziendaTecnico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceTecnico", new TableInfo.Column("codiceTecnico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rifiutata", new TableInfo.Column("rifiutata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("firma", new TableInfo.Column("firma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("incarico", new TableInfo.Column("incarico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("dataValidita", new TableInfo.Column("dataValidita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("immagine", new TableInfo.Column("immagine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("serBuono", new TableInfo.Column("serBuono", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("codiceIntervento", new TableInfo.Column("codiceIntervento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("dataEffettiva", new TableInfo.Column("dataEffettiva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("picodazi", new TableInfo.Column("picodazi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("pimpianto", new TableInfo.Column("pimpianto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("picodint", new TableInfo.Column("picodint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("picodtec", new TableInfo.Column("picodtec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("pidatman", new TableInfo.Column("pidatman", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("pizona", new TableInfo.Column("pizona", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("pichkpre", new TableInfo.Column("pichkpre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("difettiRiscontrati", new TableInfo.Column("difettiRiscontrati", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("lavoroEseguito", new TableInfo.Column("lavoroEseguito", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("esitoIntervento", new TableInfo.Column("esitoIntervento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("noteIntervento", new TableInfo.Column("noteIntervento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("noteEsito", new TableInfo.Column("noteEsito", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("nuovoContratto", new TableInfo.Column("nuovoContratto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("oreLavoro", new TableInfo.Column("oreLavoro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("causale", new TableInfo.Column("causale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("materiale", new TableInfo.Column("materiale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("dirittoChiamata", new TableInfo.Column("dirittoChiamata", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("manodopera", new TableInfo.Column("manodopera", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("speseViaggio", new TableInfo.Column("speseViaggio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("pagamento", new TableInfo.Column("pagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("anticipo", new TableInfo.Column("anticipo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("totale", new TableInfo.Column("totale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("notePagamento", new TableInfo.Column("notePagamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("tipoIntervento", new TableInfo.Column("tipoIntervento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto1", new TableInfo.Column("rafoto1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto2", new TableInfo.Column("rafoto2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto3", new TableInfo.Column("rafoto3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto4", new TableInfo.Column("rafoto4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto5", new TableInfo.Column("rafoto5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto6", new TableInfo.Column("rafoto6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto7", new TableInfo.Column("rafoto7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto8", new TableInfo.Column("rafoto8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto9", new TableInfo.Column("rafoto9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("rafoto10", new TableInfo.Column("rafoto10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("compoAdd", new TableInfo.Column("compoAdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInput.put("compoDel", new TableInfo.Column("compoDel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInput = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInput = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInput = new TableInfo("Input", _columnsInput, _foreignKeysInput, _indicesInput);
        final TableInfo _existingInput = TableInfo.read(_db, "Input");
        if (!_infoInput.equals(_existingInput)) {
          return new RoomOpenHelper.ValidationResult(false, "Input(it.calmerel.interventi.models.room.InputRoomModel).\n"
                  + " Expected:\n" + _infoInput + "\n"
                  + " Found:\n" + _existingInput);
        }
        // Three entries: the key and the two Magazzini data columns.
        final HashMap<String, TableInfo.Column> _columnsMagazzini = new HashMap<String, TableInfo.Column>(3);
        _columnsMagazzini.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazzini.put("mgcodmag", new TableInfo.Column("mgcodmag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazzini.put("mgdesmag", new TableInfo.Column("mgdesmag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMagazzini = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMagazzini = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMagazzini = new TableInfo("Magazzini", _columnsMagazzini, _foreignKeysMagazzini, _indicesMagazzini);
        final TableInfo _existingMagazzini = TableInfo.read(_db, "Magazzini");
        if (!_infoMagazzini.equals(_existingMagazzini)) {
          return new RoomOpenHelper.ValidationResult(false, "Magazzini(it.calmerel.interventi.models.room.MagazziniRoomModel).\n"
                  + " Expected:\n" + _infoMagazzini + "\n"
                  + " Found:\n" + _existingMagazzini);
        }
        // 45 entries for ManprogOut. This map is separate from the ChiamateOut map even where
        // column names repeat.
        final HashMap<String, TableInfo.Column> _columnsManprogOut = new HashMap<String, TableInfo.Column>(45);
        _columnsManprogOut.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("ctcodint", new TableInfo.Column("ctcodint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("ctdatpro", new TableInfo.Column("ctdatpro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("ctdesint", new TableInfo.Column("ctdesint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imindiri1", new TableInfo.Column("imindiri1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imindiri2", new TableInfo.Column("imindiri2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imindiri3", new TableInfo.Column("imindiri3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imindiri4", new TableInfo.Column("imindiri4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imindiri5", new TableInfo.Column("imindiri5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imlocali", new TableInfo.Column("imlocali", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imcodcap", new TableInfo.Column("imcodcap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imcomune", new TableInfo.Column("imcomune", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("improvin", new TableInfo.Column("improvin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("immatric", new TableInfo.Column("immatric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imnumimp", new TableInfo.Column("imnumimp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imubicaz", new TableInfo.Column("imubicaz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("ctcodazi", new TableInfo.Column("ctcodazi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("ctcodimp", new TableInfo.Column("ctcodimp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("tcdescri", new TableInfo.Column("tcdescri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("tccodice", new TableInfo.Column("tccodice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("serialeRapportino", new TableInfo.Column("serialeRapportino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("serBuono", new TableInfo.Column("serBuono", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("generato", new TableInfo.Column("generato", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("pimpianto", new TableInfo.Column("pimpianto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("picodint", new TableInfo.Column("picodint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("pidatman", new TableInfo.Column("pidatman", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("errTitle", new TableInfo.Column("errTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("errDetail", new TableInfo.Column("errDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("errStatusCode", new TableInfo.Column("errStatusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("telefono1", new TableInfo.Column("telefono1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("telefono2", new TableInfo.Column("telefono2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("cliente", new TableInfo.Column("cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("chiamata", new TableInfo.Column("chiamata", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("speViaggio", new TableInfo.Column("speViaggio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("costoOrdinario", new TableInfo.Column("costoOrdinario", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("costoNotturno", new TableInfo.Column("costoNotturno", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("costoStraordinario", new TableInfo.Column("costoStraordinario", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("costoFestivo", new TableInfo.Column("costoFestivo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("altri", new TableInfo.Column("altri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imazirif", new TableInfo.Column("imazirif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imzonman", new TableInfo.Column("imzonman", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("imrefref", new TableInfo.Column("imrefref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("indirizzoStampa", new TableInfo.Column("indirizzoStampa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("impiantoList", new TableInfo.Column("impiantoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManprogOut.put("riferimentoImpianto", new TableInfo.Column("riferimentoImpianto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManprogOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManprogOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManprogOut = new TableInfo("ManprogOut", _columnsManprogOut, _foreignKeysManprogOut, _indicesManprogOut);
        final TableInfo _existingManprogOut = TableInfo.read(_db, "ManprogOut");
        if (!_infoManprogOut.equals(_existingManprogOut)) {
          return new RoomOpenHelper.ValidationResult(false, "ManprogOut(it.calmerel.interventi.models.room.ManprogOutRoomModel).\n"
                  + " Expected:\n" + _infoManprogOut + "\n"
                  + " Found:\n" + _existingManprogOut);
        }
        // 17 entries for Commessa, ending at improvin.
        final HashMap<String, TableInfo.Column> _columnsCommessa = new HashMap<String, TableInfo.Column>(17);
        _columnsCommessa.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("laserial", new TableInfo.Column("laserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("lacodcom", new TableInfo.Column("lacodcom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("ladeslav", new TableInfo.Column("ladeslav", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("ladatchi", new TableInfo.Column("ladatchi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("latipcli", new TableInfo.Column("latipcli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("lacodcli", new TableInfo.Column("lacodcli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("andescri", new TableInfo.Column("andescri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imcodimp", new TableInfo.Column("imcodimp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imindiri1", new TableInfo.Column("imindiri1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imindiri2", new TableInfo.Column("imindiri2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imindiri3", new TableInfo.Column("imindiri3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imindiri4", new TableInfo.Column("imindiri4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imindiri5", new TableInfo.Column("imindiri5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imlocali", new TableInfo.Column("imlocali", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("imcodcap", new TableInfo.Column("imcodcap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommessa.put("improvin", new TableInfo.Column("improvin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommessa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommessa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommessa = new TableInfo("Commessa", _columnsCommessa, _foreignKeysCommessa, _indicesCommessa);
        final TableInfo _existingCommessa = TableInfo.read(_db, "Commessa");
        if (!_infoCommessa.equals(_existingCommessa)) {
          return new RoomOpenHelper.ValidationResult(false, "Commessa(it.calmerel.interventi.models.room.CommessaRoomModel).\n"
                  + " Expected:\n" + _infoCommessa + "\n"
                  + " Found:\n" + _existingCommessa);
        }
        // coda_room's key column is named id rather than roomTableId. The map still has 7 entries,
        // one per created column.
        final HashMap<String, TableInfo.Column> _columnsCodaRoom = new HashMap<String, TableInfo.Column>(7);
        _columnsCodaRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // cosa and body are not null with key position 0, matching the NOT NULL clauses in the
        // CREATE statement. Removing NOT NULL there without also changing these flags fails
        // validation.
        _columnsCodaRoom.put("cosa", new TableInfo.Column("cosa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodaRoom.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodaRoom.put("server_error", new TableInfo.Column("server_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodaRoom.put("chiamate", new TableInfo.Column("chiamate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodaRoom.put("manprog", new TableInfo.Column("manprog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodaRoom.put("timbratura", new TableInfo.Column("timbratura", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCodaRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCodaRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCodaRoom = new TableInfo("coda_room", _columnsCodaRoom, _foreignKeysCodaRoom, _indicesCodaRoom);
        final TableInfo _existingCodaRoom = TableInfo.read(_db, "coda_room");
        if (!_infoCodaRoom.equals(_existingCodaRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "coda_room(it.calmerel.interventi.data.CodaRoom).\n"
                  + " Expected:\n" + _infoCodaRoom + "\n"
                  + " Found:\n" + _existingCodaRoom);
        }
        // Both data columns are required, so a firma_room table created without NOT NULL on
        // seriale or svg would fail here.
        final HashMap<String, TableInfo.Column> _columnsFirmaRoom = new HashMap<String, TableInfo.Column>(3);
        _columnsFirmaRoom.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmaRoom.put("seriale", new TableInfo.Column("seriale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmaRoom.put("svg", new TableInfo.Column("svg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirmaRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirmaRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirmaRoom = new TableInfo("firma_room", _columnsFirmaRoom, _foreignKeysFirmaRoom, _indicesFirmaRoom);
        final TableInfo _existingFirmaRoom = TableInfo.read(_db, "firma_room");
        if (!_infoFirmaRoom.equals(_existingFirmaRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "firma_room(it.calmerel.interventi.data.FirmaRoom).\n"
                  + " Expected:\n" + _infoFirmaRoom + "\n"
                  + " Found:\n" + _existingFirmaRoom);
        }
        // Three required text columns and one nullable integer, flag1, mirroring the domain CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsDomain = new HashMap<String, TableInfo.Column>(5);
        _columnsDomain.put("roomTableId", new TableInfo.Column("roomTableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomain.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomain.put("chiave", new TableInfo.Column("chiave", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomain.put("valore", new TableInfo.Column("valore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDomain.put("flag1", new TableInfo.Column("flag1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDomain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDomain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDomain = new TableInfo("domain", _columnsDomain, _foreignKeysDomain, _indicesDomain);
        final TableInfo _existingDomain = TableInfo.read(_db, "domain");
        if (!_infoDomain.equals(_existingDomain)) {
          return new RoomOpenHelper.ValidationResult(false, "domain(it.calmerel.interventi.data.DomainRoom).\n"
                  + " Expected:\n" + _infoDomain + "\n"
                  + " Found:\n" + _existingDomain);
        }
        // Reached only when all nine tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work after migration: nothing removed in onPreMigrate is added back here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f6e02a8df99e201bc9c1e01b1dcd43b2", "83692d483e8b2459eb51e3abe80527fc");
    // The file name comes from the builder; a null name gives an in-memory database. The callback
    // is the RoomOpenHelper built above, so every create, upgrade and open of this file goes
    // through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses the factory set on the builder, which defaults to the framework SQLite helper. Changing
    // the factory changes the SQLite implementation but not the schema logic in the delegate.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers can subscribe to. Writes to a table missing from
  // this list would never notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views whose changes must be
    // mapped to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The nine names must match the table names in createAllTables exactly, including case, or
    // tracking is set up for the wrong table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChiamateOut","Chiusure","Input","Magazzini","ManprogOut","Commessa","coda_room","firma_room","domain");
  }

  // Deletes every row from all nine tables but keeps the tables and room_master_table. DELETE does
  // not reset SQLite's AUTOINCREMENT counter, so a table whose largest roomTableId was 120 still
  // gives its next inserted row 121, not 1.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable connection creates or migrates the file first if this is its first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so either every table is emptied or none is. The
      // RoomDatabase transaction methods are used so the invalidation tracker can notify observers
      // once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChiamateOut`");
      _db.execSQL("DELETE FROM `Chiusure`");
      _db.execSQL("DELETE FROM `Input`");
      _db.execSQL("DELETE FROM `Magazzini`");
      _db.execSQL("DELETE FROM `ManprogOut`");
      _db.execSQL("DELETE FROM `Commessa`");
      _db.execSQL("DELETE FROM `coda_room`");
      _db.execSQL("DELETE FROM `firma_room`");
      _db.execSQL("DELETE FROM `domain`");
      // Marks the transaction for commit only after the last delete has succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages from the write-ahead log into the main file
      // before compacting. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no transaction is still
      // open. If the caller wrapped this method in its own transaction, the rows are gone but the
      // file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes goes back to the file system instead
        // of staying as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this map during initialisation to check that an instance of each converter class a
  // DAO needs was supplied on the builder, and fails if one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The single entry is keyed by AppDao, and its list is whatever AppDao_Impl reports it
    // requires.
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because no auto-migration spec class is needed.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared. Moving a file to version 55 depends only on Migration objects
  // from the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking. The unlocked read returns the cached DAO on every call after the
  // first, and the lock is taken only while it is still null. All callers share one AppDao_Impl
  // bound to this database instance.
  @Override
  public AppDao getDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      // Locking on this database object, rather than a private lock, means other code that
      // synchronises on the same instance can delay DAO creation.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and this thread taking the monitor. Two threads that both saw null therefore
        // still build only one instance.
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance this thread either
        // created or found already set.
        return _appDao;
      }
    }
  }
}
