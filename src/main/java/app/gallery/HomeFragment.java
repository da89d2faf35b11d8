/*
 * Builds the deleted-media screen from the HomeBinding view binding. It sets up a view pager
 * backed by SectionPagerAdapter and a five-entry tab bar, where each tab cell gets its own click
 * listener. The binding is kept in a field so resetTabs can restyle the bar later, which means
 * onCreateView must run before resetTabs.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.HomeBinding;

import adapters.SectionPagerAdapter;
import app.recover.listeners.ActionClickListener2;
import app.recover.listeners.ActionClickListener3;
import app.recover.listeners.MainClickDispatcher;
import app.recover.listeners.MultiClickListener;
import app.recover.listeners.RecoverClickListener;

/** The deleted-media browser: a tab bar (images, video, voice, documents, audio) over SectionPagerAdapter. */
public final class HomeFragment extends androidx.fragment.app.p_2 {
    /**
     * Assigned in onCreateView and null before that, so calling resetTabs before the view exists
     * throws.
     */
    public HomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeBinding.inflate(inflater, container, false);
        // The child fragment manager ties the pager's page fragments to this fragment. The
        // listeners set next go on each icon's parent view, so a tap anywhere in the tab cell
        // counts, not just a tap on the icon.
        binding.viewPager.setAdapter(new SectionPagerAdapter(requireContext(), getChildFragmentManager()));
        ((View) binding.tabBar.ivImages.getParent()).setOnClickListener(new MultiClickListener(this, 6));
        ((View) binding.tabBar.videoIcon.getParent()).setOnClickListener(new RecoverClickListener(this, 6));
        ((View) binding.tabBar.voiceIcon.getParent()).setOnClickListener(new ActionClickListener3(this, 5));
        ((View) binding.tabBar.ivDocs.getParent()).setOnClickListener(new ActionClickListener2(this, 6));
        ((View) binding.tabBar.ivAudio.getParent()).setOnClickListener(new MainClickDispatcher(this, 4));
        ((View) binding.tabBar.ivImages.getParent()).performClick();
        // The images tab's listener has already run at this point, because performClick calls it
        // synchronously, so the screen opens on that tab.
        return binding.getRoot();
    }

    /**
     * Returns all five tabs to their unselected icons and the tab_unselected label color. It
     * highlights nothing itself, so any selected look has to be applied after this call.
     */
    public final void resetTabs() {
        // One color is resolved once and reused for all five labels. requireContext throws if the
        // fragment is not attached.
        int normal = ContextCompat.getColor(requireContext(), R.color.tab_unselected);
        binding.tabBar.ivImages.setImageResource(R.drawable.ic_images_unselected);
        binding.tabBar.videoIcon.setImageResource(R.drawable.ic_video_unselected);
        binding.tabBar.voiceIcon.setImageResource(R.drawable.ic_voice_unselected);
        binding.tabBar.ivDocs.setImageResource(R.drawable.ic_doc_unselected);
        binding.tabBar.ivAudio.setImageResource(R.drawable.ic_audio_unselected);
        binding.tabBar.tvImages.setTextColor(normal);
        binding.tabBar.videoLabel.setTextColor(normal);
        binding.tabBar.voiceLabel.setTextColor(normal);
        binding.tabBar.tvDocs.setTextColor(normal);
        binding.tabBar.tvAudio.setTextColor(normal);
    }
}
