/*
 * Pages through images with one page per list entry. instantiateItem inflates the viewpager
 * layout, loads the entry's path into it with Glide, adds the page to the container and returns
 * the page itself as its key. isViewFromObject matches on that identity, and destroyItem removes
 * the same view. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds
 * every page from the current list.
 */
package com.alradex.reocrding.videorecording.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Image_Model;

import java.util.List;

/**
 * Full-screen pager with one page per Image_Model in imageList.
 */
public class ImageFullviewAdapter extends PagerAdapter {
    /**
     * Only written to the debug log when a page is created.
     */
    private String type;
    private Context mContext;
    public List<Image_Model> imageList;

    public ImageFullviewAdapter(Context mContext, List<Image_Model> imageList, String type) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.type = type;

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.viewpager, container, false);
        ImageView imgView = layout.findViewById(R.id.imgView);
        Log.d("TAG", "instantiateItem: " + type);
        if (imageList.get(position).getImagepath() != null && !imageList.get(position).getImagepath().isEmpty()) {
            if (imageList.get(position).getImagepath().startsWith("content")) {
                Glide.with(mContext).load(imageList.get(position).getImagepath()).into(imgView);
            } else {
                Glide.with(mContext).load("file://" + imageList.get(position).getImagepath()).into(imgView);
            }
        }

        // The page must be added to the container here, since ViewPager does not attach the
        // returned object itself.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Returns the list size, which is 0 for an empty list, so no pages are shown.
        if (imageList.size() > 0) {
            return imageList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes ViewPager destroy and re-create all pages after a
        // data change.
        return POSITION_NONE;
    }
}
