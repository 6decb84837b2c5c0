/*
 * Starts the cache service on port 18080 with a three-entry config, then calls it through a client
 * injector built from CacheSlimModule. One test covers put, lookup, invalidation and size
 * eviction. The other receives event deliveries on a local HTTP server on port 19000 and checks
 * their order, path and body.
 */
package org.nornevio.cache.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.nornevio.cache.event.Condition;
import org.nornevio.cache.event.EventSubscriber;
import org.nornevio.cache.event.ServiceEvent;
import org.nornevio.cache.event.Subscriber;
import org.nornevio.cache.slim.Cache;
import org.nornevio.cache.slim.CacheSlimModule;
import org.nornevio.cache.slim.ServiceBus;

public class CacheStoreEntryPointTest {

	private static Injector client;

	@BeforeClass
	public static void startService() throws Exception {
		// The maximumSize of 3 is what the eviction check at the end of the first test counts on.
		String config = Files.writeString(Files.createTempFile("cache", ".json"), "{\"maximumSize\": 3, \"expireAfterAccessInMinutes\": 10}").toString();
		CacheStoreEntryPoint.main(new String[] { config, "18080" });
		// This must be set before the injector below is built, because
		// ServiceSlimModule.bindServiceApi reads service.url at bind time and otherwise falls back
		// to port 8080.
		System.setProperty("service.url", "http://localhost:18080/");
		client = Guice.createInjector(new CacheSlimModule());
	}

	@Test
	public void cacheKeepsEntriesUntilInvalidatedOrEvicted() {
		Cache cache = client.getInstance(Cache.class);
		cache.put("a", "1");
		cache.putAll(new HashMap<String, String>(Map.of("b", "2", "c", "3")));
		assertEquals("1", cache.getIfPresent("a"));
		cache.invalidate("a");
		cache.invalidateAll(List.of("b"));
		assertNull(cache.getIfPresent("a"));
		assertNull(cache.getIfPresent("b"));
		assertEquals("3", cache.getIfPresent("c"));
		cache.invalidateAll();
		cache.cleanUp();
		assertNull(cache.getIfPresent("c"));
		List<String> keys = List.of("1", "2", "3", "4", "5");
		keys.forEach(key -> cache.put(key, key));
		// Five distinct puts into a cache capped at 3 entries leave exactly three present.
		assertEquals(3, keys.stream().filter(key -> cache.getIfPresent(key) != null).count());
	}

	@Test
	public void eventsReachTheSubscribersOfTheirTypeAndCondition() throws Exception {
		// The list is copy-on-write because the server's handler thread writes it while the test
		// thread reads it.
		List<String> received = new CopyOnWriteArrayList<String>();
		HttpServer subscriber = HttpServer.create(new InetSocketAddress(19000), 0);
		subscriber.createContext("/", exchange -> {
			received.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		subscriber.start();
		ServiceBus bus = client.getInstance(ServiceBus.class);
		String url = "http://localhost:19000";
		Subscriber onAny = new Subscriber("onAny", "Expired");
		assertEquals(true, bus.register(new EventSubscriber(url, "Audit", onAny, null)));
		// The test expects a URL that differs only by a trailing slash, with the same service and
		// subscriber, to be rejected as already registered.
		assertEquals(false, bus.register(new EventSubscriber(url + "/", "Audit", onAny, null)));
		// This uses the same URL and service but a new method name and the eu condition, so it
		// counts as a new registration.
		assertEquals(true, bus.register(new EventSubscriber(url, "Audit", new Subscriber("onEu", "Expired"), new Condition("eu"))));
		// Per the final assertion, the unconditional Expired event reaches only onAny, the eu one
		// reaches only onEu, and the Other event reaches no one.
		bus.fireEvent(new ServiceEvent("Expired"));
		bus.fireEvent(new ServiceEvent("Expired"), new Condition("eu"));
		bus.fireEvent(new ServiceEvent("Other"));
		// The body holds one argument, eventResult, whose value is the event serialized to a JSON
		// string, hence the escaped quotes. The leading space matches the handler's separator.
		String body = " {\"names\":[\"eventResult\"],\"values\":[\"{\\\"eventType\\\":\\\"Expired\\\"}\"]}";
		// Each path reads /Op/ followed by the EventSubscriber's serviceName and then the
		// Subscriber's methodName.
		assertEquals(List.of("/Op/Audit/onAny" + body, "/Op/Audit/onEu" + body), received);
	}
}
