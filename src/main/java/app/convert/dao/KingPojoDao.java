/*
 * Declares a lookup by a boolean flag and an insert for KingPojo records.
 */
package app.convert.dao;

import com.selsavel.videomp3.model.pojo.KingPojo;

public interface KingPojoDao {
    KingPojo findKingPojo(boolean isking);

    void insert(KingPojo kingPojo);
}
