/*
 * Implements the Cache contract by forwarding every call to a GuavaCacheHelper, which forwards in
 * turn to its own delegate. The helper arrives by setter injection, so it has to be set before any
 * cache method runs.
 */
package org.nornevio.cache.impl;

import com.google.inject.Inject;

import java.util.HashMap;

import org.nornevio.cache.helper.GuavaCacheHelper;
import org.nornevio.cache.slim.Cache;

public class GuavaCacheImpl implements Cache {

	private GuavaCacheHelper helper;

	public void put(String key, String value) {
		helper.put(key, value);
	}

	public void putAll(HashMap<String, String> values) {
		helper.putAll(values);
	}

	/**
	 * The return type is Object to satisfy the Cache interface, but the value returned is the
	 * helper's String result.
	 */
	public Object getIfPresent(String key) {
		return helper.getIfPresent(key);
	}

	public void invalidate(String key) {
		helper.invalidate(key);
	}

	public void invalidateAll(Iterable<String> keys) {
		helper.invalidateAll(keys);
	}

	public void invalidateAll() {
		helper.invalidateAll();
	}

	public void cleanUp() {
		helper.cleanUp();
	}

	public GuavaCacheHelper getHelper() {
		return helper;
	}

	@Inject
	public void setHelper(GuavaCacheHelper helper) {
		this.helper = helper;
	}
}
