// Stand-in for the host platform's type.
package de.bramelin.util;

public interface Disposable {

	void dispose();
}
