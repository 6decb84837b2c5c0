/*
 * Thin delegation layer in which each cache operation is passed unchanged to the injected
 * GuavaMetricUtils, and results come straight back from it.
 */
package org.nornevio.cache.helper;

import com.google.inject.Inject;

import java.util.HashMap;

import org.nornevio.cache.util.GuavaMetricUtils;

public class GuavaCacheHelper {

	private GuavaMetricUtils guavaMetricUtils;

	/**
	 * Leaves the delegate null, so only instances built through the injected constructor below
	 * have somewhere to forward calls.
	 */
	public GuavaCacheHelper() {

	}

	/**
	 * Guice uses this constructor and supplies the delegate that every method below forwards to.
	 */
	@Inject
	public GuavaCacheHelper(GuavaMetricUtils guavaMetricUtils) {
		this.guavaMetricUtils = guavaMetricUtils;
	}

	public void put(String key, String value) {
		guavaMetricUtils.put(key, value);
	}

	public void putAll(HashMap<String, String> values) {
		guavaMetricUtils.putAll(values);
	}

	public String getIfPresent(String key) {
		return guavaMetricUtils.getIfPresent(key);
	}

	public void invalidate(String key) {
		guavaMetricUtils.invalidate(key);
	}

	public void invalidateAll() {
		guavaMetricUtils.invalidateAll();
	}

	public void invalidateAll(Iterable<String> keys) {
		guavaMetricUtils.invalidateAll(keys);
	}

	public void cleanUp() {
		guavaMetricUtils.cleanUp();
	}

}
