/*
 * Names the property keys for build version, build number, timestamp and revision.
 */
package com.epages.commons.version;

public class Version {

	public static final String CURRENT_VERSION_KEY = "build.version";
	public static final String BUILD_NUMBER_KEY = "build.number";
	public static final String TIMESTAMP_KEY = "build.timestamp";
	public static final String REVISION_KEY = "build.revision";

}
