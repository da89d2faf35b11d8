/*
 * Shows saved status images in a two-column staggered grid and drives the multi-select delete bar.
 * onCreateView creates the preferences, loading dialog and adapter, then observes the
 * ImagesViewModel's image list. Each emission refills imagesArr in place and installs a fresh
 * adapter. loadImages runs once at start and again on every swipe refresh. The DeleteAllCallback
 * methods update the check-all icon and the delete bar and copy the selection state into
 * StatusSaverActivity's static flags. deleteStatusCoroutine runs the save step behind the dialog
 * and then reloads, so the observer repaints the grid.
 */
package app.gallery

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.billing.AppPrefs
import com.app.recover.activities.StatusSaverActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FragmentImagesBinding
import app.recover.listeners.ActionClickListener
import app.recover.listeners.ButtonClickListener
import app.recover.listeners.MultiClickListener2
import app.recover.listeners.NavigationClickListener
import app.recover.models.ImagesViewModel
import app.recover.models.MediaFile as ModelImage
import app.recover.observer.DeleteAllCallback
import app.recover.observer.PreferenceHelper
import adapters.StatusImagesAdapter
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagesFragment : androidx.fragment.app.p_2(), DeleteAllCallback {
    private val logTag = "ImagesFragment"
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so every other method must run
     * only after the view exists.
     */
    @JvmField var binding: FragmentImagesBinding? = null
    @JvmField var allSelected = false
    lateinit var model: ImagesViewModel
    /**
     * Each adapter is built over this same list, so it is cleared and refilled rather than
     * reassigned.
     */
    lateinit var imagesArr: java.util.ArrayList<ModelImage>
    lateinit var recoveredImagesAdapter: StatusImagesAdapter
    @JvmField var targetApp: AppPrefs? = null
    lateinit var pref: PreferenceHelper
    lateinit var progressDialog: ProgressDialog
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_images, container, false)
        binding = FragmentImagesBinding.bind(view)
        try {
            // Everything below needs a live context. If the fragment is not added, the lateinit
            // fields stay unset but the inflated root is still returned.
            if (isAdded && context != null) {
                targetApp = AppPrefs(requireContext())
                progressDialog = ProgressDialog(requireActivity())
                progressDialog.setMessage(requireActivity().resources.getString(R.string.loading_ad))
                progressDialog.setCancelable(false)
                pref = PreferenceHelper(requireActivity())
                // The spinner stays on until the first emission; the observer switches it off for
                // both empty and non-empty lists.
                binding!!.swipeRefreshLayout.isRefreshing = true
                binding!!.swipeRefreshLayout.visibility = View.VISIBLE
                binding!!.openWhatsApp.text = "Go To ${targetApp!!.whatsAppType}"
                binding!!.statusGuide.text = "You need to watch status on ${targetApp!!.whatsAppType} and after that the statuses will be shown here!"
                binding!!.openWhatsApp.setOnClickListener(
                    NavigationClickListener(
                        this@ImagesFragment, 4
                    )
                )
                imagesArr = java.util.ArrayList<ModelImage>()
                recoveredImagesAdapter = StatusImagesAdapter(imagesArr, this)
                setupClickListeners()
                model = ViewModelProvider(this).get(ImagesViewModel::class.java)
                // Runs for each list the model publishes, only while this view's lifecycle is
                // active, so it stops when the view is destroyed.
                model.getImages().observe(viewLifecycleOwner) { imgs ->
                    val imagesList = imgs as java.util.ArrayList<ModelImage>
                    Log.e(logTag, "showStatuses: ")
                    try {
                        imagesArr.clear()
                        imagesArr.addAll(imagesList)
                        // The grid layout manager is replaced on every emission rather than kept
                        // from the previous one.
                        binding!!.imagesRecycler.layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        // With zero images the ads container is shown and the previous adapter is
                        // kept; it points at the now-emptied imagesArr.
                        if (imagesList.size == 0) {
                            binding!!.adsContainer.visibility = View.VISIBLE
                            binding!!.swipeRefreshLayout.isRefreshing = false
                        } else {
                            recoveredImagesAdapter = StatusImagesAdapter(imagesArr, this)
                            binding!!.imagesRecycler.adapter = recoveredImagesAdapter
                            binding!!.swipeRefreshLayout.isRefreshing = false
                            binding!!.adsContainer.visibility = View.GONE
                        }
                    } catch (e: RuntimeException) {
                        Log.e("exception", "Fragment: " + e.message)
                        e.printStackTrace()
                    }
                }
                // Initial load; its result reaches the grid only through the observer registered
                // above.
                model.loadImages(requireContext())
                binding!!.swipeRefreshLayout.setOnRefreshListener { model.loadImages(requireContext()) }
            }
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(logTag, "onDestroy: ")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e(logTag, "onDetach: ")
    }

    override fun onResume() {
        super.onResume()
        Log.e(logTag, "onResume: ")
        StatusSaverActivity.showAdOnResume=false
    }

    override fun isArrayFilled() {
        Log.e(logTag, "isArrayFilled: ")
        // Called when every item is marked: resumeCount becomes the full list size, e.g. 12 images
        // all selected gives 12.
        binding!!.checkAll.setImageResource(R.drawable.ic_baseline_check_box_24)
        binding!!.rlDelete.visibility = View.VISIBLE
        StatusSaverActivity.showInterstitialOnResume=true
        StatusSaverActivity.resumeCount=imagesArr.size
    }

    override fun hideShowLayouts() {
        Log.e(logTag, "hideShowLayouts: ")
        // Unlike isArrayEmpty, this hides the bar and clears the flags but leaves the check-all
        // icon as it is.
        binding!!.rlDelete.visibility = View.GONE
        StatusSaverActivity.showInterstitialOnResume=false
        StatusSaverActivity.resumeCount=0
    }

    override fun isArrayEmpty() {
        Log.e(logTag, "isArrayEmpty: ")
        binding!!.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
        binding!!.rlDelete.visibility = View.GONE
        StatusSaverActivity.showInterstitialOnResume=false
        StatusSaverActivity.resumeCount=0
    }

    /**
     * Partial selection: resumeCount takes the marked count, e.g. 3 of 12 gives 3. The check-all
     * box stays unchecked because not every item is marked.
     */
    override fun isArrayOther(currentSelected: Int) {
        Log.e(logTag, "isArrayOther: ")
        StatusSaverActivity.showInterstitialOnResume=true
        StatusSaverActivity.resumeCount=currentSelected
        binding!!.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
        binding!!.rlDelete.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupClickListeners() {
        binding!!.crossBtn.setOnClickListener(ButtonClickListener(this@ImagesFragment, 4))
        binding!!.checkAll.setOnClickListener(ActionClickListener(this@ImagesFragment, 4))
        binding!!.deleteImage.setOnClickListener(MultiClickListener2(this@ImagesFragment, 6))


    }

    fun launchAppIfInstalled(packageName: String) {
        // Requires an attached fragment; a null context makes the !! throw.
        val pm = context?.packageManager!!
        val isInstalled = try {
            // Only the absence of NameNotFoundException is used as the installed test; the
            // returned info is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (isInstalled) {
            val intent = requireContext().packageManager
                .getLaunchIntentForPackage(packageName)
            // An installed package with no launch intent does nothing: no activity starts and no
            // toast is shown.
            if (intent != null) {
                startActivity(intent)
            }
        } else {
            Toast.makeText(
                requireContext(),
                "WhatsApp not installed on your device",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(logTag, "onAttach: ")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
    }

    // Saves the marked statuses behind the progress dialog, then reloads the list
    fun deleteStatusCoroutine() {
        // progressDialog is a lateinit set in onCreateView, so calling this before that setup
        // throws.
        progressDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            // The save (it toasts and clicks on API 29 and below) and loadImages run on the main thread.
            withContext(Dispatchers.Main) {
                SaveImagesCoroutine(this@ImagesFragment, lambdas.IntHolder(), null).invokeSuspend(lang.UnitResult.INSTANCE)
                // The reloaded list reaches the grid through the observer in onCreateView.
                model.loadImages(requireContext())
            }
        }
    }
}
