/*
 * Data-binding variable ids, matching the names held in DataBinderMapperImpl.InnerBrLookup.
 */
package com.melteno.anime.boy.girl;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int url = 2;
}
