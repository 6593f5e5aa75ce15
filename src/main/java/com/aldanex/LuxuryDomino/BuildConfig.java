package com.aldanex.LuxuryDomino;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
