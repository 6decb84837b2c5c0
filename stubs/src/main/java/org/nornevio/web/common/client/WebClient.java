// Service framework stand-in.
package org.nornevio.web.common.client;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.nornevio.core.mime.MimeType;

public class WebClient<T> {

	private final HttpClient client = HttpClient.newHttpClient();

	public String post(String url, String body, MimeType mimeType) {
		HttpRequest request = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", mimeType.getType())
				.POST(HttpRequest.BodyPublishers.ofString(body)).build();
		try {
			return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
