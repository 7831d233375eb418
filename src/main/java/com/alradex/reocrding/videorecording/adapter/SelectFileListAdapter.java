/*
 * Shows a single-choice list of videos for picking one file. Each row shows a Glide thumbnail from
 * the video path with a placeholder, a duration formatted by CommonUtils, and the date as
 * day-month-year. A tap clears sparseSelectedArray, stores the tapped position with its model,
 * rebinds all rows and then calls the click listener. During binding, a row gets the checked icon
 * and the seed stroke color only when the stored entry for its position is that same model object.
 * This means at most one row looks selected.
 */
package com.alradex.reocrding.videorecording.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.model.Video_Model;
import com.alradex.reocrding.videorecording.utils.AppInterface;
import com.alradex.reocrding.videorecording.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectFileListAdapter extends RecyclerView.Adapter<SelectFileListAdapter.MyViewHolder> {

    private Activity activity;
    private List<Video_Model> arrVideoList;
    /**
     * Maps an adapter position to the selected model. Each tap clears it before the put, so it
     * holds at most one entry, and callers can read it because it is public.
     */
    public SparseArray<Video_Model> sparseSelectedArray = new SparseArray<>();
    private AppInterface.OnSelectFileItemClickListener onSelectFileItemClickListener;

    public SelectFileListAdapter(Activity activity, List<Video_Model> arrVideoList, AppInterface.OnSelectFileItemClickListener onSelectFileItemClickListener) {
        this.activity = activity;
        this.arrVideoList = arrVideoList;
        this.onSelectFileItemClickListener = onSelectFileItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.raw_dialog_file_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The model is final so that the click lambda below can capture it together with the
        // position.
        final Video_Model video_Model = arrVideoList.get(position);

        Glide.with(activity)
                .load(video_Model.getVideopath())
                .placeholder(R.drawable.img_placeholder_photos)
                .into(holder.imgThumbnail);

        holder.txtFileDuration.setText(CommonUtils.getInstance().formatTime(video_Model.getDuration()));

        // getDate is read as milliseconds since the epoch. For example, 86400000 formats as
        // 02-01-1970 in a UTC time zone, although the output follows the device's time zone and
        // locale.
        SimpleDateFormat dateConvertor = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String date = dateConvertor.format(new Date(video_Model.getDate()));
        holder.txtDate.setText(date);

        // notifyDataSetChanged rebinds every visible row, so the row that was checked before loses
        // its icon and stroke once the selection moves here.
        holder.loutMain.setOnClickListener(v -> {
            if (sparseSelectedArray != null) {
                sparseSelectedArray.clear();
                sparseSelectedArray.put(position, video_Model);
                notifyDataSetChanged();
            }

            onSelectFileItemClickListener.onFileItemClick(position, video_Model);
        });

        if (sparseSelectedArray != null) {
            try {
                // The comparison is by object identity. If the list is replaced with new model
                // objects, no row shows as selected even when a position is still stored.
                if (sparseSelectedArray.get(position) == video_Model) {
                    holder.imgMultiCheck.setImageResource(R.drawable.ic_checked_round);
                    holder.cardMainSel.setStrokeColor(activity.getColor(R.color.seed));
                } else {
                    holder.imgMultiCheck.setImageResource(R.drawable.ic_uncheck_round);
                    holder.cardMainSel.setStrokeColor(activity.getColor(R.color.card_background));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

    @Override
    public int getItemCount() {
        return arrVideoList.size();
    }

    /**
     * Caches the views of raw_dialog_file_selection, looked up once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayoutCompat loutMain;
        AppCompatImageView imgThumbnail;
        AppCompatTextView txtFileName;
        AppCompatTextView txtFileDuration;
        AppCompatTextView txtDate;
        AppCompatImageView imgMultiCheck;
        MaterialCardView cardMainSel;

        public MyViewHolder(View v) {
            super(v);
            loutMain = v.findViewById(R.id.loutMain);
            txtDate = v.findViewById(R.id.txtDate);
            txtFileDuration = v.findViewById(R.id.txtFileDuration);
            txtFileName = v.findViewById(R.id.txtFileName);
            imgThumbnail = v.findViewById(R.id.imgThumbnail);
            imgMultiCheck = v.findViewById(R.id.imgMultiCheck);
            cardMainSel = v.findViewById(R.id.cardMainSel);
        }
    }
}
