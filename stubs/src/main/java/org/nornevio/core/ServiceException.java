// Service framework stand-in.
package org.nornevio.core;

public class ServiceException extends Exception {

	public ServiceException(Throwable cause) {
		super(cause);
	}
}
