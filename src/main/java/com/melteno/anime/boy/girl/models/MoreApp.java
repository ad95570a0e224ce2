package com.melteno.anime.boy.girl.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the more-apps list: what the row shows and the store link it opens.
 */
public class MoreApp {
    @SerializedName("id")
    public String ID;

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("rating")
    public String rating;

    @SerializedName("linkApp")
    public String linkApp;
}
