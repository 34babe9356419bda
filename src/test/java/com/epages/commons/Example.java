/*
 * Runs three library features in turn from main and prints each outcome: GUID fields bound to XML
 * through GUIDAdapter, health checks combined by HealthChecker, and a running average. Each step
 * builds its own input, and no state is shared between the steps.
 */
package com.epages.commons;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;

import javax.annotation.Priority;
import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.epages.commons.guid.GUID;
import com.epages.commons.guid.GUIDAdapter;
import com.epages.commons.health.HealthCheck;
import com.epages.commons.health.HealthChecker;
import com.epages.commons.math.AverageValue;

public class Example {

	@XmlRootElement
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Shop {
		@XmlJavaTypeAdapter(GUIDAdapter.class)
		GUID id;
		@XmlJavaTypeAdapter(GUIDAdapter.class)
		GUID parent;
	}

	public static class Database implements HealthCheck {
		public String getName() {
			return "database";
		}

		public Result check() {
			return new Result(true, "connected");
		}
	}

	@Priority(100)
	public static class Disk implements HealthCheck {
		public String getName() {
			return "disk";
		}

		public Result check() {
			return new Result(false, "disk full");
		}
	}

	public static void main(String[] args) {
		// The parent element is empty, and the adapter test expects that to come back as a null
		// GUID, so this should print parent: null.
		Shop shop = JAXB.unmarshal(new StringReader("<shop><id>ABC-1</id><parent></parent></shop>"), Shop.class);
		System.out.println("id: " + shop.id.getValue() + ", parent: " + shop.parent);
		JAXB.marshal(shop, System.out);

		// The HashSet holds a single null, which the composite tests expect to be skipped. Disk
		// always fails, so the verdict should print false.
		HealthChecker checker = new HealthChecker(new HashSet<HealthCheck>(Arrays.asList(new Database(), new Disk(), null)));
		System.out.println("healthy: " + checker.check().isHealthy());

		AverageValue average = new AverageValue();
		// 3 + 5 + 7 = 15 over three values gives an average of 5.
		for (float value : new float[] { 3, 5, 7 }) {
			average.addValue(value);
		}
		System.out.println(average);
	}

}
