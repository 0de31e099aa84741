// Stand-in for the host platform's type.
package de.bramelin.pf.ui;

public interface Context {

	Panel getPanel();

	Workbench getWorkbench();
}
