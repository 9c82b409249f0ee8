/** Stand-in for the Tencent GDT ad SDK's native ad data (ad service: none is ever loaded). */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
