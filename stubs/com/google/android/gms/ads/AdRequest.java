// Stand-in for Google's ads SDK: only what this app calls. See README.md.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
