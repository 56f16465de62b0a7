/*
 * Stores and reads PersonalEntity rows in a Room database through coroutine-style methods: each
 * one takes a Kotlin Continuation and hands a Callable to CoroutinesRoom.execute, which runs the
 * work and resumes the coroutine with its result. The three writes (save, delete by pers_codigo,
 * delete all) each run inside an explicit transaction. The two deletes reuse shared prepared
 * statements, which are acquired before binding and released in a finally block. The two reads
 * acquire a pooled query and map each cursor row, column by column, into a PersonalEntity. They
 * close the cursor and release the query when done. Every statement and transaction goes through
 * the single RoomDatabase given to the constructor.
 */
package com.garrevan.genoxxasistencia.repository.local.auth;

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

import com.garrevan.genoxxasistencia.entities.PersonalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PersonalDao_Impl implements PersonalDao {
  /**
   * The database that every statement, query and transaction in this class runs against; it is set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and binds one entity per call; because the statement is INSERT OR
   * REPLACE, a row whose key conflicts with an existing row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<PersonalEntity> __insertionAdapterOfPersonalEntity;

  /**
   * Shared statements are compiled once and reused across calls; every acquire() must be matched
   * by a release(), or the statement cannot be handed out again safely.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonalByCodigo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPersonal;

  public PersonalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalEntity = new EntityInsertionAdapter<PersonalEntity>(__db) {
      @Override
      protected String createQuery() {
        // The 18 column names here are bound by position in bind(), so their order must stay in
        // step with the indexes 1 to 18 used there.
        return "INSERT OR REPLACE INTO `PersonalEntity` (`empr_codigo`,`empr_nombre`,`pais_horario`,`pais_nombre`,`pers_ape_materno`,`pers_ape_paterno`,`nombre_completos`,`pers_codigo`,`pers_documento`,`pers_estado`,`pers_marcar_web`,`pers_nombres`,`pers_clave`,`pers_foto`,`default_foto`,`pers_correo`,`time_zone`,`recorded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PersonalEntity entity) {
        // Each getter fills the placeholder at the same position as its column in the insert text;
        // for example, pers_codigo is the 8th column and is bound at index 8.
        statement.bindString(1, entity.getEmpr_codigo());
        statement.bindString(2, entity.getEmpr_nombre());
        statement.bindString(3, entity.getPais_horario());
        statement.bindString(4, entity.getPais_nombre());
        statement.bindString(5, entity.getPers_ape_materno());
        statement.bindString(6, entity.getPers_ape_paterno());
        statement.bindString(7, entity.getNombre_completos());
        statement.bindString(8, entity.getPers_codigo());
        statement.bindString(9, entity.getPers_documento());
        statement.bindString(10, entity.getPers_estado());
        statement.bindString(11, entity.getPers_marcar_web());
        statement.bindString(12, entity.getPers_nombres());
        statement.bindString(13, entity.getPers_clave());
        statement.bindString(14, entity.getPers_foto());
        statement.bindString(15, entity.getDefault_foto());
        statement.bindString(16, entity.getPers_correo());
        statement.bindString(17, entity.getTime_zone());
        // The boolean is stored as an integer, 1 for true and 0 for false; the reads turn any
        // nonzero value back into true.
        final int _tmp = entity.getRecorded() ? 1 : 0;
        statement.bindLong(18, _tmp);
      }
    };
    this.__preparedStmtOfDeletePersonalByCodigo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose pers_codigo equals the bound value; if no row matches,
        // nothing is deleted and no error is raised.
        final String _query = "DELETE FROM personalentity WHERE pers_codigo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPersonal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM personalentity";
        return _query;
      }
    };
  }

  @Override
  public Object savePersonal(final PersonalEntity personal,
      Continuation<? super Unit> continuation) {
    // The true flag marks this as a transactional call, so Room runs the Callable on its
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonalEntity.insert(personal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePersonalByCodigo(final String pers_codigo,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound outside the transaction, and the outer finally
        // returns it to the shared pool even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonalByCodigo.acquire();
        // The query has only one placeholder, so the code is bound at position 1.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, pers_codigo);
        try {
          // The delete is committed only when executeUpdateDelete returns normally; an exception
          // skips setTransactionSuccessful and rolls the delete back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePersonalByCodigo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllPersonal(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no placeholders here, so the statement is run as acquired, with no binding.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPersonal.acquire();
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
          __preparedStmtOfDeleteAllPersonal.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllPersonal(Continuation<? super List<PersonalEntity>> continuation) {
    final String _sql = "SELECT * FROM personalentity";
    // The query has no arguments, so it is acquired with a count of 0; the same object is released
    // in the finally block after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal ties the query to the coroutine, so cancelling the coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a non-transactional read, so it does not use the transaction
    // executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersonalEntity>>() {
      @Override
      public List<PersonalEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before any row is read; if a column is
          // missing, this throws before any entity is built.
          final int _cursorIndexOfEmprCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "empr_codigo");
          final int _cursorIndexOfEmprNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "empr_nombre");
          final int _cursorIndexOfPaisHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "pais_horario");
          final int _cursorIndexOfPaisNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "pais_nombre");
          final int _cursorIndexOfPersApeMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_ape_materno");
          final int _cursorIndexOfPersApePaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_ape_paterno");
          final int _cursorIndexOfNombreCompletos = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_completos");
          final int _cursorIndexOfPersCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_codigo");
          final int _cursorIndexOfPersDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_documento");
          final int _cursorIndexOfPersEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_estado");
          final int _cursorIndexOfPersMarcarWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_marcar_web");
          final int _cursorIndexOfPersNombres = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_nombres");
          final int _cursorIndexOfPersClave = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_clave");
          final int _cursorIndexOfPersFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_foto");
          final int _cursorIndexOfDefaultFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "default_foto");
          final int _cursorIndexOfPersCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_correo");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "recorded");
          // The list is sized to the cursor's row count; an empty table gives an empty list, not
          // null.
          final List<PersonalEntity> _result = new ArrayList<PersonalEntity>(_cursor.getCount());
          // Each row becomes one entity, in cursor order; for example, three rows give a
          // three-element list.
          while (_cursor.moveToNext()) {
            final PersonalEntity _item;
            final String _tmpEmpr_codigo = _cursor.getString(_cursorIndexOfEmprCodigo);
            final String _tmpEmpr_nombre = _cursor.getString(_cursorIndexOfEmprNombre);
            final String _tmpPais_horario = _cursor.getString(_cursorIndexOfPaisHorario);
            final String _tmpPais_nombre = _cursor.getString(_cursorIndexOfPaisNombre);
            final String _tmpPers_ape_materno = _cursor.getString(_cursorIndexOfPersApeMaterno);
            final String _tmpPers_ape_paterno = _cursor.getString(_cursorIndexOfPersApePaterno);
            final String _tmpNombre_completos = _cursor.getString(_cursorIndexOfNombreCompletos);
            final String _tmpPers_codigo = _cursor.getString(_cursorIndexOfPersCodigo);
            final String _tmpPers_documento = _cursor.getString(_cursorIndexOfPersDocumento);
            final String _tmpPers_estado = _cursor.getString(_cursorIndexOfPersEstado);
            final String _tmpPers_marcar_web = _cursor.getString(_cursorIndexOfPersMarcarWeb);
            final String _tmpPers_nombres = _cursor.getString(_cursorIndexOfPersNombres);
            final String _tmpPers_clave = _cursor.getString(_cursorIndexOfPersClave);
            final String _tmpPers_foto = _cursor.getString(_cursorIndexOfPersFoto);
            final String _tmpDefault_foto = _cursor.getString(_cursorIndexOfDefaultFoto);
            final String _tmpPers_correo = _cursor.getString(_cursorIndexOfPersCorreo);
            final String _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
            final boolean _tmpRecorded;
            final int _tmp;
            // The recorded column comes back as an integer; 0 maps to false and any other value
            // maps to true, which mirrors the 1/0 written in bind().
            _tmp = _cursor.getInt(_cursorIndexOfRecorded);
            _tmpRecorded = _tmp != 0;
            // The constructor arguments follow the same order as the columns in the insert, with
            // recorded last.
            _item = new PersonalEntity(_tmpEmpr_codigo,_tmpEmpr_nombre,_tmpPais_horario,_tmpPais_nombre,_tmpPers_ape_materno,_tmpPers_ape_paterno,_tmpNombre_completos,_tmpPers_codigo,_tmpPers_documento,_tmpPers_estado,_tmpPers_marcar_web,_tmpPers_nombres,_tmpPers_clave,_tmpPers_foto,_tmpDefault_foto,_tmpPers_correo,_tmpTime_zone,_tmpRecorded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query is released even if mapping a row throws, so
          // neither is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirstPersonal(Continuation<? super PersonalEntity> continuation) {
    // LIMIT 1 returns at most one row, and with no ORDER BY the query itself does not decide which
    // stored row that is.
    final String _sql = "SELECT * FROM personalentity limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonalEntity>() {
      @Override
      public PersonalEntity call() throws Exception {
        // The cursor is opened inside the Callable, so it is read on whatever thread
        // CoroutinesRoom runs the work.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are the same by-name lookups as in getAllPersonal; they throw if the table lacks
          // any expected column.
          final int _cursorIndexOfEmprCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "empr_codigo");
          final int _cursorIndexOfEmprNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "empr_nombre");
          final int _cursorIndexOfPaisHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "pais_horario");
          final int _cursorIndexOfPaisNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "pais_nombre");
          final int _cursorIndexOfPersApeMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_ape_materno");
          final int _cursorIndexOfPersApePaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_ape_paterno");
          final int _cursorIndexOfNombreCompletos = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_completos");
          final int _cursorIndexOfPersCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_codigo");
          final int _cursorIndexOfPersDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_documento");
          final int _cursorIndexOfPersEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_estado");
          final int _cursorIndexOfPersMarcarWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_marcar_web");
          final int _cursorIndexOfPersNombres = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_nombres");
          final int _cursorIndexOfPersClave = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_clave");
          final int _cursorIndexOfPersFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_foto");
          final int _cursorIndexOfDefaultFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "default_foto");
          final int _cursorIndexOfPersCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "pers_correo");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "recorded");
          final PersonalEntity _result;
          // moveToFirst returns false when the table is empty, which leads to the null branch
          // below.
          if (_cursor.moveToFirst()) {
            final String _tmpEmpr_codigo = _cursor.getString(_cursorIndexOfEmprCodigo);
            final String _tmpEmpr_nombre = _cursor.getString(_cursorIndexOfEmprNombre);
            final String _tmpPais_horario = _cursor.getString(_cursorIndexOfPaisHorario);
            final String _tmpPais_nombre = _cursor.getString(_cursorIndexOfPaisNombre);
            final String _tmpPers_ape_materno = _cursor.getString(_cursorIndexOfPersApeMaterno);
            final String _tmpPers_ape_paterno = _cursor.getString(_cursorIndexOfPersApePaterno);
            final String _tmpNombre_completos = _cursor.getString(_cursorIndexOfNombreCompletos);
            final String _tmpPers_codigo = _cursor.getString(_cursorIndexOfPersCodigo);
            final String _tmpPers_documento = _cursor.getString(_cursorIndexOfPersDocumento);
            final String _tmpPers_estado = _cursor.getString(_cursorIndexOfPersEstado);
            final String _tmpPers_marcar_web = _cursor.getString(_cursorIndexOfPersMarcarWeb);
            final String _tmpPers_nombres = _cursor.getString(_cursorIndexOfPersNombres);
            final String _tmpPers_clave = _cursor.getString(_cursorIndexOfPersClave);
            final String _tmpPers_foto = _cursor.getString(_cursorIndexOfPersFoto);
            final String _tmpDefault_foto = _cursor.getString(_cursorIndexOfDefaultFoto);
            final String _tmpPers_correo = _cursor.getString(_cursorIndexOfPersCorreo);
            final String _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
            final boolean _tmpRecorded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRecorded);
            _tmpRecorded = _tmp != 0;
            _result = new PersonalEntity(_tmpEmpr_codigo,_tmpEmpr_nombre,_tmpPais_horario,_tmpPais_nombre,_tmpPers_ape_materno,_tmpPers_ape_paterno,_tmpNombre_completos,_tmpPers_codigo,_tmpPers_documento,_tmpPers_estado,_tmpPers_marcar_web,_tmpPers_nombres,_tmpPers_clave,_tmpPers_foto,_tmpDefault_foto,_tmpPers_correo,_tmpTime_zone,_tmpRecorded);
          } else {
            // When no row exists, callers receive null rather than an exception, so they must
            // check for it.
            _result = null;
          }
          return _result;
        } finally {
          // The cleanup is the same as in getAllPersonal: the cursor is closed and the query is
          // released whether the mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The list is empty because every column is read as a String, except recorded, which is
   * converted to and from an integer inline, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
