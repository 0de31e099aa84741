// Stand-in for the host platform's type.
package de.bramelin.graph;

public class EdgePattern {
}
