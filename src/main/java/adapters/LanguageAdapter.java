/*
 * Lists languages with a flag and a name, and marks the one whose code matches the language saved
 * in AppPrefs. allLanguages is the full list and filteredLanguages is what is shown.
 * LanguageFilter narrows the shown list by a case-insensitive name match, either through getFilter
 * on a worker thread or through filterList, which runs both filter steps directly. Each bound row
 * gets a LanguageClickListener built from the holder, this adapter and its position.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recover.models.Language;
import app.billing.AppPrefs;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public @NonNull Context context;
    public @NonNull AppPrefs prefs;
    /**
     * Never changed by filtering; every filtered list holds these same Language objects.
     */
    public ArrayList<Language> allLanguages;
    /**
     * Starts as the same list object as allLanguages and goes back to it after an empty query.
     */
    public List<Language> filteredLanguages;

    public LanguageAdapter(ArrayList<Language> languages, @NonNull Context context) {
        this.allLanguages = languages;
        this.context = context;
        // Created once here; each bind reads the saved language from it.
        prefs = new AppPrefs(context);
        filteredLanguages = allLanguages;
    }

    @Override
    public int getItemCount() {
        return filteredLanguages.size();
    }

    // Filters at once on the calling thread, so filteredLanguages is current when this returns
    public void filterList(String query) {
        LanguageFilter filter = new LanguageFilter(this);
        // publishResults also calls notifyDataSetChanged, so the list redraws before this returns.
        filter.publishResults(query, filter.performFiltering(query));
    }

    @Override
    public Filter getFilter() {
        return new LanguageFilter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_selection_layout, parent, false);
        return new LanguageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // NO_POSITION is -1 and every other position is bound; any RuntimeException, such as an
        // index past the end of filteredLanguages, is only logged.
        if (position != RecyclerView.NO_POSITION) {
            try {
                final LanguageHolder fileHolder = (LanguageHolder) holder;

                fileHolder.nameView.setText(filteredLanguages.get(position).name);

                com.bumptech.glide.Glide.with(context).load("file:///android_asset/"+ filteredLanguages.get(position).flagPath).into(fileHolder.flagView);

                // Objects.equals handles a null saved language. Only the matching row shows its
                // container; the others hide theirs, so a reused holder loses an old mark.
                if(Objects.equals(prefs.getSelectedLanguage(), filteredLanguages.get(position).code)){
                    fileHolder.container.setVisibility(View.VISIBLE);
                } else {
                    fileHolder.container.setVisibility(View.GONE);
                }

                // A new listener on each bind carries the position this row was bound at.
                fileHolder.itemView.setOnClickListener(new LanguageClickListener(fileHolder, this, position));

            }catch (RuntimeException e){
                e.printStackTrace();
            }

        }
    }

    /**
     * upLayout is the marker shown on the selected language's row.
     */
    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;
        public final TextView nameView;
        public final LinearLayout container;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.langFlag);
            nameView = itemView.findViewById(R.id.langName);
            container = itemView.findViewById(R.id.upLayout);
        }
    }

    public final class LanguageFilter extends Filter {
        private final LanguageAdapter adapter;

        public LanguageFilter(LanguageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString();
            ArrayList<Language> filteredList;
            // An empty query gives back allLanguages itself. Otherwise a new list keeps the names
            // that contain the query, ignoring case in the default locale, so "en" keeps English
            // and French.
            if (charString.length()==0){
                filteredList = adapter.allLanguages;
            }else {
                filteredList=new ArrayList<>();
                for (Language item: adapter.allLanguages){
                    if (kotlin.text.StringsKt.contains(item.name.toLowerCase(Locale.getDefault()), charString.toLowerCase(Locale.getDefault()), false)) {
                        filteredList.add(item);
                    }
                }
            }
            // The shown list is swapped only in publishResults, on the main thread, with the notify.
            Filter.FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            // Swaps the enclosing adapter's shown list, then redraws every row.
            filteredLanguages = (List) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
