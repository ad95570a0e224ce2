package com.melteno.anime.boy.girl;

/**
 * Databinding trigger class.
 */
public class DataBindingTriggerClass {
}
