/*
 * Wraps one expression string. equals and hashCode use only that string, so conditions with equal
 * or both-null expressions match and hash alike.
 */
package org.nornevio.cache.event;

import java.util.Objects;

public class Condition {

	private String expression;

	public Condition() {

	}

	public Condition(String expression) {
		this.expression = expression;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Condition && Objects.equals(expression, ((Condition) other).expression);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(expression);
	}
}
