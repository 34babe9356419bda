package com.epages.commons.health;

/**
 * A check that the library's callers implement and hand to {@link HealthChecker}.
 */
public interface HealthCheck {

	String getName();

	Result check();

	public static final class Result {

		private final boolean healthy;
		private final String message;

		public Result(boolean healthy, String message) {
			this.healthy = healthy;
			this.message = message;
		}

		public boolean isHealthy() {
			return healthy;
		}

		@Override
		public String toString() {
			return String.format("Result [healthy=%s, message=%s]", healthy, message);
		}
	}

}
