/*
 * Stores event subscriptions and finds those matching an event type and condition.
 */
package org.nornevio.cache.event;

import java.util.Set;

public interface SubscriberRegistry {

	Boolean register(EventSubscriber eventSubscriber);

	Set<String> getSubscribers(String eventType, Condition condition);
}
