/*
 * Colours AxisBase nodes by their BO descriptor value while the visitor walks the graph, and can
 * also move them onto a display layer derived from the same value. The shiftLayers option is read
 * in init, so it stays false until init has run.
 */
package de.bramelin.qsm.utils;

import de.bramelin.graph.EdgePattern;
import de.bramelin.graph.GraphState;
import de.bramelin.graph.Path;
import de.bramelin.graph.VisitorImpl;
import de.bramelin.graph.impl.Node;
import de.bramelin.imp3d.objects.Attributes;
import de.bramelin.imp3d.objects.AxisBase;
import de.bramelin.imp3d.shading.RGBAShader;
import de.bramelin.imp3d.shading.Shader;
import de.bramelin.pf.registry.Item;
import de.bramelin.pf.ui.Workbench;

public class ColorVisitor extends VisitorImpl {

	boolean shiftLayers;

	public void init(GraphState gs, EdgePattern pattern) {
		super.init(gs, pattern);
		
		Item opts = Item.resolveItem(Workbench.current(), "/GroQSM/Utils");
		// Read once per init from the /GroQSM/Utils options of the current workbench.
		shiftLayers = de.bramelin.util.Utils.getBoolean(opts, "shiftLayers");
	}

	/**
	 * Sixteen shaders, indexed by the clamped order 0 to 15.
	 */
	static Shader[] shaders = { new RGBAShader(0.0f, 0.0f, 1.0f), new RGBAShader(0.0f, 1.0f, 0.0f),
			new RGBAShader(0.0f, 1.0f, 1.0f), new RGBAShader(1.0f, 0.0f, 0.0f), new RGBAShader(1.0f, 0.0f, 1.0f),
			new RGBAShader(1.0f, 1.0f, 0.0f), new RGBAShader(0.0f, 1.0f, 0.5f), new RGBAShader(0.0f, 0.5f, 1.0f),
			new RGBAShader(1.0f, 0.0f, 0.5f), new RGBAShader(1.0f, 1.0f, 0.5f), new RGBAShader(1.0f, 0.5f, 0.0f),
			new RGBAShader(1.0f, 0.5f, 1.0f), new RGBAShader(1.0f, 0.5f, 0.5f), new RGBAShader(0.5f, 0.0f, 0.0f),
			new RGBAShader(0.5f, 0.0f, 1.0f), new RGBAShader(0.5f, 1.0f, 0.0f) };

	public Object visitInstanceEnter() {
		return STOP;
	}

	public Object visitEnter(Path path, boolean node) {
		if (node) {
			if (path.getObject(-1) instanceof AxisBase) {
				int order = Descriptors.BO.evaluateInt((Node) path.getObject(-1));
				// Clamping keeps the order inside the 16 shader slots: -2 becomes 0 and 20 becomes
				// 15.
				if (order < 0)
					order = 0;
				if (order > 15)
					order = 15;
				
				if (shiftLayers) {
					// Layers are capped at 7: order 3 goes to layer 3, while orders 7 to 15 all go
					// to layer 7.
					Attributes.LAYER.setInt((Node) path.getObject(-1), true, order < 7 ? order : 7, getGraphState());
				}
				Attributes.SHADER.setObject((Node) path.getObject(-1), true, shaders[order], getGraphState());
			}
		}
		// Every path, coloured or not, falls through to the default handling.
		return super.visitEnter(path, node);

	}
}
