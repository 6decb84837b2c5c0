/*
 * Guice module for the cache service that maps the Cache, SubscriberRegistry and ServiceBus
 * interfaces to their implementations. Only the registry is a singleton, so every ServiceBus
 * instance sees the same registrations. Cache and ServiceBus are unscoped and get a new instance
 * per injection.
 */
package org.nornevio.cache.injection;

import com.google.inject.Singleton;

import org.nornevio.cache.core.CacheService;
import org.nornevio.cache.event.SubscriberRegistry;
import org.nornevio.cache.impl.GuavaCacheImpl;
import org.nornevio.cache.impl.ServiceBusImpl;
import org.nornevio.cache.impl.SubscriberRegistryImpl;
import org.nornevio.cache.slim.Cache;
import org.nornevio.cache.slim.ServiceBus;
import org.nornevio.core.annotation.ImplModule;
import org.nornevio.service.injection.ServiceModule;

@ImplModule(serviceName = CacheService.class)
public class GuavaCacheServiceModule extends ServiceModule {

	public void configureModule() {

		bind(Cache.class).to(GuavaCacheImpl.class);
		bind(SubscriberRegistry.class).to(SubscriberRegistryImpl.class).in(Singleton.class);
		bind(ServiceBus.class).to(ServiceBusImpl.class);

	}

}
