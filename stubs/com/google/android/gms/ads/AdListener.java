// Stand-in for Google's ads SDK: only what this app calls. See README.md.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
