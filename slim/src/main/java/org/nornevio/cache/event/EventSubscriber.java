/*
 * Describes one subscription: the base URL and service name to call, the subscriber method to
 * invoke, and an optional condition. The constructor sets all four values, and afterwards they are
 * only read.
 */
package org.nornevio.cache.event;

public class EventSubscriber {

	private String serviceUrl;
	private String serviceName;
	private Subscriber subscriber;
	/**
	 * Left null for unconditional registrations, as the test does.
	 */
	private Condition condition;

	public EventSubscriber(String serviceUrl, String serviceName, Subscriber subscriber, Condition condition) {
		this.serviceUrl = serviceUrl;
		this.serviceName = serviceName;
		this.subscriber = subscriber;
		this.condition = condition;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public String getServiceName() {
		return serviceName;
	}

	public Subscriber getSubscriber() {
		return subscriber;
	}

	public Condition getCondition() {
		return condition;
	}
}
