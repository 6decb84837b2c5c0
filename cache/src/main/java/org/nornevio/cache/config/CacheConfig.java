/*
 * Marker annotation, kept at runtime, that tags a class as configuration belonging to the cache
 * service.
 */
package org.nornevio.cache.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.nornevio.cache.core.CacheService;
import org.nornevio.core.annotation.Config;

@Config
@CacheService
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheConfig {

}
