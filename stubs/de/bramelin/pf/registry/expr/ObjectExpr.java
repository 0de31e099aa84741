// Stand-in for the host platform's type.
package de.bramelin.pf.registry.expr;

import de.bramelin.pf.registry.Item;
import de.bramelin.util.StringMap;

public class ObjectExpr extends Item {

	public ObjectExpr(String name) {
		super(name);
	}

	public Object evaluate(Item item, StringMap vars) {
		String expr = (String) item.getDescription("expr");
		int dot = expr.lastIndexOf('.');
		try {
			return Class.forName(expr.substring(0, dot)).getField(expr.substring(dot + 1)).get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(expr, e);
		}
	}
}
