/** Stand-in for the Tencent GDT ad SDK's reward video ad (ad service: shows nothing). */
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
