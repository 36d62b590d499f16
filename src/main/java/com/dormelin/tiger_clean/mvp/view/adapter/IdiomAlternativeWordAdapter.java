/*
 * Adapter for a grid of exactly eight candidate words. setWords keeps only a list of exactly eight
 * entries and replaces anything else with eight empty strings. getWord falls back to blanks, so
 * binding never reads past the list.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.tiger.R;

import java.util.ArrayList;
import java.util.List;

public class IdiomAlternativeWordAdapter extends RecyclerView.Adapter<IdiomAlternativeWordAdapter.WordViewHolder> {
    
    public List<String> words;
    public Context context;

    public IdiomAlternativeWordAdapter(Context context) {
        this.context = context;
    }

    /**
     * The size must be exactly eight: a list of 7 or 9 words is dropped entirely, and all eight
     * cells go blank rather than showing part of it.
     */
    public void setWords(List<String> words){
        if (words == null || words.size() != 8){
            this.words = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                this.words.add("");
            }
        }else{
            // Kept by reference, so later changes to the caller's list show up after the next
            // notify.
            this.words = words;
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.f1, parent, false);
        return new WordViewHolder(itemView);
    }

    public String getWord(int position){
        // Covers binding that happens before setWords has ever been called.
        if (words == null){
            words = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                words.add("");
            }
        }

        // Any position at or past the list size gives "" instead of throwing; this matters because
        // the public field can be set to a shorter list.
        return position < words.size() ? words.get(position) : "";
    }

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
        String word = getWord(position);
        holder.wordText.setText(word);
    }

    @Override
    public int getItemCount() {
        // Always eight cells, whatever the list holds, which is why getWord pads.
        return 8;
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {

        public TextView wordText;

        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.a0l);
        }
    }
}
