/*
 * Stand-in for the AppLovin MAX SDK (not served here): called members only, no network.
 */
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxSegmentCollection;

public class MaxSegmentCollectionImpl implements MaxSegmentCollection {
    public static class BuilderImpl implements MaxSegmentCollection.Builder {
    }
}
