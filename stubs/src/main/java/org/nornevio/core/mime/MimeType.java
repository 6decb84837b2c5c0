// Service framework stand-in.
package org.nornevio.core.mime;

public enum MimeType {

	JSON("application/json");

	private final String type;

	MimeType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
