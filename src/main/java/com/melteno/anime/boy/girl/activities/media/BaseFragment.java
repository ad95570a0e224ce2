/*
 * Gives fragments a single check of whether the cached setting selects video rather than image
 * content; it needs an attached context.
 */
package com.melteno.anime.boy.girl.activities.media;

import androidx.fragment.app.Fragment;

import com.melteno.anime.boy.girl.libs.CacheUtils;

public class BaseFragment extends Fragment {
    public final boolean isVideo() {
        return CacheUtils.getInstance(requireContext()).isVideo();
    }
}
