/*
 * Shows the language list as RecyclerView rows, each with a flag and a name, and marks the
 * selected entry with a border and a radio icon. The adapter works directly on the list it is
 * given, so the selection flags it sets show up on the caller's Language objects. A tap clears
 * every flag, sets the tapped one, reports it through the listener and redraws all rows, so after
 * a tap exactly one entry is marked.
 */
package com.alradex.reocrding.videorecording.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alradex.reocrding.videorecording.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    Context context;
    LangClickListener langClickListener;
    private List<Language> list;

    public LanguageAdapter(Context context, List<Language> list, LangClickListener langClickListener) {
        this.context = context;
        this.list = list;
        this.langClickListener = langClickListener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_language, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Language model = list.get(position);

        holder.imgLanguage.setImageResource(model.getLanguageResourceId());
        holder.txtLanguageName.setText(model.getLanguageName());

        // Both branches set the background and the radio visibility because a recycled holder
        // keeps whatever state the previous row left; a resource id of 0 removes the border.
        if (model.isSelected()) {
            holder.linMain.setBackgroundResource(R.drawable.bg_border);
            holder.radioSelected.setVisibility(View.VISIBLE);
        } else {
            holder.linMain.setBackgroundResource(0);
            holder.radioSelected.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every entry first keeps the single-selection rule, even when the tapped
                // row was already selected.
                for (Language langObj : list) {
                    langObj.setSelected(false);
                }
                list.get(position).setSelected(true);
                langClickListener.onCLick(list.get(position));
                // A full refresh is needed because the previously selected row, wherever it is,
                // must also lose its border.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Receives the Language that was just marked selected, after the flags are updated and before
     * the rows are redrawn.
     */
    public interface LangClickListener {
        void onCLick(Language model);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imgLanguage;
        public final AppCompatTextView txtLanguageName;
        public final AppCompatImageView radioSelected;
        LinearLayoutCompat linMain;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            imgLanguage = itemView.findViewById(R.id.imgLanguage);
            txtLanguageName = itemView.findViewById(R.id.txtLanguageName);
            radioSelected = itemView.findViewById(R.id.radioSelected);
            linMain = itemView.findViewById(R.id.linMain);

        }
    }
}
