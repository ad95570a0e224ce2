/*
 * Shows saved favorites, images or videos depending on the cached video flag, in a list whose taps
 * open the video player or the slideshow. onCreate binds the views, connects the toolbar's back
 * button and creates the adapter. onResume reloads the adapter from the cache each time the screen
 * is shown, so changes made elsewhere appear on return.
 */
package com.melteno.anime.boy.girl.activities.media;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melteno.anime.boy.girl.R;
import com.melteno.anime.boy.girl.activities.media.adapter.ImageAdapter;
import com.melteno.anime.boy.girl.libs.CacheUtils;
import com.melteno.anime.boy.girl.models.ImageModel;
import com.imstudio.android.shared.screens.widgets.SharedToolBar;

import java.util.List;

import listeners.ItemClickListener;

public class ImageFavoritesActivity extends AppCompatActivity {
	@BindView(R.id.toolbar)
	public SharedToolBar toolbar;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;

	private List<ImageModel> listFavorites;
	private ImageAdapter adapter;

	public boolean isVideo() {
		return CacheUtils.getInstance(this).isVideo();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_images_favorite);
		ButterKnife.bind(this);
		// The toolbar's back button behaves like the system Back button.
		toolbar.setOnBackClickListener(() -> {
			onBackPressed();
			return null;
		});

		try {
			listFavorites = CacheUtils.getInstance(this).getFavoritesImages();
			recyclerView.setHasFixedSize(true);
			adapter = new ImageAdapter(this, 0);
			recyclerView.setAdapter(adapter);

			// In video mode the tapped item itself is passed to the player; in image mode only the
			// position is passed to the slideshow.
			recyclerView.addOnItemTouchListener(new ItemClickListener(this, (view, position, isLongClick) -> {
				if (isVideo()) {
					VideoPlayerActivity.start(this, adapter.getItem(position));
				} else {
					SlideShowActivity.startFromFavorite(this, position);
				}
				return null;
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is read again on every resume, so the list follows the current mode.
		if(isVideo()) {
			adapter.setData(CacheUtils.getInstance(this).getFavoritesVideos());
		} else {
			adapter.setData(CacheUtils.getInstance(this).getFavoritesImages());
		}
	}
}
