/*
 * Specializes Mapper to String as a common type for JsonFormatter; it adds no members.
 */
package app.json;

import app.mapping.Mapper;

public interface Formatter extends Mapper<String> {
}
