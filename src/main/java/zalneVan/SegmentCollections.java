/*
 * Creates a new AppLovin segment collection builder on each call and returns it as the public
 * Builder type.
 */
package zalneVan;

import com.applovin.impl.mediation.MaxSegmentCollectionImpl;
import com.applovin.mediation.MaxSegmentCollection;

public final class SegmentCollections {
    public static MaxSegmentCollection.Builder  zalneVan() {
        return new MaxSegmentCollectionImpl.BuilderImpl();
    }
}
