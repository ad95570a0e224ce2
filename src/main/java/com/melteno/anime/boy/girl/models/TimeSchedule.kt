package com.melteno.anime.boy.girl.models

/**
 * A wallpaper change interval: label is what the spinner shows, time is in milliseconds.
 */
data class TimeSchedule(val label: String, val time: Long) {
    override fun toString(): String = label
}
