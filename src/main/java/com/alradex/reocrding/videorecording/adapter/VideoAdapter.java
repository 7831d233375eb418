package com.alradex.reocrding.videorecording.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists videos mixed with ad slots and picks a layout per item from the model's view type. Type 0
 * uses item_videos, and any other value uses raw_native_ads_layout. setData fills only type-0
 * rows, setting the thumbnail, name, date, duration and a click listener that reports the
 * position. Ad rows get a holder whose view fields stay null, and this class never binds them.
 * videodetail is public and is read on every call, so the item count and types follow whatever the
 * list holds when the RecyclerView asks.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Video_Model> videodetail;
    public Activity activity;
    OnItemListener onItemListener;

    public VideoAdapter(List<Video_Model> videodetail, Activity activity, OnItemListener onItemListener) {
        this.activity = activity;
        this.videodetail = videodetail;
        this.onItemListener = onItemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from each model, so a 0 marks a video and any other number
        // marks an ad slot.
        return videodetail.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is also passed to the holder, which looks up its views only for video rows.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos, parent, false), viewType);
        }
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_native_ads_layout, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        setData(holder, position);
    }

    private void setData(RecyclerView.ViewHolder holder, final int position) {
        // The whole bind runs inside a try block. An exception is printed, and the row keeps its
        // earlier content and listener.
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Ad rows skip binding because their holder has no thumbnail or text views.
            if (getItemViewType(position) == 0) {
                if (videodetail.size() > 0) {
                    Video_Model data = videodetail.get(position);
                    if (data != null) {
                        if (data.getVideopath() != null && !data.getVideopath().isEmpty() && data.getVideopath().startsWith("content")) {
                            Glide.with(activity).load(data.getVideopath()).into(viewHolder.imgThumbnail);
                        } else {
                            if (data.getVideopath() != null && !data.getVideopath().isEmpty()) {
                                Glide.with(activity).load("file://" + data.getVideopath()).into(viewHolder.imgThumbnail);
                            }
                        }

                        // A null or empty name clears the text a recycled row still shows.
                        if (data.getVideoname() != null && !data.getVideoname().isEmpty()) {
                            viewHolder.txtFileName.setText(data.getVideoname());
                        } else {
                            viewHolder.txtFileName.setText("");
                        }
                        // The date is read as epoch milliseconds and shown as day-month-year in
                        // the device time zone and locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        String currentDateandTime = sdf.format(new Date(data.getDate()));
                        viewHolder.txtDate.setText(currentDateandTime);

                        viewHolder.txtFileDuration.setText(CommonUtils.getInstance().formatTime(data.getDuration()));
                        // The position captured at bind time is what onCLick receives.
                        viewHolder.itemView.setOnClickListener(view -> {
                            onItemListener.onCLick(position);
                        });

                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return videodetail.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView imgThumbnail;
        public AppCompatTextView txtFileName;
        public AppCompatTextView txtFileDuration;
        public AppCompatTextView txtDate;

        /**
         * For view types other than 0, all four fields remain null.
         */
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0){
                imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
                txtFileName = itemView.findViewById(R.id.txtFileName);
                txtDate = itemView.findViewById(R.id.txtDate);
                txtFileDuration = itemView.findViewById(R.id.txtFileDuration);
            }

        }
    }

    /**
     * Callback that receives the list index of a tapped video row.
     */
    public interface OnItemListener {
        void onCLick(int pos);
    }
}
