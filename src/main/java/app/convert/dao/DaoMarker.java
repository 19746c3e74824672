/*
 * Declares an empty interface; it has no methods and adds no behavior.
 */
package app.convert.dao;

public interface DaoMarker {
}
