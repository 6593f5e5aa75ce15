package com.aldanex.LuxuryDomino;

public final class R {
	/**
	 * No attribute resources are declared, so the class has no members.
	 */
	public static final class attr {}

	public static final class drawable {
		/**
		 * Code refers to these names, so the numeric IDs can change.
		 */
		public static final int app_banner=2130837504;
		public static final int app_icon=2130837505;
	}

	public static final class string {
		/**
		 * Code refers to this name, so the numeric ID can change.
		 */
		public static final int app_name=2130903040;
	}
}
