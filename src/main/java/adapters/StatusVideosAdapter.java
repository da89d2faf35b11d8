/*
 * Shows a grid of MediaFile thumbnails loaded with Glide, with a play icon on videos and a delete
 * layout on marked items. Each bind attaches a tap listener and a long-press listener that carry
 * the position and holder. Each bind also recounts the marked items over the whole list and
 * reports the result through the DeleteAllCallback. The list is kept by reference, so the flags
 * that the listeners flip on its items are what later binds read.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;

public final class StatusVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored as given and must not be null, because getItemCount reads its size.
     */
    public ArrayList<MediaFile> images;
    public DeleteAllCallback selectionCallback;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            // Both listener methods return false, so Glide goes on with its default handling and
            // sets the loaded drawable, or the error state, on the target.
            RequestBuilder<Drawable> request = Glide.with(viewHolder.itemView.getContext()).load(images.get(position).path).listener(new RequestListener<Drawable>() {

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Load failures are ignored.
                    return false;
                }

                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Nothing to do once the image is ready.
                    return false;
                }
            });
            // Bitmaps decoded for this request never use the hardware bitmap config.
            request.set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE).into(holder.thumbnail);

            // Holders are recycled, so both branches set the visibility. A holder that last showed
            // a video would otherwise keep its play icon.
            if (images.get(position).isVideo) {
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.playIcon.setVisibility(View.GONE);
            }

            if (images.get(position).marked) {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            } else {
                holder.deleteLayout.setVisibility(View.GONE);
            }
            // A new listener is built on each bind so that it carries this bind's position and
            // holder.
            holder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, position, holder, viewHolder));
            // The count covers the whole list, not just visible tiles. With 5 files and 3 marked
            // this reports isArrayOther(3), and with all 5 marked it reports onAllSelected.
            // An empty list reports onNothingSelected.
            ArrayList<MediaFile> arrayList = new ArrayList<>();
            for (MediaFile obj : images) {
                if (obj.marked) {
                    arrayList.add(obj);
                }
            }
            if (arrayList.isEmpty()) {
                this.selectionCallback.isArrayEmpty();
            } else if (arrayList.size() == this.images.size()) {
                this.selectionCallback.isArrayFilled();
            } else {
                this.selectionCallback.isArrayOther(arrayList.size());
            }

            // ItemLongClickListener kind 1 starts a selection on this tile and marks it.
            holder.thumbnail.setOnLongClickListener(new ItemLongClickListener(holder, this, position));


        } catch (RuntimeException th) {
            Log.e("exception", "onBindViewHolder: " + th.getMessage());
            th.printStackTrace();
        }
    }

    public StatusVideosAdapter(ArrayList<MediaFile> imgArr, DeleteAllCallback isCallBack) {
        this.images = imgArr;
        this.selectionCallback = isCallBack;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.images_layout, viewGroup, false);
        return new ImageViewHolder(inflate);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playIcon;
        public final RelativeLayout deleteLayout;

        public ImageViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.image_thumbnail);
            this.playIcon = view.findViewById(R.id.play_image_view);
            this.deleteLayout = view.findViewById(R.id.deleteRl);
        }
    }
}
