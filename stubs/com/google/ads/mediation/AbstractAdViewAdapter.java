// Stand-in for the mobile ads SDK's AbstractAdViewAdapter (mediation adapter base); nothing of it is called.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
