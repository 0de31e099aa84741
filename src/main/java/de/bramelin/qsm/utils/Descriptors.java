/*
 * Caches per-node descriptor results for one graph and provides the shared descriptor objects that
 * read and fill that cache. One instance lives on each graph as a property and is created on first
 * access. Values are kept in one map per descriptor, keyed by node id, and the whole cache plus
 * the two graph-wide aggregates is discarded whenever the graph's stamp differs from the one last
 * seen. The public setCache/getCache pairs find the graph's instance and check the stamp first, so
 * a value read after any graph change is null until stored again. Mean tip area and maximum BO are
 * computed by scanning all nodes of the given node's type and cached the same way.
 */
package de.bramelin.qsm.utils;

import de.bramelin.graph.impl.Extent;
import de.bramelin.graph.impl.GraphManager;
import de.bramelin.graph.impl.Node;
import de.bramelin.imp3d.objects.AxisBase;
import de.bramelin.qsm.utils.descr.ABSOLUTE_TIP_DISTANCE;
import de.bramelin.qsm.utils.descr.ATIP;
import de.bramelin.qsm.utils.descr.AVERAGE_TIP_DISTANCE;
import de.bramelin.qsm.utils.descr.BO;
import de.bramelin.qsm.utils.descr.CHILD_COUNT;
import de.bramelin.qsm.utils.descr.GROWTH_LENGTH;
import de.bramelin.qsm.utils.descr.GROWTH_VOLUME;
import de.bramelin.qsm.utils.descr.MAX_CHILD_BO;
import de.bramelin.qsm.utils.descr.MAX_TIP_DISTANCE;
import de.bramelin.qsm.utils.descr.MIN_TIP_DISTANCE;
import de.bramelin.qsm.utils.descr.PROXY_VOLUME;
import de.bramelin.qsm.utils.descr.RBO;
import de.bramelin.qsm.utils.descr.RBO2;
import de.bramelin.qsm.utils.descr.RBOPR;
import de.bramelin.qsm.utils.descr.ROOT_DISTANCE;
import de.bramelin.qsm.utils.descr.RTREND;
import de.bramelin.qsm.utils.descr.SAPWOOD_AREA;
import de.bramelin.qsm.utils.descr.SAPWOOD_RADIUS;
import de.bramelin.qsm.utils.descr.SAPWOOD_VOLUME;
import de.bramelin.qsm.utils.descr.SUPPORTED_TIPS;
import de.bramelin.qsm.utils.descr.TIP;
import de.bramelin.qsm.utils.descr.TREND;
import de.bramelin.qsm.utils.descr.VESSEL_VOLUME;
import de.bramelin.rgg.NodeToBoolean;
import de.bramelin.rgg.NodeToFloat;
import de.bramelin.rgg.NodeToInt;

import java.util.HashMap;
import java.util.Map;

public class Descriptors {

	/**
	 * Name der Property, unter das eine Instanz von {@link Descriptors} im Graphen
	 * gespeichert werden soll.
	 */
	final static String DESC_PROPERTY = "de.bramelin.qsm.utils.Descritors";
	
	static Map<GraphManager, Descriptors> instances = null;

	/**
	 * Starts at -1 so the first stamp check records the graph's stamp and starts from a fresh
	 * cache.
	 */
	int lastStamp = -1;

	/**
	 * Graph-wide aggregates; -1 marks "not computed yet" and is restored by every reset.
	 */
	float tipArea;
	int maxOrder;

	/**
	 * Outer key is the descriptor object; the inner map goes from node id to the boxed result.
	 */
	Map<Object, Map> cache;

	public Descriptors() {
		resetCache();
	}

