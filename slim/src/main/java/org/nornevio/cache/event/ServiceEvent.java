/*
 * An event that carries only its type string, fixed at construction.
 */
package org.nornevio.cache.event;

public class ServiceEvent {

	private String eventType;

	public ServiceEvent(String eventType) {
		this.eventType = eventType;
	}

	public String getEventType() {
		return eventType;
	}
}
