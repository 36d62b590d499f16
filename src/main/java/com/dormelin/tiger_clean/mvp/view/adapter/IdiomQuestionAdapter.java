/*
 * Adapter for a sixteen-cell idiom grid with one selected cell. setCharacters loads sixteen
 * characters and the selected index, and it clears the submitted flag. setSelectedCharacter writes
 * a character into that cell and sets the flag. Until then, binding draws the selected cell as an
 * empty framed box; after that, the cell shows its content like every other cell.
 */
package com.dormelin.tiger_clean.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelin.tiger.R;

import java.util.ArrayList;
import java.util.List;

public class IdiomQuestionAdapter extends RecyclerView.Adapter<IdiomQuestionAdapter.CharacterViewHolder> {
    
    public List<String> characters;
    public Context context;

    /**
     * -1 means no cell is selected, so setSelectedCharacter returns false.
     */
    public int selectedIndex = -1;
    
    /**
     * False after each setCharacters and true after a successful setSelectedCharacter; it decides
     * whether the selected cell is drawn blank.
     */
    public boolean answerSubmitted;

    public IdiomQuestionAdapter(Context context) {
        this.context = context;
    }

    public void setCharacters(List<String> characters, int selectedIndex){
        // A list of the wrong size, e.g. 15 characters, gives an all-empty grid.
        if (characters == null || characters.size() != 16){
            this.characters = new ArrayList<>(16);
            for (int i = 0; i < 16; i++) {
                this.characters.add("");
            }
        }else{
            this.characters = characters;
        }
        // Not range-checked here; an out-of-range index only means no cell is blanked and
        // setSelectedCharacter returns false.
        this.selectedIndex = selectedIndex;

        answerSubmitted = false;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CharacterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.f2, parent, false);
        return new CharacterViewHolder(itemView);
    }

    public String getCharacter(int position){
        if (characters == null){
            characters = new ArrayList<>(16);
            for (int i = 0; i < 16; i++) {
                characters.add("");
            }
        }

        return position < characters.size() ? characters.get(position) : "";
    }

    public boolean setSelectedCharacter(String character){
        // Needs characters to be non-null, so setCharacters or getCharacter must have run first.
        if (selectedIndex >= 0 && selectedIndex < characters.size()){
            // Writes into the list given to setCharacters, because that list is held by reference.
            characters.set(selectedIndex, character);

            answerSubmitted = true;

            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull CharacterViewHolder holder, int position) {
        // Before submission the selected cell ignores its stored text, e.g. with index 5, slot 5
        // shows an empty framed box even if it holds a character.
        if (!answerSubmitted && position == selectedIndex){
            holder.charText.setText("");
            holder.charText.setBackgroundResource(R.drawable.dp);
            return;
        }
        
        String character = getCharacter(position);
        // Empty cells get no background, so only filled cells draw a box.
        if (TextUtils.isEmpty(character)){
            holder.charText.setText("");
            holder.charText.setBackground(null);
        }else{
            holder.charText.setText(character);
            holder.charText.setBackgroundResource(R.drawable.dp);
        }
    }

    @Override
    public int getItemCount() {
        return 16;
    }

    public static class CharacterViewHolder extends RecyclerView.ViewHolder {

        public TextView charText;

        public CharacterViewHolder(@NonNull View itemView) {
            super(itemView);
            charText = itemView.findViewById(R.id.a0l);
        }
    }


}
