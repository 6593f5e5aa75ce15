package com.aldanex.LuxuryDomino;

public final class R$string {
	/**
	 * Code refers to this name, so the numeric ID can change.
	 */
	public static final int app_name=2130903040;
}
