/*
 * Holds a flat record of optional string, long, int and boolean fields plus nested m, n, o and r
 * objects, and converts it to and from a tagged stream. The size method a() and the writer a(au)
 * test the same fields for null in the same field-number order, so adding a field means updating
 * both, along with the matching case in the reader a(at). In the reader, each field number appears
 * as a tag equal to the number times eight plus a wire type; for example, field 1 is 10 and field
 * 38 is 306. Null means absent, so a null field is neither counted nor written.
 */
package com.google.android.gms.b;

public final class l extends aw {

	public o F;
	public m W;
	public n Y;
	public r af;
	public String a = null;
	public String b = null;
	public Long c = null;
	public Long d = null;
	public Long e = null;
	public Long f = null;
	public Long g = null;
	public Long h = null;
	public Long i = null;
	public Long j = null;
	public Long k = null;
	public Long l = null;
	public String m_2 = null;
	public Long n = null;
	public Long o = null;
	public Long p = null;
	public Long q = null;
	public Long r = null;
	public Long s = null;
	public Long t = null;
	public Long u = null;
	public Long v = null;
	public String w = null;
	public String x = null;
	public Long y = null;
	public Long z = null;
	public Long A = null;
	public String B = null;
	public Long C = null;
	public Long D = null;
	public Long E = null;
	public Long G = null;
	public Long H = null;
	public Long I = null;
	public Long J = null;
	public Long K = null;
	public Long L = null;
	public String M = null;
	public String N = null;
	public Integer O = null;
	public Integer P = null;
	public Long Q = null;
	public Long R = null;
	public Long S = null;
	public Long T = null;
	public Long U = null;
	public Integer V = null;
	/**
	 * Only non-null entries are counted and written, and the reader appends to this array rather
	 * than replacing it.
	 */
	public m[] X = m.b();
	public Long Z = null;
	public String aa = null;
	public Integer ab = null;
	public Boolean ac = null;
	public String ad = null;
	public Long ae = null;

	public l() {
		ah = -1;
	}

