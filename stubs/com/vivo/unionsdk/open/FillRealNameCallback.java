// Stand-in for the vivo account SDK (sign-in service, not rebuilt here).
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
