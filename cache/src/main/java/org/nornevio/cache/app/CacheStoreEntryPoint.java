/*
 * Starts the cache service process by passing the command-line arguments to the inherited service
 * startup routine.
 */
package org.nornevio.cache.app;

import java.io.IOException;

import org.nornevio.core.ServiceException;
import org.nornevio.service.entrypoint.ServiceEntryPoint;

public class CacheStoreEntryPoint extends ServiceEntryPoint {

	public static void main(String[] args) throws IOException, ServiceException {
		new CacheStoreEntryPoint().startService(args);
	}
}
