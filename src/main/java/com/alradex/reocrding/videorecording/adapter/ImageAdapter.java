/*
 * Shows image entries as tappable thumbnails and reports which one was tapped. Each row is
 * inflated from item_image_fragment, and setData loads the entry's image path into it with Glide.
 * A click on the image passes the row's bound position to the OnItemListener. The list is kept by
 * reference, so getItemCount reads its current size on each call.
 */
package com.alradex.reocrding.videorecording.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Image_Model;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Image_Model> imagedetail;
    OnItemListener onItemListener;
    Context context;
    Activity activity;

    /**
     * The context is used both to inflate rows and as the Glide load context; onItemListener
     * receives every image tap.
     */
    public ImageAdapter(List<Image_Model> imagedetail, Context context, Activity activity, OnItemListener onItemListener) {
        this.context = context;
        this.activity = activity;
        this.imagedetail = imagedetail;
        this.onItemListener = onItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_image_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setData(holder, position);
    }

    private void setData(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        if (imagedetail.size() > 0) {
            Glide.with(context).load(imagedetail.get(position).getImagepath()).into(viewHolder.imageView);

            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is the one captured when this row was bound, used as an index
                    // into imagedetail.
                    onItemListener.onCLick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return imagedetail.size();
    }


    /**
     * Holds the single ImageView found in item_image_fragment so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.imageView);

        }
    }

    /**
     * Callback that receives the list index of a tapped image.
     */
    public interface OnItemListener {
        void onCLick(int position);
    }
}