	@Override
	protected final int a() {
		// Starts from the inherited size, then adds each non-null field in field-number order and
		// ends with field 201, so the total must match what a(au) writes.
		int size = super.a();
			if (a != null) {
				size += au.b(1, a);
			}
			
			if (b != null) {
				size += au.b(2, b);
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
				size += au.b(7, g.longValue());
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
				size += au.b(11, k.longValue());
			}
			
			if (l != null) {
				size += au.b(12, l.longValue());
			}
			
			if (m_2 != null) {
				size += au.b(13, m_2);
			}
			
			if (n != null) {
				size += au.b(14, n.longValue());
			}
			
			if (o != null) {
				size += au.b(15, o.longValue());
			}
			
			if (p != null) {
				size += au.b(16, p.longValue());
			}
			
			if (q != null) {
				size += au.b(17, q.longValue());
			}
			
			if (r != null) {
				size += au.b(18, r.longValue());
			}
			
			if (s != null) {
				size += au.b(19, s.longValue());
			}
			
			if (t != null) {
				size += au.b(20, t.longValue());
			}
			
			// Z is field 21, so it is counted here between t and u rather than in declaration
			// order.
			if (Z != null) {
				size += au.b(21, Z.longValue());
			}
			
			if (u != null) {
				size += au.b(22, u.longValue());
			}
			
			if (v != null) {
				size += au.b(23, v.longValue());
			}
			
			if (aa != null) {
				size += au.b(24, aa);
			}
			
			if (ae != null) {
				size += au.b(25, ae.longValue());
			}
			
			if (ab != null) {
				size += au.b(26, ab.intValue());
			}
			
			if (w != null) {
				size += au.b(27, w);
			}
			
			if (ac != null) {
				ac.booleanValue();
				// a bool field is its tag plus one byte
				size += au.b(28) + 1;
			}
			
			if (x != null) {
				size += au.b(29, x);
			}
			
			if (ad != null) {
				size += au.b(30, ad);
			}
			
			if (y != null) {
				size += au.b(31, y.longValue());
			}
			
			if (z != null) {
				size += au.b(32, z.longValue());
			}
			
			if (A != null) {
				size += au.b(33, A.longValue());
			}
			
			if (B != null) {
				size += au.b(34, B);
			}
			
			if (C != null) {
				size += au.b(35, C.longValue());
			}
			
			if (D != null) {
				size += au.b(36, D.longValue());
			}
			
			if (E != null) {
				size += au.b(37, E.longValue());
			}
			
			if (F != null) {
				size += au.b(38, F);
			}
			
			if (G != null) {
				size += au.b(39, G.longValue());
			}
			
			if (H != null) {
				size += au.b(40, H.longValue());
			}
			
			if (I != null) {
				size += au.b(41, I.longValue());
			}
			
			if (J != null) {
				size += au.b(42, J.longValue());
			}
			
			// Each non-null entry adds its own field 43, so an array of three entries with one
			// null adds field 43 twice.
			if (X != null && X.length > 0) {
				for (int index = 0; index < X.length; index++) {
					m entry = X[index];
					if (entry != null) {
						size += au.b(43, entry);
					}
				}
			}
			
			if (K != null) {
				size += au.b(44, K.longValue());
			}
			
			if (L != null) {
				size += au.b(45, L.longValue());
			}
			
			if (M != null) {
				size += au.b(46, M);
			}
			
			if (N != null) {
				size += au.b(47, N);
			}
			
			if (O != null) {
				size += au.b(48, O.intValue());
			}
			
			if (P != null) {
				size += au.b(49, P.intValue());
			}
			
			if (W != null) {
				size += au.b(50, W);
			}
			
			if (Q != null) {
				size += au.b(51, Q.longValue());
			}
			
			if (R != null) {
				size += au.b(52, R.longValue());
			}
			
			if (S != null) {
				size += au.b(53, S.longValue());
			}
			
			if (T != null) {
				size += au.b(54, T.longValue());
			}
			
			if (U != null) {
				size += au.b(55, U.longValue());
			}
			
			if (V != null) {
				size += au.b(56, V.intValue());
			}
			
			if (Y != null) {
				size += au.b(57, Y);
			}
			
		// Field 201 comes after every other numbered field, in the same place a(au) writes it.
		return af != null ? size + au.b(201, af) : size;
	}

