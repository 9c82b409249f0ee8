/** Stand-in for the Tencent GDT ad SDK's express ad view (ad service: shows nothing). */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
