/*
 * Converts between XML string values and GUID objects for JAXB binding, reading an empty string as
 * null.
 */
package com.epages.commons.guid;

import javax.annotation.concurrent.Immutable;
import javax.xml.bind.annotation.adapters.XmlAdapter;

@Immutable
public final class GUIDAdapter extends XmlAdapter<String, GUID> {
	
	@Override
	public GUID unmarshal(String value) {
		return "".equals(value) ? null : new GUID(value);
	}

	@Override
	public String marshal(GUID guid) {
		return guid.getValue();
	}
	
}
