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
 * Full-screen pager with one page per Image_Model in stringArrayList.
 */
public class ImageFullviewAdapter extends PagerAdapter {
    private String type;
    private Context mContext;
    public List<Image_Model> stringArrayList;

    public ImageFullviewAdapter(Context mContext, List<Image_Model> stringArrayList, String type) {
        this.mContext = mContext;
        this.stringArrayList = stringArrayList;
        this.type = type;

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.viewpager, container, false);
        ImageView imgView = layout.findViewById(R.id.imgView);
        Log.d("TAG", "instantiateItem: " + type);
        // A null or empty path leaves the page blank but still adds it, so page indices keep
        // matching list indices.
        if (stringArrayList.get(position).getImagepath() != null && !stringArrayList.get(position).getImagepath().isEmpty()) {
            if (stringArrayList.get(position).getImagepath().startsWith("content")) {
                Glide.with(mContext).load(stringArrayList.get(position).getImagepath()).into(imgView);
            } else {
                Glide.with(mContext).load("file://" + stringArrayList.get(position).getImagepath()).into(imgView);
            }
        }

        // isViewFromObject only works because the returned object is the same view added here and
        // removed in destroyItem.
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
        if (stringArrayList.size() > 0) {
            return stringArrayList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so notifyDataSetChanged rebuilds all pages from the
        // current list.
        return POSITION_NONE;
    }
}
