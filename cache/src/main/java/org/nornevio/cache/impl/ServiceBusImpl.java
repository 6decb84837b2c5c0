/*
 * Publishes service events to subscribers over HTTP. Registrations go to the SubscriberRegistry.
 * Firing an event looks up the subscriber URLs for its type and condition and marshals the event
 * to JSON. It then wraps that JSON as the eventResult parameter of an operation parameter map and
 * posts the marshalled map to each URL. The registry comes through the constructor, while the
 * marshaller and web client are setter-injected, so all three must be present before fireEvent is
 * called.
 */
package org.nornevio.cache.impl;

import com.google.inject.Inject;

import java.util.Set;

import org.nornevio.cache.event.Condition;
import org.nornevio.cache.event.EventSubscriber;
import org.nornevio.cache.event.ServiceEvent;
import org.nornevio.cache.event.SubscriberRegistry;
import org.nornevio.cache.slim.ServiceBus;
import org.nornevio.core.mime.MimeType;
import org.nornevio.core.service.OpParameterMap;
import org.nornevio.marshaller.DescriptorType;
import org.nornevio.marshaller.Marshaller;
import org.nornevio.web.common.client.WebClient;

public class ServiceBusImpl implements ServiceBus {

	private SubscriberRegistry	subscriberRegistry;

	private Marshaller			marshaller;

	private WebClient<?> webClient;

	public ServiceBusImpl() {

	}

	@Inject
	public ServiceBusImpl(SubscriberRegistry subscriberRegistry) {
		this.subscriberRegistry = subscriberRegistry;
	}

	@Override
	public Boolean register(EventSubscriber eventSubscriber) {
		return subscriberRegistry.register(eventSubscriber);
	}

	@Override
	public void fireEvent(ServiceEvent serviceEvent) {
		// With the bound registry, a null condition selects the default no-condition set, so this
		// reaches subscribers that registered without a condition.
		fireEvent(serviceEvent, null);
	}

	@Override
	public void fireEvent(ServiceEvent serviceEvent, Condition condition) {

		String eventType = serviceEvent.getEventType();
		// get all the subscribers listening to event type
		Set<String> subscribers = subscriberRegistry.getSubscribers(eventType, condition);

		// The event is marshalled once, before the loop, and that JSON is reused for every
		// subscriber; an empty subscriber set means nothing is posted.
		String eventResultJson = marshaller.marshall(serviceEvent, DescriptorType.JSON);

		for (String subscriberUrl : subscribers) {

			String urlParameters = populateOpParamMapJson(eventResultJson);
			// invoke subscribers method
			webClient.post(subscriberUrl, urlParameters, MimeType.JSON);
		}
	}

	/**
	 * Places the event JSON at index 0 under the name eventResult, then marshals the whole map, so
	 * the posted body is the marshalled map rather than the bare event JSON.
	 */
	private String populateOpParamMapJson(String eventResultJson) {
		OpParameterMap opParameterMap = new OpParameterMap();
		opParameterMap.addParameter(0, "eventResult", eventResultJson);
		return getMarshaller().marshall(opParameterMap, DescriptorType.JSON);
	}

	public Marshaller getMarshaller() {
		return marshaller;
	}

	@Inject
	public void setMarshaller(Marshaller marshaller) {
		this.marshaller = marshaller;
	}

	public WebClient<?> getWebClient() {
		return webClient;
	}

	@Inject
	public void setWebClient(WebClient webClient) {
		this.webClient = webClient;
	}

}
