/*
 * Stores, updates and reads the ColaEntity queue rows through Room, with each operation exposed as
 * a suspending call run by CoroutinesRoom.execute. The three writes (saveCola, updateColaPending,
 * deleteColaPending) pass the transaction flag and also open an explicit transaction around their
 * single statement. The three reads build a pooled RoomSQLiteQuery, walk its cursor and map each
 * row to a new ColaEntity in the same way. The constructor builds the insert adapter and the two
 * shared statements once over the one RoomDatabase, and later calls reuse them. A row moves from
 * the pending read to the sending read only when updateColaPending runs on its id.
 */
package com.garrevan.genoxxasistencia.repository.local.services;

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

import com.garrevan.genoxxasistencia.entities.ColaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed ColaDao over the ColaEntity table. The schema has no pending/sending columns: a row
 * is pending while estado is 0 and counts as sent once updateColaPending sets estado to 1.
 */
public final class ColaDao_Impl implements ColaDao {
  /**
   * The database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every saveCola call; it owns the INSERT text and how a ColaEntity is
   * bound to it.
   */
  private final EntityInsertionAdapter<ColaEntity> __insertionAdapterOfColaEntity;

  /**
   * A reusable UPDATE statement; callers must acquire it, bind the id and release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateColaPending;

  /**
   * A reusable DELETE statement with no parameters, following the same acquire and release rule as
   * the update.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteColaPending;

  public ColaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColaEntity = new EntityInsertionAdapter<ColaEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR IGNORE INTO `ColaEntity` (`id`,`api_name`,`data`,`estado`,`fecha`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ColaEntity entity) {
        // Bind indexes follow the column order in the INSERT: id, api_name, data, estado, fecha.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getApi_name());
        statement.bindString(3, entity.getData());
        // SQLite has no boolean type, so estado is stored as an integer: true is written as 1 and
        // false as 0. The reads turn it back with a non-zero test.
        final int _tmp = entity.getEstado() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getFecha());
      }
    };
    this.__preparedStmtOfUpdateColaPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks the row as sent; it stays in the table until deleteColaPending.
        final String _query = "UPDATE ColaEntity SET estado = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteColaPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ColaEntity";
        return _query;
      }
    };
  }

  @Override
  public Object saveCola(final ColaEntity data, Continuation<? super Unit> continuation) {
    // The Object return value and the Continuation parameter are how a Kotlin suspend function
    // appears to Java. The true flag makes Room run the Callable on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because of INSERT OR IGNORE, a row whose non-zero id already exists is skipped with no
          // error, and the stored row keeps its old values.
          __insertionAdapterOfColaEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
          // insert back and the exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateColaPending(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens. The outer finally returns it to the
        // shared pool even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColaPending.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id that matches no row changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateColaPending.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteColaPending(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This statement has no arguments to bind. The outer finally releases it back to the pool
        // even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteColaPending.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row, pending or sent.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteColaPending.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllColaPending(Continuation<? super List<ColaEntity>> continuation) {
    // Selects only the rows that updateColaPending has not yet marked.
    final String _sql = "SELECT * FROM ColaEntity WHERE estado = 0";
    // The 0 means the query has no bind arguments. The pooled query is released in the finally
    // after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ColaEntity>>() {
      @Override
      public List<ColaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop. A missing column throws
          // at once instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          // The list is sized to the row count. An empty table returns an empty list, never null.
          final List<ColaEntity> _result = new ArrayList<ColaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ColaEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi_name = _cursor.getString(_cursorIndexOfApiName);
            final String _tmpData = _cursor.getString(_cursorIndexOfData);
            final boolean _tmpEstado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEstado);
            // Any non-zero value counts as true. For example, a stored 1 maps to true and a stored
            // 0 maps to false.
            _tmpEstado = _tmp != 0;
            final long _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
            _item = new ColaEntity(_tmpId,_tmpApi_name,_tmpData,_tmpEstado,_tmpFecha);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllColaSending(Continuation<? super List<ColaEntity>> continuation) {
    // The rows already sent, which ColaService's daily clean-up deletes.
    final String _sql = "SELECT * FROM ColaEntity WHERE estado = 1";
    // Same query lifecycle and row mapping as getAllColaPending; only the estado filter differs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ColaEntity>>() {
      @Override
      public List<ColaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final List<ColaEntity> _result = new ArrayList<ColaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ColaEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi_name = _cursor.getString(_cursorIndexOfApiName);
            final String _tmpData = _cursor.getString(_cursorIndexOfData);
            final boolean _tmpEstado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEstado);
            _tmpEstado = _tmp != 0;
            final long _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
            _item = new ColaEntity(_tmpId,_tmpApi_name,_tmpData,_tmpEstado,_tmpFecha);
            _result.add(_item);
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
  public Object getAllColaPendingWithApiName(final String apiName,
      Continuation<? super List<ColaEntity>> continuation) {
    // Both conditions must hold. The = on api_name compares the text exactly, with SQLite's
    // default case-sensitive collation.
    final String _sql = "SELECT * FROM ColaEntity WHERE estado = 0 AND api_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query is bound here on the caller's thread, before CoroutinesRoom.execute runs the
    // Callable.
    _statement.bindString(_argIndex, apiName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ColaEntity>>() {
      @Override
      public List<ColaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final List<ColaEntity> _result = new ArrayList<ColaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ColaEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi_name = _cursor.getString(_cursorIndexOfApiName);
            final String _tmpData = _cursor.getString(_cursorIndexOfData);
            final boolean _tmpEstado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEstado);
            _tmpEstado = _tmp != 0;
            final long _tmpFecha = _cursor.getLong(_cursorIndexOfFecha);
            _item = new ColaEntity(_tmpId,_tmpApi_name,_tmpData,_tmpEstado,_tmpFecha);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to an int, long, String or
    // boolean.
    return Collections.emptyList();
  }
}
