/*
 * Stores and reads host records in one Room table. saveHost writes a whole row, inserting or
 * replacing it. updateHost rewrites the name and selection flag of the row with a given id.
 * getAllHost and getHostByType map rows back into HostEntity objects. The insert adapter and the
 * shared UPDATE statement are built once in the constructor and reused on every call. Each write
 * runs in its own transaction, while the two reads run outside one with a cancellation signal;
 * booleans are stored as 0/1 and read back as nonzero-is-true.
 */
package com.garrevan.genoxxasistencia.repository.local.host;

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

import com.garrevan.genoxxasistencia.entities.HostEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed HostDao over the HostEntity table (the DAO's "host" queries are run against it);
 * every suspend method runs its work on Room's executor through CoroutinesRoom.
 */
public final class HostDao_Impl implements HostDao {
  /**
   * Every statement, cursor and transaction in this class runs against this database, and the
   * adapter and shared statement below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and caches the insert statement; bind fills its four placeholders in the column order
   * of createQuery.
   */
  private final EntityInsertionAdapter<HostEntity> __insertionAdapterOfHostEntity;

  /**
   * Compiled UPDATE reused across calls: acquire hands out the cached statement and release gives
   * it back, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHost;

  public HostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHostEntity = new EntityInsertionAdapter<HostEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id;
        // any other id replaces the row with that key.
        return "INSERT OR REPLACE INTO `HostEntity` (`id`,`host_name`,`host_tipo`,`is_selected`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, HostEntity entity) {
        // Placeholders 1 to 4 follow the column list in createQuery; reordering one side without
        // the other would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getHost_name());
        statement.bindString(3, entity.getHost_tipo());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getAllHost and
        // getHostByType read it back as value != 0.
        final int _tmp = entity.is_selected() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdateHost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // host_tipo is not in the SET list, so an update keeps the type the row was saved with;
        // only the name and selection flag change.
        final String _query = "UPDATE HostEntity SET host_name = ?, is_selected = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object saveHost(final HostEntity host, Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable as a transaction on its transaction executor; the
    // returned Object is the suspend result for Kotlin callers.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert is committed only if setTransactionSuccessful is reached; if insert throws,
        // endTransaction in the finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHostEntity.insert(host);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateHost(final int id, final String host_name, final boolean is_selected,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHost.acquire();
        // Arguments bind in the order of the UPDATE's placeholders: name 1, flag 2 as 0/1, id 3.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, host_name);
        _argIndex = 2;
        final int _tmp = is_selected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // The outer finally releases the shared statement even when the update or the transaction
        // fails, so a later call can acquire it again.
        try {
          __db.beginTransaction();
          try {
            // An unknown id affects zero rows and is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateHost.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllHost(Continuation<? super List<HostEntity>> continuation) {
    final String _sql = "SELECT * FROM HostEntity";
    // Zero bind arguments; the query object is released in the finally of call() once the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a plain read outside a transaction, and the cancellation signal
    // lets a cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HostEntity>>() {
      @Override
      public List<HostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and the lookup throws if a
          // column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "host_name");
          final int _cursorIndexOfHostTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "host_tipo");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          // Sized to the row count, so an empty table returns an empty list rather than null.
          final List<HostEntity> _result = new ArrayList<HostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HostEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpHost_name = _cursor.getString(_cursorIndexOfHostName);
            final String _tmpHost_tipo = _cursor.getString(_cursorIndexOfHostTipo);
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIs_selected = _tmp != 0;
            _item = new HostEntity(_tmpId,_tmpHost_name,_tmpHost_tipo,_tmpIs_selected);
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
  public Object getHostByType(final String type,
      Continuation<? super HostEntity> continuation) {
    final String _sql = "SELECT * FROM HostEntity WHERE host_tipo = ?";
    // One bind argument: type fills the single ? in the WHERE clause before the query is handed to
    // the executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HostEntity>() {
      @Override
      public HostEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "host_name");
          final int _cursorIndexOfHostTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "host_tipo");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final HostEntity _result;
          // Only the first matching row is read; no match gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpHost_name = _cursor.getString(_cursorIndexOfHostName);
            final String _tmpHost_tipo = _cursor.getString(_cursorIndexOfHostTipo);
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIs_selected = _tmp != 0;
            _result = new HostEntity(_tmpId,_tmpHost_name,_tmpHost_tipo,_tmpIs_selected);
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
