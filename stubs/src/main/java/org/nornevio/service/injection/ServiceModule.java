// Service framework stand-in.
package org.nornevio.service.injection;

import com.google.inject.AbstractModule;

public abstract class ServiceModule extends AbstractModule {

	@Override
	protected void configure() {
		configureModule();
	}

	public abstract void configureModule();
}
