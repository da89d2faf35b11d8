/*
 * Shows MediaFile entries as a grid of thumbnails loaded with Glide from their file paths, with a
 * play icon on videos and a delete overlay on marked items. Each bind attaches a
 * GalleryClickListener and a GalleryLongClickListener, which read and change the public items list
 * and report selection through callback. The parent's context is stored when holders are created.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;
import app.recover.observer.PreferenceHelper;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;

public final class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<MediaFile> items;

    public Context context;
    public DeleteAllCallback callback;
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so holders are only reused for the same position.
        return i;
    }


    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView playIcon;
        public final RelativeLayout deleteLayout;

        public ImageViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.image_thumbnail);
            playIcon = view.findViewById(R.id.play_image_view);
            deleteLayout = view.findViewById(R.id.deleteRl);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try{
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            if (items.get(position).marked) {
                imageViewHolder.deleteLayout.setVisibility(View.VISIBLE);
            } else
                imageViewHolder.deleteLayout.setVisibility(View.GONE);

            // Glide requests are scoped to the item view's context, so they follow that screen's
            // lifecycle.
            RequestBuilder<Drawable> lModel = Glide.with(holder.itemView.getContext())
                    .asDrawable().load(new File(items.get(position).path));
            lModel.listener(new ThumbnailListener()).into(imageViewHolder.thumbnail);

            if(items.get(position).isVideo){
                imageViewHolder.playIcon.setVisibility(View.VISIBLE);
            }else
                imageViewHolder.playIcon.setVisibility(View.GONE);


            // Listeners are made fresh on each bind so they hold the position from this bind. Any
            // RuntimeException here is printed and leaves the row partly bound.
            imageViewHolder.itemView.setOnClickListener(new GalleryClickListener(this,position,imageViewHolder,holder));
            imageViewHolder.itemView.setOnLongClickListener(new GalleryLongClickListener(imageViewHolder,this,position));

        }catch (RuntimeException e){
            e.printStackTrace();
        }

    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        Context context = this.context;
        if(context != null) {
            SharedPreferences pref = context.getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE);
            new PreferenceHelper(context);
            // attachToRoot is false because RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_layout, parent, false);
            return new ImageViewHolder(view);
        }
        else {
            throw new IllegalStateException("context has not been initialized");
        }
    }

    public ImagesAdapter(ArrayList<MediaFile> items, DeleteAllCallback isCallBack) {
        super();
        // The list is held by reference, so marks written by the listeners are seen by the caller.
        this.items = items;
        callback = isCallBack;
    }
}
