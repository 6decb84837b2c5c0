/*
 * Declares a module, tied by annotation to the cache service, whose configuration binds the Cache
 * and ServiceBus service APIs.
 */
package org.nornevio.cache.slim;

import org.nornevio.cache.core.CacheService;
import org.nornevio.core.annotation.SlimModule;
import org.nornevio.slim.base.injection.ServiceSlimModule;

@SlimModule(serviceName = CacheService.class)
public class CacheSlimModule extends ServiceSlimModule {

	@Override
	public void configureModule() {

		bindServiceApi(Cache.class);
		bindServiceApi(ServiceBus.class);
	}

}
