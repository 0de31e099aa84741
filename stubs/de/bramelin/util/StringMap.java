// Stand-in for the host platform's type.
package de.bramelin.util;

public class StringMap implements Map {
}
