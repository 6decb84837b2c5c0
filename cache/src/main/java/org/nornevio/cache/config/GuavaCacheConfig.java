/*
 * Holds the cache's maximum size and expire-after-access settings, marked as cache service
 * configuration; the fields are public and also exposed through bean-style getters and setters.
 */
package org.nornevio.cache.config;

@CacheConfig
public class GuavaCacheConfig {

	public int maximumSize;
	public int expireAfterAccessInMinutes;

	public int getMaximumSize() {
		return maximumSize;
	}

	public void setMaximumSize(int maximumSize) {
		this.maximumSize = maximumSize;
	}

	public int getExpireAfterAccessInMinutes() {
		return expireAfterAccessInMinutes;
	}

	public void setExpireAfterAccessInMinutes(int expireAfterAccessInMinutes) {
		this.expireAfterAccessInMinutes = expireAfterAccessInMinutes;
	}

}
