/*
 * Declares an empty type with no methods, so it adds no behaviour of its own.
 */
package world.border.library.ray.config.settings;

public interface Settings { }
