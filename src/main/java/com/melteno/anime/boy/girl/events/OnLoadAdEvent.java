/*
 * Carries an images string and a detail id as one event object; both are set in the constructor
 * and only read afterwards.
 */
package com.melteno.anime.boy.girl.events;

public class OnLoadAdEvent {

    private String images;
    private String detailId;

    public OnLoadAdEvent(String images, String detailId) {
        this.images = images;
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getImages() {
        return images;
    }
}
