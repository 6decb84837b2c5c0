/*
 * Registers event subscribers and fires events, either to unconditional subscribers or, with a
 * Condition, to those registered under an equal one.
 */
package org.nornevio.cache.slim;

import org.nornevio.cache.event.Condition;
import org.nornevio.cache.event.EventSubscriber;
import org.nornevio.cache.event.ServiceEvent;

public interface ServiceBus {

	Boolean register(EventSubscriber eventSubscriber);

	void fireEvent(ServiceEvent serviceEvent);

	void fireEvent(ServiceEvent serviceEvent, Condition condition);
}
