package com.melteno.anime.boy.girl.models;

/**
 * What an ImageModel points at. The API does not send it: video lists set VIDEO on their items.
 */
public enum ResourceType {
    IMAGE,
    VIDEO
}
