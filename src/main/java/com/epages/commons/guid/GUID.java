/*
 * Immutable holder for one string value, stored exactly as given, with no checks.
 */
package com.epages.commons.guid;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class GUID {

	private final String value;

	public GUID(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
