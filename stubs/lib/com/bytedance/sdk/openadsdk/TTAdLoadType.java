/*
 * Stand-in for the Pangle ad SDK's load type (com.bytedance.sdk.openadsdk.TTAdLoadType): an ad for
 * now, or one loaded ahead.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
