// Stand-in for InMobi's internal media class eb (no public name): a value handed to y3's callback.
package com.inmobi.media;

public class eb {
}
