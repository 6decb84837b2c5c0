// Service framework stand-in.
package org.nornevio.core.service;

import java.util.ArrayList;
import java.util.List;

public class OpParameterMap {

	private List<String> names = new ArrayList<String>();
	private List<Object> values = new ArrayList<Object>();

	public void addParameter(int index, String name, Object value) {
		names.add(index, name);
		values.add(index, value);
	}
}
