/*
 * Cache operations offered to clients; the test checks that getIfPresent gives null for an absent
 * or invalidated key.
 */
package org.nornevio.cache.slim;

import java.util.HashMap;

public interface Cache {

	void put(String key, String value);

	void putAll(HashMap<String, String> values);

	Object getIfPresent(String key);

	void invalidate(String key);

	void invalidateAll(Iterable<String> keys);

	void invalidateAll();

	void cleanUp();
}
