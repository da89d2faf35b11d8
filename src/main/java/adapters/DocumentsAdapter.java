/*
 * Lists document MediaFile entries as cards that show the name, a PDF or generic icon, and a
 * delete overlay that is visible while the entry is marked. Each bind wires click and long-click
 * listeners that get this adapter, the position and the holder, and those listeners reach back
 * into the public items and callback. The context is stored when a holder is first created, so
 * getContext and openFile work only after at least one row exists.
 */
package adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;
import app.recover.observer.PreferenceHelper;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import java.io.File;
import java.util.ArrayList;

public final class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<MediaFile> items;

    public Context context;
    public DeleteAllCallback callback;


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returning the position gives each row its own view type, so a recycled holder is only reused
     * for the same position.
     */
    public int getItemViewType(int i) {
        return i;
    }


    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView nameView;
        public final CardView card;

        public final CardView deleteCard;

        public DocumentViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imgDoc);
            this.nameView = view.findViewById(R.id.nameDoc);
            this.card =  view.findViewById(R.id.cardDoc);
            this.deleteCard =  view.findViewById(R.id.cardDel);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;

        // Any RuntimeException while binding, such as a stale position, is printed and leaves the
        // row partly bound.
        try{

            documentViewHolder.nameView.setText(items.get(position).name);
            if (items.get(position).marked) {
                documentViewHolder.deleteCard.setVisibility(View.VISIBLE);
            } else
                documentViewHolder.deleteCard.setVisibility(View.GONE);

            // The check is case-sensitive: "a.pdf" gets the PDF icon and "a.PDF" gets the generic
            // one.
            if (items.get(position).name.endsWith(".pdf")) {
                documentViewHolder.icon.setImageResource(R.drawable.pdf);
            } else
                documentViewHolder.icon.setImageResource(R.drawable.doc);

        // Listeners are rebuilt on each bind so they carry the position from this bind.
        documentViewHolder.card.setOnClickListener(new FileClickListener(this,position,holder));

        documentViewHolder.card.setOnLongClickListener(new FileLongClickListener(this,position,documentViewHolder));


    }catch (RuntimeException e){
        e.printStackTrace();
    }

    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null)
            return context;
        throw new IllegalStateException("context has not been initialized");
    }

    public final void openFile(File file, String ext) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The caller passes the MIME type already looked up from the file name.
        String type = ext;
        // From API 24 the file is shared as a FileProvider URI whose authority is the package name
        // plus ".provider". That authority must match a provider the app declares, or
        // getUriForFile throws. Older releases get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context  = getContext();
            String  authority = getContext().getApplicationContext().getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile( context, authority, file);
            intent.setDataAndType(uri, type);
        }
        else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the viewer
        // open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            getContext().startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No Application found to open this type of file.", Toast.LENGTH_LONG).show();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        SharedPreferences pref1 = getContext().getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE);
        new PreferenceHelper(getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.documents_layout, parent, false);
        return new DocumentViewHolder(view);
    }

    public DocumentsAdapter(ArrayList<MediaFile> items, DeleteAllCallback isCallBack) {
        super();
        // The list is held by reference, so marks the listeners set show in the caller's list.
        this.items = items;
        callback = isCallBack;
    }
}
