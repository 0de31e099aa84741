// Stand-in for the host platform's type.
package de.bramelin.util;

import de.bramelin.pf.registry.Item;

public class Utils {

	public static boolean isStringDescription(String type) {
		return "Name".equals(type);
	}

	public static boolean getBoolean(Item item, String key) {
		return Boolean.parseBoolean(String.valueOf(item.getDescription(key)));
	}
}
