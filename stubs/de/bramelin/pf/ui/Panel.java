// Stand-in for the host platform's type.
package de.bramelin.pf.ui;

import de.bramelin.util.Disposable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Panel extends JPanel implements Context {

	private final Workbench workbench;
	private final Disposable disposable;
	private ComponentWrapper content;
	private JFrame frame;

	public Panel(Workbench workbench, Disposable disposable) {
		super(new BorderLayout());
		this.workbench = workbench;
		this.disposable = disposable;
	}

	public Panel getPanel() {
		return this;
	}

	public Workbench getWorkbench() {
		return workbench;
	}

	public void setContent(ComponentWrapper c) {
		if (content != null)
			content.dispose();
		content = c;
		removeAll();
		if (c != null)
			add((Component) c.getComponent());
		revalidate();
		repaint();
	}

	public void show(boolean modal, Panel parent) {
		if (frame != null || GraphicsEnvironment.isHeadless())
			return;
		frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(this);
		frame.setSize(400, 600);
		frame.setVisible(true);
	}

	public void close() {
		if (frame != null)
			frame.dispose();
		disposable.dispose();
	}
}
