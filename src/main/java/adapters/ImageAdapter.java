/*
 * Shows media files as a grid of thumbnails loaded by Glide, with a play icon over videos and an
 * overlay on items marked for deletion. Taps and long presses are handed to ImageClickListener and
 * ImageLongClickListener. Those listeners flip each item's marked flag and report the selection
 * through the DeleteAllCallback held here.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;
import app.recover.observer.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<MediaFile> items;
    public DeleteAllCallback callBack;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playIcon;
        public final RelativeLayout deleteLayout;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.image_thumbnail);
            this.playIcon = itemView.findViewById(R.id.play_image_view);
            this.deleteLayout = itemView.findViewById(R.id.deleteRl);
        }

    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position. onCreateViewHolder ignores the type and inflates the same layout each time.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // A failed cast or an out-of-range index is caught below and logged, which leaves the
            // holder partly bound.
            ImageViewHolder postHolder = (ImageViewHolder) viewHolder;

            if (items.get(i).marked) {
                postHolder.deleteLayout.setVisibility(View.VISIBLE);
            } else {
                postHolder.deleteLayout.setVisibility(View.GONE);
            }

            RequestManager reqManager = Glide.with(postHolder.itemView.getContext());
            File file = new File(items.get(i).path);
            // The file at the item's path is loaded as a drawable. ThumbnailListener returns false
            // in both callbacks, so Glide's default handling applies on success and failure.
            reqManager.asDrawable().load(file).listener(new ThumbnailListener()).into(postHolder.thumbnail);
            if (items.get(i).isVideo) {
                postHolder.playIcon.setVisibility(View.VISIBLE);
            } else {
                postHolder.playIcon.setVisibility(View.GONE);
            }
            // Both listeners capture the bind-time position i and the holder, so they act on that
            // index until the row is bound again.
            postHolder.itemView.setOnClickListener(new ImageClickListener(this,i,postHolder,viewHolder));
            postHolder.itemView.setOnLongClickListener(new ImageLongClickListener(postHolder,this,i));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The context is refreshed from the parent each time a holder is created.
        context = viewGroup.getContext();
        SharedPreferences pref = context.getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE);
        pref.edit();
        new PreferenceHelper(context);

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.images_layout, viewGroup, false);


        return new ImageViewHolder(inflate);
    }

    public ImageAdapter(ArrayList<MediaFile> arrayList, DeleteAllCallback mCallBack) {
        this.items = arrayList;
        callBack = mCallBack;
    }


}
