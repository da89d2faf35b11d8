/*
 * Handles a tap on a document row of DocumentsAdapter, working on adapter.items directly through
 * the marked flag. In selection mode, which DeletedContainerActivity.resumeCounter signals when it
 * is above zero, the tap toggles the row's mark and delete card and moves the counter by one.
 * Otherwise it resets the shared state, works out a MIME type from the file name and passes the
 * file and type to adapter.openFile. Either way it then reports none, all or some marked through
 * the adapter's callback.
 */
package adapters;

import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.DeletedContainerActivity;

import java.io.File;

public final class FileClickListener implements View.OnClickListener {
    public final DocumentsAdapter adapter;
    public final int position;
    /**
     * Held as the base type and cast to DocumentViewHolder where the delete card is needed.
     */
    public final RecyclerView.ViewHolder holder;

    @Override
    public void onClick(View view) {
        try {
            if (DeletedContainerActivity.resumeCounter > 0) {   //selection mode
                if (adapter.items.get(position).marked) {
                    ((DocumentsAdapter.DocumentViewHolder) holder).deleteCard.setVisibility(View.GONE);
                    adapter.items.get(position).marked = false;
                    --DeletedContainerActivity.resumeCounter;
                }
                else {
                    ((DocumentsAdapter.DocumentViewHolder) holder).deleteCard.setVisibility(View.VISIBLE);
                    adapter.items.get(position).marked = true;
                    ++DeletedContainerActivity.resumeCounter;

                    // No item is selected
                    if (DeletedContainerActivity.resumeCounter == 0) {
                        adapter.callback.hideShowLayouts();
                    }
                }
            }
            else {
                // Leaving selection here: clearing isResumedAdShown lets FileLongClickListener
                // start a new selection on the next long press.
                DeletedContainerActivity.isResumedAdShown = false;

                DeletedContainerActivity.resumeCounter = 0;

                File file = new File(adapter.items.get(position).path);
                String name = String.valueOf(adapter.items.get(position).path);
                // getName keeps only the last path segment, so /sdcard/Docs/report.pdf gives
                // report.pdf.
                String ext = new File(name).getName();

                String choose = "*/*";
                // report.pdf yields the extension pdf, which the MIME map turns into
                // application/pdf.
                String t = MimeTypeMap.getFileExtensionFromUrl(ext);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(t);
                if (type==null) {
                    type = choose;
                }
                adapter.openFile(file, type);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // If any items are selected or not
        int count = (int) adapter.items.stream().filter(item -> item.marked).count();
        if (count == 0) {
            // No item is selected
            adapter.callback.isArrayEmpty();
        }
        else if (count == adapter.items.size()) {
            // All items are selected
            adapter.callback.isArrayFilled();
        }
        else {
            // Some items are selected
            adapter.callback.isArrayOther(count);
        }
    }

    public FileClickListener(DocumentsAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
