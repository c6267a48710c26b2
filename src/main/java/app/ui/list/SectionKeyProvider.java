/*
 * Maps an object to the key of its section, which becomes the title.
 */
package app.ui.list;

public interface SectionKeyProvider<R> {
	String keyOf(R r);

}
