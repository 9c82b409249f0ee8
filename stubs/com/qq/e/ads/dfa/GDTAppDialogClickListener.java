/** Stand-in for the Tencent GDT ad SDK's download dialog button callback (ad service). */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
