package app.convert.dao;

/**
 * Declares no methods; findKingPojo exists only on KingPojoDaoImpl.
 */
public interface KingPojoDao {
}