	private void resetCache() {
		cache = new HashMap<Object, Map>();
		// Only descriptors listed here get a map, and each reset replaces every map with an empty
		// one.
		cache.put(GROWTH_VOLUME, new HashMap<Long, Float>());
		cache.put(GROWTH_LENGTH, new HashMap<Long, Float>());
		cache.put(BO, new HashMap<Long, Integer>());
		cache.put(RBO, new HashMap<Long, Integer>());
		cache.put(RBO2, new HashMap<Long, Integer>());
		cache.put(TREND, new HashMap<Long, Integer>());
		cache.put(RTREND, new HashMap<Long, Integer>());
		cache.put(ROOT_DISTANCE, new HashMap<Long, Integer>());
		cache.put(MAX_TIP_DISTANCE, new HashMap<Long, Integer>());
		cache.put(MIN_TIP_DISTANCE, new HashMap<Long, Integer>());
		cache.put(ABSOLUTE_TIP_DISTANCE, new HashMap<Long, Integer>());
		cache.put(ATIP, new HashMap<Long, Integer>());
		cache.put(SUPPORTED_TIPS, new HashMap<Long, Integer>());
		cache.put(CHILD_COUNT, new HashMap<Long, Integer>());
		// RBOPA is the same object as SUPPORTED_TIPS, so this replaces that key's map and both
		// names share one cache entry.
		cache.put(RBOPA, new HashMap<Long, Integer>());
		cache.put(RBOPR, new HashMap<Long, Integer>());
		cache.put(PROXY_VOLUME, new HashMap<Long, Integer>());
		cache.put(VESSEL_VOLUME, new HashMap<Long, Integer>());

		tipArea = -1;
		maxOrder = -1;
	}

