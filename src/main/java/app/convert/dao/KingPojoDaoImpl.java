/*
 * Stores and reads KingPojo rows in a table of a Room database through SQL statements. insert
 * hands its object to an insertion adapter built in the constructor, which binds level to dataid
 * and active as 0 or 1 to isKing. findKingPojo binds its boolean the same way, queries on isKing,
 * and maps the first matching row back to a KingPojo or returns null.
 */
package app.convert.dao;

import android.database.Cursor;

import com.selsavel.videomp3.model.pojo.KingPojo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class KingPojoDaoImpl implements KingPojoDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter InsertionAdapterOfKingPojo;

  public KingPojoDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.InsertionAdapterOfKingPojo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for dataid, so a level of 3 is stored as 3 but a
        // level of 0 is stored as NULL; OR ABORT makes a constraint clash fail the statement.
        return "INSERT OR ABORT INTO `KingPojo`(`dataid`,`isKing`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        KingPojo value = (KingPojo) object;
        stmt.bindLong(1, value.level);
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 or 0; findKingPojo reads any
        // nonzero value back as true.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KingPojo` WHERE `dataid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        KingPojo value = (KingPojo) object;
        stmt.bindLong(1, value.level);
      }
    };
    new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `KingPojo` SET `dataid` = ?,`isKing` = ? WHERE `dataid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        KingPojo value = (KingPojo) object;
        stmt.bindLong(1, value.level);
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.level);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM KingPojo";
        return _query;
      }
    };
  }

  public void insert(final KingPojo kingPojo) {
    InsertionAdapterOfKingPojo.insert(kingPojo);
  }

  public KingPojo findKingPojo(final boolean isking) {
    final String _sql = "SELECT * FROM KingPojo WHERE isKing =?";
    // The statement is acquired with one argument slot and must be released, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isking ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("dataid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("isKing");
      final KingPojo _result;
      // Only the first row is read; with no match the result is null, so callers must check for
      // it.
      if (_cursor.moveToFirst()) {
        // Only level and active are taken from the row; the values passed to the constructor for
        // them are overwritten at once.
        _result = new KingPojo(0, false, 3);
        _result.level = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _result.active = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
