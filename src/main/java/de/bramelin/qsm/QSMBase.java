package de.bramelin.qsm;

import de.bramelin.graph.impl.Node;

/**
 * Root node of a quantitative structure model. The inspector shows the base tree for it.
 */
public class QSMBase extends Node {
}
