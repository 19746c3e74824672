package app.convert.dao;

import android.database.Cursor;

import com.selsavel.videomp3.model.pojo.KingPojo;

import e.v.e_2;
import e.v.g_2;
import e.v.h_2;

public final class KingPojoDaoImpl implements KingPojoDao {
  public final e_2 database;

  public final e.v.c InsertionAdapterOfKingPojo;

  public KingPojoDaoImpl(e_2 __db) {
    this.database = __db;
    this.InsertionAdapterOfKingPojo = new e.v.c(__db) {
      @Override
      public String c() {
        // nullif stores a level of 0 as NULL in dataid. OR ABORT stops and undoes this statement
        // on a constraint conflict.
        return "INSERT OR ABORT INTO `KingPojo`(`dataid`,`isKing`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void a(e.x.a.f.e_2 stmt, Object object) {
        KingPojo value = (KingPojo) object;
        stmt.e.bindLong(1, value.level);
        final int _tmp;
        // The boolean is stored as 1 or 0.
        _tmp = value.active ? 1 : 0;
        stmt.e.bindLong(2, _tmp);
      }
    };
    new e.v.b(__db) {
      @Override
      public String c() {
        return "DELETE FROM `KingPojo` WHERE `dataid` = ?";
      }

      @Override
      public void a(e.x.a.f.e_2 stmt, Object object) {
        KingPojo value = (KingPojo) object;
        stmt.e.bindLong(1, value.level);
      }
    };
    new e.v.b(__db) {
      @Override
      public String c() {
        // dataid is bound twice from the same level, so the key never changes. For example, level
        // 7 gives SET dataid = 7 WHERE dataid = 7.
        return "UPDATE OR ABORT `KingPojo` SET `dataid` = ?,`isKing` = ? WHERE `dataid` = ?";
      }

      @Override
      public void a(e.x.a.f.e_2 stmt, Object object) {
        KingPojo value = (KingPojo) object;
        stmt.e.bindLong(1, value.level);
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.e.bindLong(2, _tmp);
        stmt.e.bindLong(3, value.level);
      }
    };
    new h_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM KingPojo";
        return _query;
      }
    };
  }

  /**
   * Returns the first row whose isKing matches the flag, or null when no row matches.
   */
  public KingPojo findKingPojo(final boolean isking) {
    final String _sql = "SELECT * FROM KingPojo WHERE isKing =?";
    final g_2 _statement = g_2.a(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isking ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = database.a(_statement);
    try {
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("dataid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("isKing");
      final KingPojo _result;
      // Only the first row is read. level and active are overwritten from it, and the other
      // constructor values stay.
      if (_cursor.moveToFirst()) {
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
      _statement.e();
    }
  }
}
