/*
 * Implements the app's Room database. It declares six tables at schema version 11, checks an
 * existing file against that schema on open, wires table-change tracking and hands out one lazily
 * built DAO per interface. For a new file Room runs createAllTables and then onCreate. For an
 * upgrade it runs onPreMigrate, the migrations, onValidateSchema and onPostMigrate, or falls back
 * to dropAllTables and createAllTables when that is allowed. onOpen runs after either path. The
 * table names in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables must stay in step, so adding or renaming a table means editing each of them.
 */
package com.garrevan.genoxxasistencia.repository.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garrevan.genoxxasistencia.repository.local.auth.PersonalDao;
import com.garrevan.genoxxasistencia.repository.local.auth.PersonalDao_Impl;
import com.garrevan.genoxxasistencia.repository.local.host.HostDao;
import com.garrevan.genoxxasistencia.repository.local.host.HostDao_Impl;
import com.garrevan.genoxxasistencia.repository.local.main.home.HomeDao;
import com.garrevan.genoxxasistencia.repository.local.main.home.HomeDao_Impl;
import com.garrevan.genoxxasistencia.repository.local.services.ColaDao;
import com.garrevan.genoxxasistencia.repository.local.services.ColaDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every DAO built here receives this instance, so all four share its connection, transactions and
 * invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter. volatile makes the
   * getter's unlocked first read see a fully built instance published by another thread.
   */
  private volatile PersonalDao _personalDao;

  private volatile HostDao _hostDao;

  private volatile HomeDao _homeDao;

  private volatile ColaDao _colaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 11 is the schema version Room compares with the version stored in the file to choose between
    // create, upgrade and plain open. The anonymous delegate supplies the schema-specific steps.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a rerun harmless when a table already exists. Every column is NOT
        // NULL, so writing a null value fails instead of being stored. PersonalEntity has no
        // AUTOINCREMENT key: pers_codigo is caller-supplied TEXT, so a second row with the same
        // code collides with the existing one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalEntity` (`empr_codigo` TEXT NOT NULL, `empr_nombre` TEXT NOT NULL, `pais_horario` TEXT NOT NULL, `pais_nombre` TEXT NOT NULL, `pers_ape_materno` TEXT NOT NULL, `pers_ape_paterno` TEXT NOT NULL, `nombre_completos` TEXT NOT NULL, `pers_codigo` TEXT NOT NULL, `pers_documento` TEXT NOT NULL, `pers_estado` TEXT NOT NULL, `pers_marcar_web` TEXT NOT NULL, `pers_nombres` TEXT NOT NULL, `pers_clave` TEXT NOT NULL, `pers_foto` TEXT NOT NULL, `default_foto` TEXT NOT NULL, `pers_correo` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`pers_codigo`))");
        // The other five tables use an INTEGER AUTOINCREMENT id, so SQLite assigns ids and never
        // reuses one, even after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HostEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host_name` TEXT NOT NULL, `host_tipo` TEXT NOT NULL, `is_selected` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AttendanceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `estado` INTEGER NOT NULL, `marca_refrigerio` INTEGER NOT NULL, `mensaje` TEXT NOT NULL, `tiempo_actual` TEXT NOT NULL, `turno` TEXT NOT NULL, `pers_control_gps` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MarcacionesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hora_entrada` TEXT NOT NULL, `hora_entrada_colacion` TEXT NOT NULL, `hora_salida_colacion` TEXT NOT NULL, `hora_salida` TEXT NOT NULL, `isRefrigerio` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MarcajeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boton` TEXT NOT NULL, `campo_marcar` TEXT NOT NULL, `hora` TEXT NOT NULL, `is_finish` INTEGER NOT NULL, `style` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ColaEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_name` TEXT NOT NULL, `data` TEXT NOT NULL, `estado` INTEGER NOT NULL, `fecha` INTEGER NOT NULL)");
        // room_master_table is Room's bookkeeping table. It is never dropped or cleared by
        // dropAllTables or clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to RoomOpenHelper below. On later
        // opens Room reads it back and rejects a file whose stored hash matches neither string.
        // INSERT OR REPLACE with a fixed id keeps a single row and overwrites it after a
        // destructive recreate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a22e4ca4d24c2d23463ac6bedac63976')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room destroys the data instead of migrating. Only the six entity tables are
        // dropped, and createAllTables rebuilds them afterwards.
        db.execSQL("DROP TABLE IF EXISTS `PersonalEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HostEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AttendanceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MarcacionesEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MarcajeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ColaEntity`");
        // mCallbacks holds the callbacks registered on the builder and may be null when none were
        // added. Copying it to a local reads the field once for the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only after createAllTables on a brand-new file, so callbacks already find the empty
        // tables in place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so the database object is usable by the time the invalidation
        // tracker is initialized and the callbacks run.
        mDatabase = db;
        // Prepares Room's change tracking on this connection, so observers of the tables listed in
        // createInvalidationTracker hear about writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any Room full-text-search sync triggers before migrations alter tables. None of
        // the six tables is a full-text table, which matches the empty shadow-table map in
        // createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table's expected shape is built and compared with what TableInfo.read finds in the
        // file, stopping at the first mismatch. In each Column the boolean is the NOT NULL flag,
        // the integer is the column's position in the primary key (0 means not part of it) and
        // null means no default value. The map capacity equals the column count, 18 here.
        final HashMap<String, TableInfo.Column> _columnsPersonalEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsPersonalEntity.put("empr_codigo", new TableInfo.Column("empr_codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("empr_nombre", new TableInfo.Column("empr_nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pais_horario", new TableInfo.Column("pais_horario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pais_nombre", new TableInfo.Column("pais_nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_ape_materno", new TableInfo.Column("pers_ape_materno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_ape_paterno", new TableInfo.Column("pers_ape_paterno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("nombre_completos", new TableInfo.Column("nombre_completos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes pers_codigo the only primary-key column, matching PRIMARY
        // KEY(`pers_codigo`) in createAllTables.
        _columnsPersonalEntity.put("pers_codigo", new TableInfo.Column("pers_codigo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_documento", new TableInfo.Column("pers_documento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_estado", new TableInfo.Column("pers_estado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_marcar_web", new TableInfo.Column("pers_marcar_web", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_nombres", new TableInfo.Column("pers_nombres", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_clave", new TableInfo.Column("pers_clave", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_foto", new TableInfo.Column("pers_foto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("default_foto", new TableInfo.Column("default_foto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("pers_correo", new TableInfo.Column("pers_correo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalEntity.put("recorded", new TableInfo.Column("recorded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalEntity = new TableInfo("PersonalEntity", _columnsPersonalEntity, _foreignKeysPersonalEntity, _indicesPersonalEntity);
        // TableInfo.read describes the table as it exists in the file. A missing table reads as
        // having no columns, which also fails the comparison.
        final TableInfo _existingPersonalEntity = TableInfo.read(db, "PersonalEntity");
        // A false result carries both descriptions, and Room treats it as a failed migration and
        // does not open the database. A migration that leaves a column's type, nullability or key
        // position different from this list therefore breaks startup.
        if (!_infoPersonalEntity.equals(_existingPersonalEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonalEntity(com.garrevan.genoxxasistencia.entities.PersonalEntity).\n"
                  + " Expected:\n" + _infoPersonalEntity + "\n"
                  + " Found:\n" + _existingPersonalEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHostEntity = new HashMap<String, TableInfo.Column>(4);
        // id is the sole primary-key column (position 1), here and in the four tables that follow.
        _columnsHostEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostEntity.put("host_name", new TableInfo.Column("host_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostEntity.put("host_tipo", new TableInfo.Column("host_tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostEntity.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHostEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHostEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHostEntity = new TableInfo("HostEntity", _columnsHostEntity, _foreignKeysHostEntity, _indicesHostEntity);
        final TableInfo _existingHostEntity = TableInfo.read(db, "HostEntity");
        if (!_infoHostEntity.equals(_existingHostEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HostEntity(com.garrevan.genoxxasistencia.entities.HostEntity).\n"
                  + " Expected:\n" + _infoHostEntity + "\n"
                  + " Found:\n" + _existingHostEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAttendanceEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsAttendanceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceEntity.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceEntity.put("marca_refrigerio", new TableInfo.Column("marca_refrigerio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceEntity.put("mensaje", new TableInfo.Column("mensaje", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceEntity.put("tiempo_actual", new TableInfo.Column("tiempo_actual", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceEntity.put("turno", new TableInfo.Column("turno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceEntity.put("pers_control_gps", new TableInfo.Column("pers_control_gps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceEntity = new TableInfo("AttendanceEntity", _columnsAttendanceEntity, _foreignKeysAttendanceEntity, _indicesAttendanceEntity);
        final TableInfo _existingAttendanceEntity = TableInfo.read(db, "AttendanceEntity");
        if (!_infoAttendanceEntity.equals(_existingAttendanceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AttendanceEntity(com.garrevan.genoxxasistencia.entities.AttendanceEntity).\n"
                  + " Expected:\n" + _infoAttendanceEntity + "\n"
                  + " Found:\n" + _existingAttendanceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMarcacionesEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMarcacionesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcacionesEntity.put("hora_entrada", new TableInfo.Column("hora_entrada", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcacionesEntity.put("hora_entrada_colacion", new TableInfo.Column("hora_entrada_colacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcacionesEntity.put("hora_salida_colacion", new TableInfo.Column("hora_salida_colacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcacionesEntity.put("hora_salida", new TableInfo.Column("hora_salida", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isRefrigerio keeps camelCase while every other column is snake_case. A migration must
        // create it with exactly this spelling for the comparison to pass.
        _columnsMarcacionesEntity.put("isRefrigerio", new TableInfo.Column("isRefrigerio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarcacionesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarcacionesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarcacionesEntity = new TableInfo("MarcacionesEntity", _columnsMarcacionesEntity, _foreignKeysMarcacionesEntity, _indicesMarcacionesEntity);
        final TableInfo _existingMarcacionesEntity = TableInfo.read(db, "MarcacionesEntity");
        if (!_infoMarcacionesEntity.equals(_existingMarcacionesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MarcacionesEntity(com.garrevan.genoxxasistencia.entities.MarcacionesEntity).\n"
                  + " Expected:\n" + _infoMarcacionesEntity + "\n"
                  + " Found:\n" + _existingMarcacionesEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMarcajeEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMarcajeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcajeEntity.put("boton", new TableInfo.Column("boton", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcajeEntity.put("campo_marcar", new TableInfo.Column("campo_marcar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcajeEntity.put("hora", new TableInfo.Column("hora", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcajeEntity.put("is_finish", new TableInfo.Column("is_finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarcajeEntity.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarcajeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarcajeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarcajeEntity = new TableInfo("MarcajeEntity", _columnsMarcajeEntity, _foreignKeysMarcajeEntity, _indicesMarcajeEntity);
        final TableInfo _existingMarcajeEntity = TableInfo.read(db, "MarcajeEntity");
        if (!_infoMarcajeEntity.equals(_existingMarcajeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MarcajeEntity(com.garrevan.genoxxasistencia.entities.MarcajeEntity).\n"
                  + " Expected:\n" + _infoMarcajeEntity + "\n"
                  + " Found:\n" + _existingMarcajeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsColaEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsColaEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaEntity.put("api_name", new TableInfo.Column("api_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaEntity.put("estado", new TableInfo.Column("estado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaEntity.put("fecha", new TableInfo.Column("fecha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColaEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColaEntity = new TableInfo("ColaEntity", _columnsColaEntity, _foreignKeysColaEntity, _indicesColaEntity);
        final TableInfo _existingColaEntity = TableInfo.read(db, "ColaEntity");
        if (!_infoColaEntity.equals(_existingColaEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ColaEntity(com.garrevan.genoxxasistencia.entities.ColaEntity).\n"
                  + " Expected:\n" + _infoColaEntity + "\n"
                  + " Found:\n" + _existingColaEntity);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a22e4ca4d24c2d23463ac6bedac63976", "c7036f70ac0463e6e61afa5c6922c183");
    // config.name picks the database file. A null name gives an in-memory database, as
    // SupportSQLiteOpenHelper defines it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there rather than in this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text tables and no views. The six names
    // must match the table names exactly, or writes to an unlisted table never reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PersonalEntity","HostEntity","AttendanceEntity","MarcacionesEntity","MarcajeEntity","ColaEntity");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless main-thread queries were allowed on the builder,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than on _db, so the invalidation
      // tracker sees the change and notifies observers when it ends. All six deletes commit
      // together or not at all.
      super.beginTransaction();
      // DELETE FROM empties a table but keeps its AUTOINCREMENT counter. If ColaEntity's highest
      // id was 40, the next inserted row still gets 41, not 1.
      _db.execSQL("DELETE FROM `PersonalEntity`");
      _db.execSQL("DELETE FROM `HostEntity`");
      _db.execSQL("DELETE FROM `AttendanceEntity`");
      _db.execSQL("DELETE FROM `MarcacionesEntity`");
      _db.execSQL("DELETE FROM `MarcajeEntity`");
      _db.execSQL("DELETE FROM `ColaEntity`");
      // Without this mark, endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file so the VACUUM below can
      // shrink it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so VACUUM is skipped while a caller's outer
      // transaction is still open, for example when clearAllTables runs inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, so Room can
    // check them against the converters supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonalDao.class, PersonalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HostDao.class, HostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDao.class, HomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColaDao.class, ColaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations are declared. Any upgrade to version 11 has to come from
    // migrations or fallback options set on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is always empty, whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PersonalDao personalDao() {
    // Fast path: once the DAO is built, it is returned without taking the lock.
    if (_personalDao != null) {
      return _personalDao;
    } else {
      // All four getters lock on the database object, so only one DAO is constructed at a time.
      synchronized(this) {
        // Rechecked under the lock because another thread may have built the DAO between the
        // unlocked read and taking the lock. Without this check two instances could exist.
        if(_personalDao == null) {
          _personalDao = new PersonalDao_Impl(this);
        }
        return _personalDao;
      }
    }
  }

  @Override
  public HostDao hostDao() {
    // Same double-checked pattern and lock as personalDao.
    if (_hostDao != null) {
      return _hostDao;
    } else {
      synchronized(this) {
        if(_hostDao == null) {
          _hostDao = new HostDao_Impl(this);
        }
        return _hostDao;
      }
    }
  }

  @Override
  public HomeDao homeDao() {
    // Same double-checked pattern and lock as personalDao.
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  @Override
  public ColaDao colaDao() {
    // Same double-checked pattern and lock as personalDao.
    if (_colaDao != null) {
      return _colaDao;
    } else {
      synchronized(this) {
        if(_colaDao == null) {
          _colaDao = new ColaDao_Impl(this);
        }
        return _colaDao;
      }
    }
  }
}
