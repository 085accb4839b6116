/*
 * Carries twelve optional numeric fields as one message that can measure, read and write itself in
 * tagged form. The size method and the write method walk the same fields in the same order with
 * the same field numbers, so the size reported matches the bytes written. Reading fills those
 * fields from the tags it meets until it gets a tag of 0 or a tag the base class does not accept.
 */
package com.google.android.gms.b;

/**
 * Nested message of l (fields 43 and 50): optional fields a to l, numbered 1 to 12 in that order,
 * that stay null until set or parsed; only non-null fields are sized and written. g and k are
 * int32, the others int64.
 */
public final class m extends aw {

	/**
	 * One zero-length array shared by every caller, created on first use.
	 */
	private static volatile m[] empty;

	public Long a = null;
	public Long b = null;
	public Long c = null;
	public Long d = null;
	public Long e = null;
	public Long f = null;
	public Integer g = null;
	public Long h = null;
	public Long i = null;
	public Long j = null;
	public Integer k = null;
	public Long l = null;

	public m() {
		ah = -1;
	}

	/**
	 * The second null check inside the lock stops two racing threads from creating two arrays, and
	 * volatile makes the stored array visible to threads that skip the lock.
	 */
	public static m[] b() {
		if (empty == null) {
			synchronized (m.class) {
				if (empty == null) {
					empty = new m[0];
				}
			}
		}
		return empty;
	}

	@Override
	protected final int a() {
		// Starts from the base class's size and adds one term per non-null field; each term must
		// use the same field number and the same int or long form as the matching call in the
		// write method, or the size and the written bytes disagree.
		int size = super.a();
		if (a != null) {
			size += au.b(1, a.longValue());
		}
		if (b != null) {
			size += au.b(2, b.longValue());
		}
		if (c != null) {
			size += au.b(3, c.longValue());
		}
		if (d != null) {
			size += au.b(4, d.longValue());
		}
		if (e != null) {
			size += au.b(5, e.longValue());
		}
		if (f != null) {
			size += au.b(6, f.longValue());
		}
		if (g != null) {
			size += au.b(7, g.intValue());
		}
		if (h != null) {
			size += au.b(8, h.longValue());
		}
		if (i != null) {
			size += au.b(9, i.longValue());
		}
		if (j != null) {
			size += au.b(10, j.longValue());
		}
		if (k != null) {
			size += au.b(11, k.intValue());
		}
		if (l != null) {
			size += au.b(12, l.longValue());
		}
		return size;
	}

	@Override
	public final bd a(at input) {
		while (true) {
			int tag = input.a();
			// Each case is the field number times eight: 56 is field 7 and reads g, 96 is field 12
			// and reads l. A repeated tag overwrites the value read earlier.
			switch (tag) {
				case 0:
					return this;
				case 8:
					a = input.h();
					continue;
				case 16:
					b = input.h();
					continue;
				case 24:
					c = input.h();
					continue;
				case 32:
					d = input.h();
					continue;
				case 40:
					e = input.h();
					continue;
				case 48:
					f = input.h();
					continue;
				case 56:
					g = input.g();
					continue;
				case 64:
					h = input.h();
					continue;
				case 72:
					i = input.h();
					continue;
				case 80:
					j = input.h();
					continue;
				case 88:
					k = input.g();
					continue;
				case 96:
					l = input.h();
					continue;
				default:
					// Any other tag goes to the base class; when that returns false, parsing stops
					// and the fields read so far stay set.
					if (!(super.a(input, tag))) {
						return this;
					}
			}
		}
	}

	@Override
	public final void a(au output) throws av {
		if (a != null) {
			output.a(1, a.longValue());
		}
		if (b != null) {
			output.a(2, b.longValue());
		}
		if (c != null) {
			output.a(3, c.longValue());
		}
		if (d != null) {
			output.a(4, d.longValue());
		}
		if (e != null) {
			output.a(5, e.longValue());
		}
		if (f != null) {
			output.a(6, f.longValue());
		}
		if (g != null) {
			output.a(7, g.intValue());
		}
		if (h != null) {
			output.a(8, h.longValue());
		}
		if (i != null) {
			output.a(9, i.longValue());
		}
		if (j != null) {
			output.a(10, j.longValue());
		}
		if (k != null) {
			output.a(11, k.intValue());
		}
		if (l != null) {
			output.a(12, l.longValue());
		}
		// Runs after fields 1 to 12, so whatever the base class writes follows them.
		super.a(output);
	}
}
