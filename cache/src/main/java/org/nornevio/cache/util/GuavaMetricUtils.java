/*
 * Holds one in-process Guava cache of string keys to string values, built once from
 * GuavaCacheConfig. Each public method passes straight through to that cache.
 */
package org.nornevio.cache.util;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.nornevio.cache.config.GuavaCacheConfig;

@Singleton
public class GuavaMetricUtils {

	private Cache<String, String> cache;

	@Inject
	public GuavaMetricUtils(GuavaCacheConfig config) {
		// Both limits come from config: entries beyond maximumSize are evicted, and an entry
		// neither read nor written for expireAfterAccessInMinutes minutes expires.
		cache = CacheBuilder.newBuilder().maximumSize(config.getMaximumSize())
				.expireAfterAccess(config.getExpireAfterAccessInMinutes(), TimeUnit.MINUTES).build();
	}

	public void put(String key, String value) {
		cache.put(key, value);
	}

	public void putAll(HashMap<String, String> values) {
		cache.putAll(values);
	}

	public String getIfPresent(String key) {
		return cache.getIfPresent(key);
	}

	public void invalidate(String key) {
		cache.invalidate(key);
	}

	public void invalidateAll() {
		cache.invalidateAll();
	}

	public void invalidateAll(Iterable<String> keys) {
		cache.invalidateAll(keys);
	}

	public void cleanUp() {
		cache.cleanUp();
	}
}
