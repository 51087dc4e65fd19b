// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
package com.vivo.mobilead.model;

public class VLocation {
    /**
     * Drops the coordinates; vivo's class keeps them.
     */
    public VLocation(double lng, double lat) {
    }
}
