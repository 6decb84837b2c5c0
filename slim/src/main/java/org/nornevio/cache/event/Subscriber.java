/*
 * Names the subscriber's method and its parameter type; the test passes an event type such as
 * Expired as the latter.
 */
package org.nornevio.cache.event;

public class Subscriber {

	private String methodName;
	private String parameterType;

	public Subscriber(String methodName, String parameterType) {
		this.methodName = methodName;
		this.parameterType = parameterType;
	}

	public String getMethodName() {
		return methodName;
	}

	public String getParameterType() {
		return parameterType;
	}
}
