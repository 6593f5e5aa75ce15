package com.aldanex.LuxuryDomino;

/**
 * No attribute resources are declared, so the class has no members.
 */
public final class R$attr {}
