// Service framework stand-in.
package org.nornevio.marshaller;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class Marshaller {

	private final Gson gson = new Gson();

	public String marshall(Object object, DescriptorType descriptorType) {
		return gson.toJson(object);
	}

	public <T> T unmarshall(Object value, Type type) {
		if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Iterable.class) {
			type = TypeToken.getParameterized(List.class, ((ParameterizedType) type).getActualTypeArguments()).getType();
		}
		return value instanceof JsonElement ? gson.fromJson((JsonElement) value, type) : gson.fromJson((String) value, type);
	}
}
