/*
 * Keeps three kinds of attendance state in separate Room tables: attendance records, marcaciones
 * time rows and marcaje button state. Each table has a save method that inserts with INSERT OR
 * IGNORE, an update method that rewrites chosen columns of the row with a given id, and a
 * deleteAll method that empties the table. Rows come back as entities: getAllAttendance returns
 * every attendance row and the getFirst methods return one row or null. Insert adapters and shared
 * UPDATE and DELETE statements are created once in the constructor and reused. Every write runs in
 * its own transaction through CoroutinesRoom, and reads run outside one with a cancellation
 * signal.
 */
package com.garrevan.genoxxasistencia.repository.local.main.home;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrevan.genoxxasistencia.entities.AttendanceEntity;
import com.garrevan.genoxxasistencia.entities.MarcacionesEntity;
import com.garrevan.genoxxasistencia.entities.MarcajeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed HomeDao over the AttendanceEntity, MarcacionesEntity and MarcajeEntity tables (the
 * DAO's attendance, marcaciones and marcaje queries are run against them); every suspend method
 * runs its work on Room's executor through CoroutinesRoom.
 */
public final class HomeDao_Impl implements HomeDao {
  /**
   * All adapters and shared statements below are bound to this database, and every query and
   * transaction in this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * One insert adapter per entity, each using INSERT OR IGNORE, so saving a row whose id is
   * already stored leaves the stored row untouched and raises no error.
   */
  private final EntityInsertionAdapter<AttendanceEntity> __insertionAdapterOfAttendanceEntity;

  private final EntityInsertionAdapter<MarcacionesEntity> __insertionAdapterOfMarcacionesEntity;

  private final EntityInsertionAdapter<MarcajeEntity> __insertionAdapterOfMarcajeEntity;

  /**
   * Shared compiled statements, one per update or delete method: the method acquires it, binds its
   * arguments and releases it in a finally so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMarcaje;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarcaje;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMarcaciones;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarcaciones;

  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendanceEntity = new EntityInsertionAdapter<AttendanceEntity>(__db) {
      @Override
      protected String createQuery() {
        // IGNORE keeps an existing row with the same id; nullif(?, 0) turns an id of 0 into
        // NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR IGNORE INTO `AttendanceEntity` (`id`,`estado`,`marca_refrigerio`,`mensaje`,`tiempo_actual`,`turno`,`pers_control_gps`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AttendanceEntity entity) {
        // Placeholder numbers follow the column list in createQuery, id at 1 through
        // pers_control_gps at 7; changing one side means changing the other.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEstado());
        // marca_refrigerio is stored as 1 or 0; getAllAttendance and getFirstAttendance turn any
        // nonzero value back into true.
        final int _tmp = entity.getMarca_refrigerio() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getMensaje());
        statement.bindString(5, entity.getTiempo_actual());
        statement.bindString(6, entity.getTurno());
        statement.bindLong(7, entity.getPers_control_gps());
      }
    };
    this.__insertionAdapterOfMarcacionesEntity = new EntityInsertionAdapter<MarcacionesEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MarcacionesEntity` (`id`,`hora_entrada`,`hora_entrada_colacion`,`hora_salida_colacion`,`hora_salida`,`isRefrigerio`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MarcacionesEntity entity) {
        // With IGNORE, saving an entity whose nonzero id is already stored keeps the first values;
        // changing an existing row has to go through updateMarcaciones.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getHora_entrada());
        statement.bindString(3, entity.getHora_entrada_colacion());
        statement.bindString(4, entity.getHora_salida_colacion());
        statement.bindString(5, entity.getHora_salida());
        // isRefrigerio is stored as 0/1 and read back by getFirstMarcaciones as value != 0.
        final int _tmp = entity.isRefrigerio() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfMarcajeEntity = new EntityInsertionAdapter<MarcajeEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MarcajeEntity` (`id`,`boton`,`campo_marcar`,`hora`,`is_finish`,`style`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MarcajeEntity entity) {
        // Six placeholders in column order: id, boton, campo_marcar, hora, is_finish as 0/1, then
        // style.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getBoton());
        statement.bindString(3, entity.getCampo_marcar());
        statement.bindString(4, entity.getHora());
        final int _tmp = entity.is_finish() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindString(6, entity.getStyle());
      }
    };
    this.__preparedStmtOfUpdateAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The schema has no hora_salida column: the row's time is stamped in tiempo_actual.
        final String _query = "UPDATE AttendanceEntity SET tiempo_actual = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every attendance row is removed, leaving an empty table.
        final String _query = "DELETE FROM AttendanceEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarcaje = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The DAO's button/campoMarcar/isFinish are the schema's boton/campo_marcar/is_finish.
        final String _query = "UPDATE MarcajeEntity SET boton = ?, campo_marcar = ?, hora = ?, is_finish = ?, style = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMarcaje = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties MarcajeEntity; getFirstMarcaje then returns null until a row is saved again.
        final String _query = "DELETE FROM MarcajeEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarcaciones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isRefrigerio is not in the SET list, so an update keeps the flag as saved and changes
        // only the four time strings.
        final String _query = "UPDATE MarcacionesEntity SET hora_entrada = ?, hora_entrada_colacion = ?, hora_salida_colacion = ?, hora_salida = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMarcaciones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties MarcacionesEntity; getFirstMarcaciones then returns null until a row is saved
        // again.
        final String _query = "DELETE FROM MarcacionesEntity";
        return _query;
      }
    };
  }

  @Override
  public Object saveAttendance(final AttendanceEntity attendanceEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached; an exception skips it,
        // and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // Under IGNORE a duplicate id does not throw, so the transaction commits even when
          // nothing was inserted.
          __insertionAdapterOfAttendanceEntity.insert(attendanceEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveMarcaje(final MarcajeEntity marcajeEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarcajeEntity.insert(marcajeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveMarcaciones(final MarcacionesEntity marcacionesEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarcacionesEntity.insert(marcacionesEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAttendance(final int id, final String tiempoActual,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts; the outer finally releases the
        // statement whether or not the update succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendance.acquire();
        int _argIndex = 1;
        // tiempoActual fills placeholder 1 and id placeholder 2, the order of the UPDATE text.
        _stmt.bindString(_argIndex, tiempoActual);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAttendance.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAttendance(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendance.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs against the whole table; on an empty table it deletes nothing and still
            // commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllAttendance.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMarcaje(final int id, final String marcaje, final String campoMarcar,
      final String horaMarcar, final boolean btnEnabled, final String btnColor,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarcaje.acquire();
        // Arguments map to the UPDATE's placeholders in order: marcaje to boton, campoMarcar to
        // campo_marcar, horaMarcar to hora, btnEnabled to is_finish, btnColor to style, and id
        // last at 6.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, marcaje);
        _argIndex = 2;
        _stmt.bindString(_argIndex, campoMarcar);
        _argIndex = 3;
        _stmt.bindString(_argIndex, horaMarcar);
        _argIndex = 4;
        // btnEnabled true is stored as 1 in is_finish; getFirstMarcaje turns any nonzero value
        // back into true.
        final int _tmp = btnEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        _stmt.bindString(_argIndex, btnColor);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so an id with no matching row leaves the table
            // unchanged and the caller gets no sign of it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so a failed update still frees the shared statement for
          // the next call.
          __preparedStmtOfUpdateMarcaje.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMarcaje(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMarcaje.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes all marcaje rows in one statement inside its own transaction; a failure
            // rolls the whole delete back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMarcaje.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMarcaciones(final int id, final String horaEntrada,
      final String horaEntradaColacion, final String horaSalidaColacion, final String horaSalida,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarcaciones.acquire();
        // The four times bind in SET order at placeholders 1 to 4, then the id at 5.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, horaEntrada);
        _argIndex = 2;
        _stmt.bindString(_argIndex, horaEntradaColacion);
        _argIndex = 3;
        _stmt.bindString(_argIndex, horaSalidaColacion);
        _argIndex = 4;
        _stmt.bindString(_argIndex, horaSalida);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMarcaciones.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllMarcaciones(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMarcaciones.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes all marcaciones rows inside a transaction; on an empty table nothing changes
            // and the transaction still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMarcaciones.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllAttendance(Continuation<? super List<AttendanceEntity>> continuation) {
    // Unfiltered query: every attendance row is read, and an empty table gives an empty list.
    final String _sql = "SELECT * FROM AttendanceEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttendanceEntity>>() {
      @Override
      public List<AttendanceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfMarcaRefrigerio = CursorUtil.getColumnIndexOrThrow(_cursor, "marca_refrigerio");
          final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
          final int _cursorIndexOfTiempoActual = CursorUtil.getColumnIndexOrThrow(_cursor, "tiempo_actual");
          final int _cursorIndexOfTurno = CursorUtil.getColumnIndexOrThrow(_cursor, "turno");
          final int _cursorIndexOfPersControlGps = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_control_gps");
          // Sized to the cursor's row count before the loop fills it one entity per row.
          final List<AttendanceEntity> _result = new ArrayList<AttendanceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttendanceEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpEstado = _cursor.getInt(_cursorIndexOfEstado);
            final boolean _tmpMarca_refrigerio;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarcaRefrigerio);
            // Any nonzero stored value becomes true, e.g. 1 gives true and 0 gives false.
            _tmpMarca_refrigerio = _tmp != 0;
            final String _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
            final String _tmpTiempo_actual = _cursor.getString(_cursorIndexOfTiempoActual);
            final String _tmpTurno = _cursor.getString(_cursorIndexOfTurno);
            final int _tmpPers_control_gps = _cursor.getInt(_cursorIndexOfPersControlGps);
            // Constructor arguments follow the column order: id, estado, marca_refrigerio,
            // mensaje, tiempo_actual, turno, pers_control_gps.
            _item = new AttendanceEntity(_tmpId,_tmpEstado,_tmpMarca_refrigerio,_tmpMensaje,_tmpTiempo_actual,_tmpTurno,_tmpPers_control_gps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to Room's pool; doing it in finally keeps a mapping failure
          // from holding it.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirstAttendance(Continuation<? super AttendanceEntity> continuation) {
    // The query has no filter or LIMIT: all rows are selected, and any rows after the first are
    // left unread when the cursor closes.
    final String _sql = "SELECT * FROM AttendanceEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttendanceEntity>() {
      @Override
      public AttendanceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfMarcaRefrigerio = CursorUtil.getColumnIndexOrThrow(_cursor, "marca_refrigerio");
          final int _cursorIndexOfMensaje = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje");
          final int _cursorIndexOfTiempoActual = CursorUtil.getColumnIndexOrThrow(_cursor, "tiempo_actual");
          final int _cursorIndexOfTurno = CursorUtil.getColumnIndexOrThrow(_cursor, "turno");
          final int _cursorIndexOfPersControlGps = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_control_gps");
          final AttendanceEntity _result;
          // An empty table gives null; otherwise the first row SQLite yields.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpEstado = _cursor.getInt(_cursorIndexOfEstado);
            final boolean _tmpMarca_refrigerio;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarcaRefrigerio);
            _tmpMarca_refrigerio = _tmp != 0;
            final String _tmpMensaje = _cursor.getString(_cursorIndexOfMensaje);
            final String _tmpTiempo_actual = _cursor.getString(_cursorIndexOfTiempoActual);
            final String _tmpTurno = _cursor.getString(_cursorIndexOfTurno);
            final int _tmpPers_control_gps = _cursor.getInt(_cursorIndexOfPersControlGps);
            _result = new AttendanceEntity(_tmpId,_tmpEstado,_tmpMarca_refrigerio,_tmpMensaje,_tmpTiempo_actual,_tmpTurno,_tmpPers_control_gps);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirstMarcaje(Continuation<? super MarcajeEntity> continuation) {
    // Like getFirstAttendance, the whole table is queried and only the row the cursor yields first
    // is mapped.
    final String _sql = "SELECT * FROM MarcajeEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarcajeEntity>() {
      @Override
      public MarcajeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBoton = CursorUtil.getColumnIndexOrThrow(_cursor, "boton");
          final int _cursorIndexOfCampoMarcar = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_marcar");
          final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
          final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finish");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final MarcajeEntity _result;
          // moveToFirst is false on an empty table, so the method returns null and builds no
          // entity.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBoton = _cursor.getString(_cursorIndexOfBoton);
            final String _tmpCampo_marcar = _cursor.getString(_cursorIndexOfCampoMarcar);
            final String _tmpHora = _cursor.getString(_cursorIndexOfHora);
            final boolean _tmpIs_finish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFinish);
            // is_finish comes back true for any nonzero value, the inverse of the 0/1 binding in
            // the insert and update.
            _tmpIs_finish = _tmp != 0;
            final String _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            _result = new MarcajeEntity(_tmpId,_tmpBoton,_tmpCampo_marcar,_tmpHora,_tmpIs_finish,_tmpStyle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirstMarcaciones(Continuation<? super MarcacionesEntity> continuation) {
    // Whole table queried and only the first row yielded is mapped; an empty table returns null.
    final String _sql = "SELECT * FROM MarcacionesEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarcacionesEntity>() {
      @Override
      public MarcacionesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHoraEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "hora_entrada");
          final int _cursorIndexOfHoraEntradaColacion = CursorUtil.getColumnIndexOrThrow(_cursor, "hora_entrada_colacion");
          final int _cursorIndexOfHoraSalidaColacion = CursorUtil.getColumnIndexOrThrow(_cursor, "hora_salida_colacion");
          final int _cursorIndexOfHoraSalida = CursorUtil.getColumnIndexOrThrow(_cursor, "hora_salida");
          // isRefrigerio is looked up under that exact column name; the lookup throws if the
          // schema spells it differently.
          final int _cursorIndexOfIsRefrigerio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRefrigerio");
          final MarcacionesEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpHora_entrada = _cursor.getString(_cursorIndexOfHoraEntrada);
            final String _tmpHora_entrada_colacion = _cursor.getString(_cursorIndexOfHoraEntradaColacion);
            final String _tmpHora_salida_colacion = _cursor.getString(_cursorIndexOfHoraSalidaColacion);
            final String _tmpHora_salida = _cursor.getString(_cursorIndexOfHoraSalida);
            final boolean _tmpIsRefrigerio;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRefrigerio);
            _tmpIsRefrigerio = _tmp != 0;
            // Constructor arguments follow the column order: id, the four time strings, then the
            // refrigerio flag.
            _result = new MarcacionesEntity(_tmpId,_tmpHora_entrada,_tmpHora_entrada_colacion,_tmpHora_salida_colacion,_tmpHora_salida,_tmpIsRefrigerio);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns no converters, since every column maps directly to an int, a String or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
