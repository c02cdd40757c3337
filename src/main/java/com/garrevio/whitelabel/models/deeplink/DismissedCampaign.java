package com.garrevio.whitelabel.models.deeplink;

/**
 * A campaign the user dismissed, and when (epoch milliseconds), so it is not offered again.
 */
public final class DismissedCampaign {
    private final int campaignId;
    private final long dateCreatedTimeStamp;

    public DismissedCampaign(int campaignId, long dateCreatedTimeStamp) {
        this.campaignId = campaignId;
        this.dateCreatedTimeStamp = dateCreatedTimeStamp;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public long getDateCreatedTimeStamp() {
        return dateCreatedTimeStamp;
    }
}