	/**
	 * Leert den Cache, wenn sich der Stempel des Graphen geändert hat.
	 */
	private boolean checkStamp(Node n) {
		// Without a graph there is no stamp to compare, so the cache is left untouched and false
		// is returned.
		if (n.getGraph() == null)
			return false;
		int newStamp = n.getGraph().getStamp();
		// Any stamp change empties everything: e.g. seen stamp 5 and current stamp 6 clear all
		// maps, tipArea and maxOrder, then record 6. The callers here ignore the boolean.
		if (lastStamp != newStamp) {
			resetCache();
			lastStamp = newStamp;
			return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private void setValue(Object func, Node n, float val) {
		// Checking first means a value stored right after a graph change lands in the fresh maps
		// instead of being wiped by the next read.
		checkStamp(n);
		cache.get(func).put(n.getId(), val);
	}

	@SuppressWarnings("unchecked")
	private void setValue(Object func, Node n, int val) {
		checkStamp(n);
		cache.get(func).put(n.getId(), val);
	}

	@SuppressWarnings("unchecked")
	private void setValue(Object func, Node n, boolean val) {
		checkStamp(n);
		cache.get(func).put(n.getId(), val);
	}

	private Object getValue(NodeToFloat func, Node n) {
		checkStamp(n);
		// Returns null when nothing is cached for this node id.
		return cache.get(func).get(n.getId());
	}

	private Object getValue(NodeToBoolean func, Node n) {
		checkStamp(n);
		return cache.get(func).get(n.getId());
	}

	private Object getValue(NodeToInt func, Node n) {
		checkStamp(n);
		return cache.get(func).get(n.getId());
	}

	
	/**
	 * Liefert die am Graphen des Knotens gespeicherte Instanz; legt sie bei
	 * Bedarf an.
	 * 
	 * @param n
	 * @return
	 */
	private static Descriptors getInstance(Node n) {
		// One instance per graph; any other object found under the property is replaced by a new
		// instance.
		Object o = n.getGraph().getProperty(Descriptors.DESC_PROPERTY);
		if (o instanceof Descriptors) {
			return (Descriptors) o;
		} else {
			Descriptors instance = new Descriptors();
			n.getGraph().setProperty(Descriptors.DESC_PROPERTY, instance);
			return instance;
		}
	}

	public static void setCache(NodeToFloat func, Node n, float val) {
		getInstance(n).setValue(func, n, val);
	}

	public static Object getCache(NodeToFloat func, Node n) {
		return getInstance(n).getValue(func, n);
	}

	public static void setCache(NodeToBoolean func, Node n, boolean val) {
		getInstance(n).setValue(func, n, val);
	}

	public static Object getCache(NodeToBoolean func, Node n) {
		return getInstance(n).getValue(func, n);
	}

	public static void setCache(NodeToInt func, Node n, int val) {
		getInstance(n).setValue(func, n, val);
	}

	public static Object getCache(NodeToInt func, Node n) {
		return getInstance(n).getValue(func, n);
	}

	private static void cacheTipArea(Node n, float val) {
		Descriptors d = getInstance(n);
		d.checkStamp(n);
		d.tipArea = val;
	}

	private static float getCacheTipArea(Node n) {
		Descriptors d = getInstance(n);
		d.checkStamp(n);
		return d.tipArea;
	}

	private static void cacheMaxBO(Node n, int res) {
		Descriptors d = getInstance(n);
		d.checkStamp(n);
		d.maxOrder = res;
	}

	private static int getCacheMaxBO(Node n) {
		Descriptors d = getInstance(n);
		d.checkStamp(n);
		return d.maxOrder;
	}

	public static final NodeToFloat GROWTH_VOLUME = new GROWTH_VOLUME();
	public static final NodeToFloat GROWTH_LENGTH = new GROWTH_LENGTH();

	public static final NodeToInt RBO = new RBO();
	public static final NodeToInt RBO2 = new RBO2();

	public static final NodeToInt BO = new BO();
	public static final NodeToInt TREND = new TREND();
	public static final NodeToInt RTREND = new RTREND();
	public static final NodeToInt ROOT_DISTANCE = new ROOT_DISTANCE();
	public static final NodeToInt MAX_TIP_DISTANCE = new MAX_TIP_DISTANCE();
	public static final NodeToInt MIN_TIP_DISTANCE = new MIN_TIP_DISTANCE();
	public static final NodeToInt ABSOLUTE_TIP_DISTANCE = new ABSOLUTE_TIP_DISTANCE();
	public static final NodeToFloat AVERAGE_TIP_DISTANCE = new AVERAGE_TIP_DISTANCE();
	public static final NodeToInt CHILD_COUNT = new CHILD_COUNT();

	public static final NodeToBoolean TIP = new TIP();
	public static final NodeToBoolean ATIP = new ATIP();
	public static final NodeToInt SUPPORTED_TIPS = new SUPPORTED_TIPS();

	public static final NodeToInt RBOPA = Descriptors.SUPPORTED_TIPS;

	public static final NodeToFloat SAPWOOD_AREA = new SAPWOOD_AREA();
	public static final NodeToFloat RBOPR = new RBOPR();
	public static final NodeToFloat SAPWOOD_RADIUS = new SAPWOOD_RADIUS();

	public static final NodeToFloat SAPWOOD_VOLUME = new SAPWOOD_VOLUME();
	public static final NodeToFloat PROXY_VOLUME = new PROXY_VOLUME();
	public static final NodeToFloat VESSEL_VOLUME = new VESSEL_VOLUME();
	public static final NodeToInt MAX_CHILD_BO = new MAX_CHILD_BO();

	public static float getMeanAreaOfTip(Node n) {
		float x = getCacheTipArea(n);
		// A cached 0 (no tips) counts as computed too; only the -1 sentinel triggers a scan.
		if (x != -1)
			return x;

		int count = 0;
		float sum = 0;
		Extent e = n.getGraph().getExtent(n.getNType());
		// Scans extent indices 0 through 15 for nodes of n's type.
		for (int i = 0; i <= 15; ++i) {
			for (Node mark = e.getFirstNode(i); mark != null; mark = e.getNextNode(mark)) {
				if (TIP.evaluateBoolean(mark)) {
					++count;
					// Each tip must be an AxisBase for this cast.
					sum += Utils.getCrossArea((AxisBase) mark);
				}
			}
		}

		// Mean of the tip cross areas, e.g. areas 2 and 4 give 3; with no tips the result is 0.
		float res = count > 0 ? (sum / count) : 0;
		cacheTipArea(n, res);

		return res;
	}

	public static int getMaxBO(Node n) {
		int x = getCacheMaxBO(n);
		if (x != -1)
			return x;

		// Starting from 0 keeps the result non-negative, so it never equals the -1 sentinel and is
		// read from the cache next time; e.g. BO values 1, 3 and 2 give 3.
		int max = 0;
		Extent e = n.getGraph().getExtent(n.getNType());
		for (int i = 0; i <= 15; ++i) {
			for (Node mark = e.getFirstNode(i); mark != null; mark = e.getNextNode(mark)) {
				int tmp = Descriptors.BO.evaluateInt(mark);
				if (tmp > max) {
					max = tmp;
				}
			}
		}

		cacheMaxBO(n, max);
		return max;
	}
}
