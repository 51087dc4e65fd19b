// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
package com.vivo.mobilead.nativead;

/**
 * Empty here, unlike vivo's native ad class.
 */
public class VivoNativeAd {
}