	@Override
	public final bd a(at input) {
		while (true) {
			// The tag is the field number times eight plus a wire type; case 24 is field 3 with
			// wire type 0, and case 10 is field 1 with wire type 2.
			int tag = input.a();
			switch (tag) {
				// Tag 0 stops reading and returns this object with whatever fields were read so
				// far.
				case 0:
				{
					return this;
				}
				case 10:
				{
					a = input.e();
					continue;
				}
				case 18:
				{
					b = input.e();
					continue;
				}
				case 24:
				{
					c = input.h();
					continue;
				}
				case 32:
				{
					d = input.h();
					continue;
				}
				case 40:
				{
					e = input.h();
					continue;
				}
				case 48:
				{
					f = input.h();
					continue;
				}
				case 56:
				{
					g = input.h();
					continue;
				}
				case 64:
				{
					h = input.h();
					continue;
				}
				case 72:
				{
					i = input.h();
					continue;
				}
				case 80:
				{
					j = input.h();
					continue;
				}
				case 88:
				{
					k = input.h();
					continue;
				}
				case 96:
				{
					l = input.h();
					continue;
				}
				case 106:
				{
					m_2 = input.e();
					continue;
				}
				case 112:
				{
					n = input.h();
					continue;
				}
				case 120:
				{
					o = input.h();
					continue;
				}
				case 128:
				{
					p = input.h();
					continue;
				}
				case 136:
				{
					q = input.h();
					continue;
				}
				case 144:
				{
					r = input.h();
					continue;
				}
				case 152:
				{
					s = input.h();
					continue;
				}
				case 160:
				{
					t = input.h();
					continue;
				}
				case 168:
				{
					Z = input.h();
					continue;
				}
				case 176:
				{
					u = input.h();
					continue;
				}
				case 184:
				{
					v = input.h();
					continue;
				}
				case 194:
				{
					aa = input.e();
					continue;
				}
				case 200:
				{
					ae = input.h();
					continue;
				}
				case 208:
				{
					// Values outside 0 to 6 are read and dropped, so a value of 7 leaves ab as it
					// was.
					int value = input.g();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						{
							ab = value;
							break;
						}
					}
					
					continue;
				}
				case 218:
				{
					w = input.e();
					continue;
				}
				case 224:
				{
					ac = input.d();
					continue;
				}
				case 234:
				{
					x = input.e();
					continue;
				}
				case 242:
				{
					ad = input.e();
					continue;
				}
				case 248:
				{
					y = input.h();
					continue;
				}
				case 256:
				{
					z = input.h();
					continue;
				}
				case 264:
				{
					A = input.h();
					continue;
				}
				case 274:
				{
					B = input.e();
					continue;
				}
				case 280:
				{
					C = input.h();
					continue;
				}
				case 288:
				{
					D = input.h();
					continue;
				}
				case 296:
				{
					E = input.h();
					continue;
				}
				case 306:
				{
					// Because the object is created only when absent, a second field 38 is read
					// into the same instance instead of a fresh one.
					if (F == null) {
						F = new o();
					}
					input.a(F);
					continue;
				}
				case 312:
				{
					G = input.h();
					continue;
				}
				case 320:
				{
					H = input.h();
					continue;
				}
				case 328:
				{
					I = input.h();
					continue;
				}
				case 336:
				{
					J = input.h();
					continue;
				}
				case 346:
				{
					// repeated field: append the new entries to the existing ones
					int fieldSize = bg.b(input, 346);
					// Inside this block the locals t and j shadow the Long fields of the same
					// names. t counts the entries already held, so with two held and three new the
					// array has five slots, and the old pair is copied to the front.
					int t = (X == null ? 0 : X.length);
					m [] items = new m[fieldSize + t];
					if (t != 0) {
						System.arraycopy(X, 0, items, 0, t);
					}
					
					int j;
					// Every slot except the last is read and then followed by input.a(), the same
					// call the outer loop uses to fetch a tag, which moves past the next entry's
					// tag. The last slot skips this step so that the outer loop reads the
					// following tag itself. With t at 2 and five slots, slots 2 and 3 take that
					// step and slot 4 does not.
					for (j = t; j < items.length - 1; j++) {
						items[j] = new m();
						input.a(items[j]);
						input.a();
					}
					
					// After the loop, j equals items.length - 1, which is the final slot.
					items[j] = new m();
					input.a(items[j]);
					X = items;
					continue;
				}
				case 352:
				{
					K = input.h();
					continue;
				}
				case 360:
				{
					L = input.h();
					continue;
				}
				case 370:
				{
					M = input.e();
					continue;
				}
				case 378:
				{
					N = input.e();
					continue;
				}
				case 384:
				{
					// Only 0, 1, 2 and 1000 are kept; any other value is read but leaves O
					// unchanged.
					int value = input.g();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 1000:
						{
							O = value;
							break;
						}
					}
					
					continue;
				}
				case 392:
				{
					// Same accepted values as field 48; anything else leaves P unchanged.
					int value = input.g();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 1000:
						{
							P = value;
							break;
						}
					}
					
					continue;
				}
				case 402:
				{
					if (W == null) {
						W = new m();
					}
					input.a(W);
					continue;
				}
				case 408:
				{
					Q = input.h();
					continue;
				}
				case 416:
				{
					R = input.h();
					continue;
				}
				case 424:
				{
					S = input.h();
					continue;
				}
				case 432:
				{
					T = input.h();
					continue;
				}
				case 440:
				{
					U = input.h();
					continue;
				}
				case 448:
				{
					// Same accepted values as fields 48 and 49; anything else leaves V unchanged.
					int value = input.g();
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 1000:
						{
							V = value;
							break;
						}
					}
					
