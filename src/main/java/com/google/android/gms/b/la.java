/*
 * Builds a precacheCanceled event map from a source, an optional cached source, a reason and an
 * optional message, then passes it under the name onPrecacheEvent to the kx given at construction.
 */
package com.google.android.gms.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

final class la implements Runnable
{
	final String b;
	final kx e;
	final String d;
	final String c;
	final String a;
	
	la( kx controller, String src, String cachedSrc, String reason, String message )
	{
		this.e = controller;
		this.a = src;
		this.b = cachedSrc;
		this.c = reason;
		this.d = message;
	}
	
	@Override
	public final void run()
	{
		Map<String,String> evt = new HashMap<String, String>();
		evt.put( "event", "precacheCanceled" );
		evt.put( "src", a );
		
		// A null or empty cachedSrc or message is left out of the map instead of being stored
		// empty.
		if( !TextUtils.isEmpty( b ) )
			evt.put( "cachedSrc", b );
		
		String type = "internal";
		// Each listed reason maps to a category, so sizeExceeded gives policy, and any unlisted
		// reason stays internal. A null reason makes the string switch throw.
		switch ( c )
		{
			case "noCacheDir":
			case "expireFailed":
				type = "io";
			break;
			
			case "sizeExceeded":
			case "externalAbort":
				type = "policy";
			break;
			
			case "badUrl":
			case "downloadTimeout":
				type = "network";
			break;
		}
			
		evt.put( "type", type );
		evt.put( "reason", c );
		if( !TextUtils.isEmpty( d ) )
			evt.put( "message", d );
		
		e.a( "onPrecacheEvent", evt );
	}
}
