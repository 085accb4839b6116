package com.google.android.gms.b;

/**
 * Supplies a kx for a given aar request, leaving how it is obtained to implementations.
 */
public interface lc {
	kx a(aar request);
}