					continue;
				}
				case 458:
				{
					if (Y == null) {
						Y = new n();
					}
					input.a(Y);
					continue;
				}
				// Tag 1610 is field 201 with wire type 2 (201 times 8 plus 2), the field a(au)
				// writes last.
				case 1610:
				{
					if (af == null) {
						af = new r();
					}
					input.a(af);
					continue;
				}
				default:
				{
					// Unrecognised tags go to the inherited handler. A false result stops reading
					// and returns this; otherwise the break leaves only the switch, and the loop
					// fetches the next tag.
					if (!(super.a(input, tag))) {
						return this;
					}
					break;
				}
			}
		}
	}

	@Override
	public final void a(au output)
			throws av {
		// Writes non-null fields in the same order that a() counts them, so the computed size
		// agrees with the bytes written.
		if (a != null) {
			output.a(1, a);
		}
		
		if (b != null) {
			output.a(2, b);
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
			output.a(7, g.longValue());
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
			output.a(11, k.longValue());
		}
		
		if (l != null) {
			output.a(12, l.longValue());
		}
		
		if (m_2 != null) {
			output.a(13, m_2);
		}
		
		if (n != null) {
			output.a(14, n.longValue());
		}
		
		if (o != null) {
			output.a(15, o.longValue());
		}
		
		if (p != null) {
			output.a(16, p.longValue());
		}
		
		if (q != null) {
			output.a(17, q.longValue());
		}
		
		if (r != null) {
			output.a(18, r.longValue());
		}
		
		if (s != null) {
			output.a(19, s.longValue());
		}
		
		if (t != null) {
			output.a(20, t.longValue());
		}
		
		if (Z != null) {
			output.a(21, Z.longValue());
		}
		
		if (u != null) {
			output.a(22, u.longValue());
		}
		
		if (v != null) {
			output.a(23, v.longValue());
		}
		
		if (aa != null) {
			output.a(24, aa);
		}
		
		if (ae != null) {
			output.a(25, ae.longValue());
		}
		
		if (ab != null) {
			output.a(26, ab.intValue());
		}
		
		if (w != null) {
			output.a(27, w);
		}
		
		if (ac != null) {
			output.a(28, ac.booleanValue());
		}
		
		if (x != null) {
			output.a(29, x);
		}
		
		if (ad != null) {
			output.a(30, ad);
		}
		
		if (y != null) {
			output.a(31, y.longValue());
		}
		
		if (z != null) {
			output.a(32, z.longValue());
		}
		
		if (A != null) {
			output.a(33, A.longValue());
		}
		
		if (B != null) {
			output.a(34, B);
		}
		
		if (C != null) {
			output.a(35, C.longValue());
		}
		
		if (D != null) {
			output.a(36, D.longValue());
		}
		
		if (E != null) {
			output.a(37, E.longValue());
		}
		
		if (F != null) {
			output.a(38, F);
		}
		
		if (G != null) {
			output.a(39, G.longValue());
		}
		
		if (H != null) {
			output.a(40, H.longValue());
		}
		
		if (I != null) {
			output.a(41, I.longValue());
		}
		
		if (J != null) {
			output.a(42, J.longValue());
		}
		
		// Null entries are skipped, matching the way a() counts them.
		if (X != null && X.length > 0) {
			for (int index = 0; index < X.length; index++) {
				m entry = X[index];
				if (entry != null) {
					output.a(43, entry);
				}
			}
		}
		
		if (K != null) {
			output.a(44, K.longValue());
		}
		
		if (L != null) {
			output.a(45, L.longValue());
		}
		
		if (M != null) {
			output.a(46, M);
		}
		
		if (N != null) {
			output.a(47, N);
		}
		
		if (O != null) {
			output.a(48, O.intValue());
		}
		
		if (P != null) {
			output.a(49, P.intValue());
		}
		
		if (W != null) {
			output.a(50, W);
		}
		
		if (Q != null) {
			output.a(51, Q.longValue());
		}
		
		if (R != null) {
			output.a(52, R.longValue());
		}
		
		if (S != null) {
			output.a(53, S.longValue());
		}
		
		if (T != null) {
			output.a(54, T.longValue());
		}
		
		if (U != null) {
			output.a(55, U.longValue());
		}
		
		if (V != null) {
			output.a(56, V.intValue());
		}
		
		if (Y != null) {
			output.a(57, Y);
		}
		
		if (af != null) {
			output.a(201, af);
		}
		
		// The inherited writer runs after field 201, so its output follows every field of this
		// class.
		super.a(output);
	}
}
