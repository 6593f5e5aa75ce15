package com.aldanex.LuxuryDomino;

public final class R$drawable {
	/**
	 * Code refers to these names, so the numeric IDs can change.
	 */
	public static final int app_banner=2130837504;
	public static final int app_icon=2130837505;
}
