/*
 * Stand-in for the Pangle ad SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot and its Builder).
 */
package com.bytedance.sdk.openadsdk;

/**
 * Only the code id can be read back in this stub. The other settings are stored but never read,
 * while the SDK's AdSlot has getters for them.
 */
public class AdSlot {
    private String codeId;
    private boolean supportDeepLink;
    private TTAdLoadType adLoadType = TTAdLoadType.LOAD;
    private String userID;
    private String mediaExtra;
    private int orientation = TTAdConstant.VERTICAL;
    private int adCount = 1;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;

    private AdSlot() {
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            slot.adLoadType = adLoadType;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        /** Width and height in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
