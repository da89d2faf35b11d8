/*
 * Saves the tapped language's code to preferences and redraws the list so the new selection shows.
 */
package adapters;

import android.view.View;

import androidx.annotation.NonNull;

import app.billing.AppPrefs;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageHolder holder;
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter.LanguageHolder languageHolder, LanguageAdapter languageAdapter, int i) {
        holder = languageHolder;
        adapter = languageAdapter;
        position = i;
    }

    @Override
    public void onClick(@NonNull View view) {
        try {
            holder.container.setVisibility(View.VISIBLE);
            AppPrefs pref = adapter.prefs;
            String code = String.valueOf(adapter.filteredLanguages.get(position).code);
            // The code is stored under "SelectedLanguage" and committed before
            // notifyDataSetChanged rebinds every row, not only the tapped one.
            pref.editor.putString("SelectedLanguage", code);
            pref.editor.commit();
            adapter.notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
