// Stand-in for Google's Chartboost mediation adapter: only its log tag.
package com.google.ads.mediation.chartboost;

public class ChartboostMediationAdapter {

    public static final String TAG = ChartboostMediationAdapter.class.getSimpleName();
}
