// Stand-in for the host platform's type.
package de.bramelin.util;

public class DisposableWrapper implements Disposable {

	public Disposable disposable;

	public void dispose() {
		if (disposable != null)
			disposable.dispose();
	}
}
