package com.google.android.gms.b;

/**
 * Nested message of l. It has no fields that the code names; whatever it reads is kept as
 * unknown fields and written back out.
 */
public final class o extends aw {

	public o() {
		ah = -1;
	}
}
