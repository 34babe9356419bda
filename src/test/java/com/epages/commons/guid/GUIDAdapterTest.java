/*
 * Round-trips an Item through JAXB to show that GUIDAdapter turns element text into a GUID and
 * back, and that an empty element turns into null.
 */
package com.epages.commons.guid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.junit.Test;

public class GUIDAdapterTest {

	@XmlRootElement
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Item {
		@XmlJavaTypeAdapter(GUIDAdapter.class)
		GUID id;
		@XmlJavaTypeAdapter(GUIDAdapter.class)
		GUID parent;
	}

	@Test
	public void adaptsTextToGUIDAndBack() {
		Item item = JAXB.unmarshal(new StringReader("<item><id>ABC-1</id><parent></parent></item>"), Item.class);
		assertEquals("ABC-1", item.id.getValue());
		// The empty parent element must map to null, not to a GUID holding an empty string.
		assertNull(item.parent);

		StringWriter xml = new StringWriter();
		JAXB.marshal(item, xml);
		// The whole XML is the failure message, so a failed match shows what was written.
		assertTrue(xml.toString(), xml.toString().contains("<id>ABC-1</id>"));
	}

}
