/*
 * Lists content categories in the shared media layout and opens the search screen for a tapped
 * category. onCreateView binds the grid, attaches a CategoriesPagingAdapter and adds the tap
 * handler. It then observes video or image category pages from the shared PagingViewModel,
 * according to the cached video flag, and hands each page to the adapter. Pages stop arriving when
 * the fragment's view is destroyed, because the observation is tied to the view's lifecycle owner.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.firebase.CategoriesPagingAdapter;
import com.melteno.anime.boy.girl.models.CategoryModel;
import com.melteno.anime.boy.girl.vm.PagingViewModel;

import listeners.ItemClickListener;

public class HomeCategoryFragment extends BaseFragment {
    @BindView(R.id.rcvData)
    public RecyclerView rcvData;

    private CategoriesPagingAdapter adapter;

    public static HomeCategoryFragment newInstance() {
        return new HomeCategoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.fragment_media, container, false);
        ButterKnife.bind(this, view);

        rcvData.setHasFixedSize(true);

        adapter = new CategoriesPagingAdapter();
        rcvData.setAdapter(adapter);

        rcvData.addOnItemTouchListener(new ItemClickListener(requireContext(), (view1, position, isLongClick) -> {
            // When the adapter has no item at the tapped position, the tap is ignored.
            CategoryModel model = adapter.get(position);
            if (model != null) {
                // A copy with a null name is passed to the search screen; the listed item keeps its
                // name.
                model = new Gson().fromJson(new Gson().toJson(model), CategoryModel.class);
                model.setName(null);
                MediaSearchingActivity.start(requireContext(), model);
            }

            return null;
        }));

        // The mode is read once here, so a later change to the cached flag only takes effect when
        // the view is created again.
        boolean isVideo = isVideo();

        if(isVideo) {
            // invoke returns a LiveData of pages; each page is submitted against the fragment's
            // own lifecycle, while the observation itself follows the view's lifecycle.
            PagingViewModel.Companion.getInstance()
                    .getVideoCategories()
                    .invoke()
                    .observe(getViewLifecycleOwner(), categoryModelPagingData ->
                            adapter.submitData(getLifecycle(), categoryModelPagingData));
        } else {
            PagingViewModel.Companion.getInstance()
                    .getImageCategories()
                    .invoke()
                    .observe(getViewLifecycleOwner(), categoryModelPagingData ->
                            adapter.submitData(getLifecycle(), categoryModelPagingData));
        }

        return view;
    }
}
