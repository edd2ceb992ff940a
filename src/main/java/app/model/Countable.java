/*
 * Single-method contract for objects that report an int count.
 */
package app.model;

public interface Countable {
	int getCount();
}
