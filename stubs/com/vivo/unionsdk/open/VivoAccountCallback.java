// Stand-in for the vivo account SDK (sign-in service, not rebuilt here).
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String username, String openid, String authtoken);
    void onVivoAccountLogout(int errorMsgCode);
    void onVivoAccountLoginCancel();
}
