/*
 * Marker annotation without members, kept at run time so reflection can find it.
 */
package org.nornevio.cache.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CacheService {

}
