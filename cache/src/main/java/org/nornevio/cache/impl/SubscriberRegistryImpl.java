/*
 * Keeps an in-memory registry of subscriber endpoint URLs keyed by event type and condition.
 * register builds a URL from the subscriber's service URL, service name and method name. It adds
 * that URL to the set for the subscriber's parameter type and condition. getSubscribers returns
 * that set and creates an empty one on first lookup. The table is touched only inside the
 * synchronized getSubscribers, and the sets themselves are concurrent, so callers can iterate a
 * set while registrations add to it.
 */
package org.nornevio.cache.impl;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.nornevio.cache.event.Condition;
import org.nornevio.cache.event.EventSubscriber;
import org.nornevio.cache.event.SubscriberRegistry;

public class SubscriberRegistryImpl implements SubscriberRegistry {

	/**
	 * Rows are event types, columns are conditions, and each cell holds a URL set; a Guava
	 * HashBasedTable is not thread-safe on its own, hence the synchronized access.
	 */
	private Table<String, Condition, Set<String>>	subscriberListenerTable	= HashBasedTable.create();

	/**
	 * Shared column used whenever a registration or a lookup has no condition, so both sides meet
	 * in the same cell.
	 */
	private static final Condition					DEFAULT					= new Condition();

	private Logger									logger					= Logger.getLogger(getClass()
																					.getCanonicalName());

	@Override
	public Boolean register(EventSubscriber eventSubscriber) {

		String serviceUrl = eventSubscriber.getServiceUrl();
		String serviceName = eventSubscriber.getServiceName();
		String serviceSubscriber = eventSubscriber.getSubscriber().getMethodName();
		String eventType = eventSubscriber.getSubscriber().getParameterType();
		// get condition associated with the eventSubscriber
		Condition condition = eventSubscriber.getCondition();
		// if no condition is associated with the registration then assign
		// DEFAULT no-condition
		if (condition == null) {
			condition = DEFAULT;
		}

		String subscriberUrl = generateSubscriberUrl(serviceUrl, serviceName, serviceSubscriber);

		// Only exceptions from adding the listener are caught here; they are logged and reported
		// as a failed registration instead of being thrown.
		boolean successfullyRegistered = false;
		try {
			successfullyRegistered = addListener(eventType, condition, subscriberUrl);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occured in " + getClass() + "::register()" + e);
			successfullyRegistered = false;
		}
		return successfullyRegistered;
	}

	/**
	 * Goes through getSubscribers so a missing set is created first; it returns false when the
	 * same URL is already registered for this type and condition, because Set.add rejects
	 * duplicates.
	 */
	private boolean addListener(String eventType, Condition condition, String subscriber) {
		Set<String> subscribers = getSubscribers(eventType, condition);
		return subscribers.add(subscriber);
	}

	/**
	 * Example: service URL base, service name Orders and method onEvent give
	 * base/Op/Orders/onEvent; a URL that already ends in a slash does not get a second one.
	 */
	private String generateSubscriberUrl(String serviceUrl, String serviceName, String serviceMethodName) {
		if (!serviceUrl.endsWith("/")) {
			serviceUrl = serviceUrl.concat("/");
		}
		StringBuilder builder = new StringBuilder();
		builder.append(serviceUrl);
		builder.append("Op/");
		builder.append(serviceName);
		builder.append("/");
		builder.append(serviceMethodName);
		return builder.toString();
	}

	@Override
	public synchronized Set<String> getSubscribers(String eventType, Condition condition) {

		condition = (condition == null) ? DEFAULT : condition;

		Set<String> listeners = subscriberListenerTable.get(eventType, condition);

		// The new set is stored before it is returned, so later registrations add to the same
		// instance that an earlier caller may already hold.
		if (listeners == null) {
			listeners = ConcurrentHashMap.newKeySet();
			subscriberListenerTable.put(eventType, condition, listeners);
		}
		return subscriberListenerTable.get(eventType, condition);
	}

}
