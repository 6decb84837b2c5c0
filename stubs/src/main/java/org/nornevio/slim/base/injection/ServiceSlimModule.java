// Service framework stand-in.
package org.nornevio.slim.base.injection;

import java.lang.reflect.Proxy;

import org.nornevio.core.mime.MimeType;
import org.nornevio.core.service.OpParameterMap;
import org.nornevio.marshaller.DescriptorType;
import org.nornevio.marshaller.Marshaller;
import org.nornevio.service.injection.ServiceModule;
import org.nornevio.web.common.client.WebClient;

public abstract class ServiceSlimModule extends ServiceModule {

	private final Marshaller marshaller = new Marshaller();
	private final WebClient<?> webClient = new WebClient<Object>();

	protected <T> void bindServiceApi(Class<T> api) {
		String url = System.getProperty("service.url", "http://localhost:8080/") + "Op/" + api.getSimpleName() + "/";
		bind(api).toInstance(api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] { api }, (proxy, method, args) -> {
			OpParameterMap opParameterMap = new OpParameterMap();
			for (int i = 0; args != null && i < args.length; i++) {
				opParameterMap.addParameter(i, "arg" + i, args[i]);
			}
			String answer = webClient.post(url + method.getName(), marshaller.marshall(opParameterMap, DescriptorType.JSON), MimeType.JSON);
			return method.getReturnType() == void.class ? null : marshaller.unmarshall(answer, method.getGenericReturnType());
		})));
	}
}
