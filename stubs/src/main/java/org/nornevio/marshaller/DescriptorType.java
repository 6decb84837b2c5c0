// Service framework stand-in.
package org.nornevio.marshaller;

public enum DescriptorType {
	JSON
}
