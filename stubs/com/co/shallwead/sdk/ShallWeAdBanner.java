// Stand-in for ShallWeAd's banner (an ad service): a type only.
package com.co.shallwead.sdk;

public class ShallWeAdBanner {
}
