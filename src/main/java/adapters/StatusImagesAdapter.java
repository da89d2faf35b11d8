/*
 * Shows MediaFile entries as a grid of Glide-loaded thumbnails with a play icon on videos and a
 * delete overlay on marked items. Each bind attaches an ImageItemClickListener and an
 * ImageItemLongClickListener to the thumbnail; they change the marks in the public items list and
 * report through callback. Unlike ImagesAdapter, it keeps no context and uses default view types,
 * so holders are recycled across positions.
 */
package adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.util.ArrayList;

public final class StatusImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<MediaFile> items;
    public DeleteAllCallback callback;

    public static final class ImageGridViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final ImageView playIcon;
        public final RelativeLayout deleteLayout;


        public ImageGridViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.image_thumbnail);
            this.playIcon = view.findViewById(R.id.play_image_view);
            this.deleteLayout = view.findViewById(R.id.deleteRl);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ImageGridViewHolder gridHolder = (ImageGridViewHolder) holder;
            // Hardware bitmap config is turned off for these decodes, giving ordinary software
            // bitmaps.
            Glide.with(holder.itemView.getContext()).load(items.get(position).path)
                    .listener(new ImageGlideListener()).set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE).into(gridHolder.thumbnail);
            if (items.get(position).isVideo) {
                gridHolder.playIcon.setVisibility(View.VISIBLE);
            } else {
                gridHolder.playIcon.setVisibility(View.GONE);
            }

            // Both visibilities are set on every bind because holders are recycled, so a reused
            // holder must not keep the previous item's overlay or play icon.
            if (items.get(position).marked) {
                gridHolder.deleteLayout.setVisibility(View.VISIBLE);
            } else {
                gridHolder.deleteLayout.setVisibility(View.GONE);
            }

            // Listeners go on the thumbnail, not the row, and are rebuilt per bind to carry this
            // position. Any RuntimeException is logged and leaves the row partly bound.
            gridHolder.thumbnail.setOnClickListener(new ImageItemClickListener(this,position,gridHolder,holder));
            gridHolder.thumbnail.setOnLongClickListener(new ImageItemLongClickListener(gridHolder,this,position));
        } catch (RuntimeException e) {
            Log.e("exception","onBindViewHolder: "+ e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_layout, parent, false);
        return new ImageGridViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public StatusImagesAdapter(ArrayList<MediaFile> items, DeleteAllCallback isCallBack) {

        super();
        this.items = items;
        this.callback = isCallBack;
    }
}
