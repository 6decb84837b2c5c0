// Service framework stand-in.
package org.nornevio.service.entrypoint;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.inject.Binding;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.spi.Elements;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nornevio.core.ServiceException;
import org.nornevio.core.annotation.Config;
import org.nornevio.core.annotation.ImplModule;
import org.nornevio.core.annotation.SlimModule;
import org.nornevio.marshaller.DescriptorType;
import org.nornevio.marshaller.Marshaller;

public class ServiceEntryPoint {

	private final Marshaller marshaller = new Marshaller();
	private final Map<String, Class<?>> apis = new HashMap<String, Class<?>>();
	private Injector injector;

	public void startService(String[] args) throws IOException, ServiceException {
		String config = Files.readString(Path.of(args[0]));
		List<Module> modules = new ArrayList<Module>();
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages("org.nornevio").scan()) {
			for (Class<?> module : scan.getClassesWithAnnotation(ImplModule.class).loadClasses()) {
				modules.add((Module) module.getConstructor().newInstance());
			}
			for (Class<?> configClass : scan.getClassesWithAnnotation(Config.class).getStandardClasses().loadClasses()) {
				Object instance = marshaller.unmarshall(config, configClass);
				modules.add(binder -> binder.bind((Class<Object>) configClass).toInstance(instance));
			}
			for (Class<?> module : scan.getClassesWithAnnotation(SlimModule.class).loadClasses()) {
				for (Object element : Elements.getElements((Module) module.getConstructor().newInstance())) {
					Class<?> api = ((Binding<?>) element).getKey().getTypeLiteral().getRawType();
					apis.put(api.getSimpleName(), api);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new ServiceException(e);
		}
		injector = Guice.createInjector(modules);
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[1])), 0);
		server.createContext("/Op/", this::handle);
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			byte[] answer = invoke(exchange.getRequestURI().getPath().split("/"), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
		} catch (Exception e) {
			exchange.sendResponseHeaders(500, -1);
		}
		exchange.close();
	}

	private String invoke(String[] path, String body) throws Exception {
		JsonArray values = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("values");
		for (Method method : apis.get(path[2]).getMethods()) {
			if (method.getName().equals(path[3]) && method.getParameterCount() == values.size()) {
				Object[] arguments = new Object[values.size()];
				for (int i = 0; i < arguments.length; i++) {
					arguments[i] = marshaller.unmarshall(values.get(i), method.getGenericParameterTypes()[i]);
				}
				return marshaller.marshall(method.invoke(injector.getInstance(apis.get(path[2])), arguments), DescriptorType.JSON);
			}
		}
		throw new NoSuchMethodException(path[3]);
	}
}
