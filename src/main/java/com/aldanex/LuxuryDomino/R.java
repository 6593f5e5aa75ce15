package com.aldanex.LuxuryDomino;

public final class R {}
