package com.melteno.anime.boy.girl.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One image or video item of the media API. Two models are equal when their ids are, so a
 * favourites list finds an item again after it was reloaded or read back from the cache.
 */
public class ImageModel {
    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    @SerializedName("thumbnail")
    private String thumbnail;

    public ResourceType resourceType = ResourceType.IMAGE;

    public String getID() {
        return id;
    }

    /** The full-size image, which is the item's url. */
    public String getImage() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageModel)) return false;
        return Objects.equals(id, ((ImageModel) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
